/*
 * Lets Dagger obtain a Context by taking one from contextProvider on each get and passing it
 * through Services.provideContext. A null result throws instead of being injected.
 */
package ir.jaltario.app.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the plain Context from the application Context its provider yields.
 */
public final class Services_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public Services_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static Services_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new Services_ProvideContextFactory(contextProvider);
  }

  /**
   * Serves callers that already hold the Context. checkNotNullFromProvides throws a
   * NullPointerException if Services.provideContext returns null.
   */
  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.provideContext(context));
  }
}
