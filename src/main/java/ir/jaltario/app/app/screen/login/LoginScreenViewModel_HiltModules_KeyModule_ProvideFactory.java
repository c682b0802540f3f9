/*
 * Serves the LoginScreenViewModel key as a Factory<String>. The instance get() defers to the
 * static provide(), which takes KeyModule.provide() and applies checkNotNullFromProvides. create()
 * reuses one instance from the holder class rather than allocating a new factory.
 */
package ir.jaltario.app.app.screen.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("javadoc")
public final class LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when InstanceHolder is first loaded by a create() call.
   */
  private static final class InstanceHolder {
    private static final LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
