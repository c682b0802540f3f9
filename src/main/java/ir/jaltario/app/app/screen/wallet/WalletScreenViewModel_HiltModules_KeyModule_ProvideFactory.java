/*
 * Supplies KeyModule's class-name key as a Dagger Factory of String by passing each get() to
 * provide(), which throws if the module method returns null.
 */
package ir.jaltario.app.app.screen.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single shared factory until create() first runs, and JVM
   * class initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final WalletScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
