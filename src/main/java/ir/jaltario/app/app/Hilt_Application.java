/*
 * Holds the singleton component behind ApplicationComponentManager and injects the Application at
 * the start of onCreate. The subclass's fields are therefore filled once its call to
 * super.onCreate returns.
 */
package ir.jaltario.app.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in place of what the Hilt Gradle plugin generates: creates the singleton
 * component and injects Application before its onCreate runs.
 */
public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the component is first requested, and it gives the builder this
   * application as the context module's context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection comes before the platform's onCreate, so a subclass must call super first (hence
   * CallSuper) before touching injected fields.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((Application_GeneratedInjector) generatedComponent()).injectApplication(UnsafeCasts.<Application>unsafeCast(this));
    super.onCreate();
  }
}
