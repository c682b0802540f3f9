/*
 * Provides the WalletRepo by passing an ApolloClient to Services.INSTANCE.walletRepo. The declared
 * type is the concrete class from the infra repository package, not a domain interface. Consumers
 * must therefore ask for WalletRepo itself.
 */
package ir.jaltario.app.app;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.infra.repository.api.WalletRepo;

import javax.inject.Provider;

public final class Services_WalletRepoFactory implements Factory<WalletRepo> {
  private final Provider<ApolloClient> apolloClientProvider;

  public Services_WalletRepoFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public WalletRepo get() {
    // The client comes from its provider at call time, once per get().
    return walletRepo(apolloClientProvider.get());
  }

  public static Services_WalletRepoFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new Services_WalletRepoFactory(apolloClientProvider);
  }

  public static WalletRepo walletRepo(ApolloClient apolloClient) {
    // Throws rather than returning a null repository.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.walletRepo(apolloClient));
  }
}
