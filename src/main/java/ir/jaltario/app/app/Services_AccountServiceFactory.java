/*
 * Dagger factory for AccountService: get pulls an ApolloClient, an OkHttpClient and an
 * IUserRepository from its providers and passes them to the static accountService, which delegates
 * to Services.INSTANCE.
 */
package ir.jaltario.app.app;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.app.services.AccountService;
import ir.jaltario.app.domain.repository.IUserRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Services_AccountServiceFactory implements Factory<AccountService> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IUserRepository> userRepoProvider;

  public Services_AccountServiceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<IUserRepository> userRepoProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Every call reads all three providers again; whether the result is shared depends on the
   * binding's scope in the component, not on this factory.
   */
  @Override
  public AccountService get() {
    return accountService(apolloClientProvider.get(), okHttpClientProvider.get(), userRepoProvider.get());
  }

  public static Services_AccountServiceFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<IUserRepository> userRepoProvider) {
    return new Services_AccountServiceFactory(apolloClientProvider, okHttpClientProvider, userRepoProvider);
  }

  public static AccountService accountService(ApolloClient apolloClient, OkHttpClient okHttpClient,
      IUserRepository userRepo) {
    // checkNotNullFromProvides throws a NullPointerException if Services returns null, so callers
    // never receive a null AccountService.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.accountService(apolloClient, okHttpClient, userRepo));
  }
}
