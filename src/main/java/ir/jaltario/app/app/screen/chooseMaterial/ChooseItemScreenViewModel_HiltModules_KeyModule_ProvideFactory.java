/*
 * Exposes KeyModule.provide() as a Factory<String>. The instance get() and the static provide()
 * both return the view model's key, passed through checkNotNullFromProvides. create() returns one
 * shared instance from a holder class instead of allocating a new factory.
 */
package ir.jaltario.app.app.screen.chooseMaterial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("javadoc")
public final class ChooseItemScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseItemScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseItemScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, on the first create() call, and the JVM
   * initializes it at most once.
   */
  private static final class InstanceHolder {
    private static final ChooseItemScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseItemScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
