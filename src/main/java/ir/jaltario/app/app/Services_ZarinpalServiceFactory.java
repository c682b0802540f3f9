/*
 * Builds the PaymentService by passing an OkHttpClient and an IUserRepository to
 * Services.INSTANCE.zarinpalService. Both inputs are held as providers and resolved on each get().
 * Resolving the user repository in turn pulls in whatever the user repository factory needs, such
 * as the Apollo client, interceptor and preferences.
 */
package ir.jaltario.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.app.services.PaymentService;
import ir.jaltario.app.domain.repository.IUserRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Services_ZarinpalServiceFactory implements Factory<PaymentService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IUserRepository> userRepoProvider;

  public Services_ZarinpalServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<IUserRepository> userRepoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public PaymentService get() {
    // The OkHttpClient is resolved before the user repository because Java evaluates arguments
    // left to right. A failure there means the user repository is never requested.
    return zarinpalService(okHttpClientProvider.get(), userRepoProvider.get());
  }

  public static Services_ZarinpalServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<IUserRepository> userRepoProvider) {
    return new Services_ZarinpalServiceFactory(okHttpClientProvider, userRepoProvider);
  }

  public static PaymentService zarinpalService(OkHttpClient okHttpClient,
      IUserRepository userRepo) {
    // A null service from the provider method throws here, so callers always get a non-null
    // PaymentService.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.zarinpalService(okHttpClient, userRepo));
  }
}
