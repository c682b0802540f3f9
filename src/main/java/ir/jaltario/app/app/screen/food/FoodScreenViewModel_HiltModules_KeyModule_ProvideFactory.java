/*
 * Wraps KeyModule.provide() for FoodScreenViewModel as a Factory<String>. get() delegates to the
 * static provide(), which runs the key through checkNotNullFromProvides. create() hands out one
 * shared instance kept in the holder class.
 */
package ir.jaltario.app.app.screen.food;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("javadoc")
public final class FoodScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is set on first class load, which happens at the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final FoodScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
