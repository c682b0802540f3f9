/*
 * Registers HomeScreenViewModel for Hilt in two matching halves. BindsModule's binds() places the
 * class in the ViewModel map under its fully qualified name, and KeyModule's provide() adds that
 * name to the key set. The outer class and both modules have private constructors, so only their
 * static or abstract methods are used.
 */
package ir.jaltario.app.app.screen.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.jaltario.app.app.screen.home.HomeScreenViewModel")
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.jaltario.app.app.screen.home.HomeScreenViewModel";
    }
  }
}
