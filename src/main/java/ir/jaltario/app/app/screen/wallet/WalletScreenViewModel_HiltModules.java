/*
 * Registers WalletScreenViewModel with Hilt's view model lookup through two Dagger modules:
 * KeyModule adds the view model's fully qualified class name to the key set, and BindsModule maps
 * that same string to the instance as a ViewModel.
 */
package ir.jaltario.app.app.screen.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules used by Hilt to bind {@link WalletScreenViewModel}.
 */
public final class WalletScreenViewModel_HiltModules {
  private WalletScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.jaltario.app.app.screen.wallet.WalletScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.jaltario.app.app.screen.wallet.WalletScreenViewModel")
    public abstract ViewModel binds(WalletScreenViewModel vm);
  }
}
