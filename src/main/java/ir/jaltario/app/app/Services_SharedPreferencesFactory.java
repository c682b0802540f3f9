/*
 * Provides SharedPreferences by passing a Context to Services.INSTANCE.sharedPreferences. The
 * Context is fetched from its provider on each get(). It is the only input, and its result feeds
 * the user repository factory.
 */
package ir.jaltario.app.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Services_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> appContextProvider;

  public Services_SharedPreferencesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolving the context here rather than in the constructor defers it until a
    // SharedPreferences value is first requested.
    return sharedPreferences(appContextProvider.get());
  }

  public static Services_SharedPreferencesFactory create(Provider<Context> appContextProvider) {
    return new Services_SharedPreferencesFactory(appContextProvider);
  }

  public static SharedPreferences sharedPreferences(Context appContext) {
    // Throws if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.sharedPreferences(appContext));
  }
}
