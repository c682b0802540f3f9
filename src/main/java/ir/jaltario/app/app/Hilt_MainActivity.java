/*
 * Creates the activity's component on first request and injects MainActivity once, when the
 * activity first gets its context, so fields are ready in onCreate. It also swaps in Hilt's
 * ViewModel factory so that hiltViewModel() can build ViewModels with their dependencies.
 */
package ir.jaltario.app.app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in place of what the Hilt Gradle plugin generates: injects MainActivity as soon
 * as it has a context, before its onCreate, and hands Hilt's ViewModel factory to hiltViewModel().
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, together with the lock and the second null check in componentManager, lets
   * concurrent first callers create only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from injecting twice if it is called again after the context listener has run.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Context-available listeners fire before onCreate, so injection happens before any subclass
    // code in onCreate runs.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory, so Hilt-annotated ViewModels get their constructor
    // dependencies while others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
