/*
 * Turns an ApolloClientBuilder into the ApolloClient by delegating to
 * Services.INSTANCE.apolloClient. The builder is resolved lazily through its provider on each
 * get(). The comment, food, food material, user and wallet repository factories each take an
 * ApolloClient of this type as input.
 */
package ir.jaltario.app.app;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.infra.graphql.ApolloClientBuilder;

import javax.inject.Provider;

public final class Services_ApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClientBuilder> apolloClientBuilderProvider;

  public Services_ApolloClientFactory(Provider<ApolloClientBuilder> apolloClientBuilderProvider) {
    this.apolloClientBuilderProvider = apolloClientBuilderProvider;
  }

  @Override
  public ApolloClient get() {
    return apolloClient(apolloClientBuilderProvider.get());
  }

  public static Services_ApolloClientFactory create(
      Provider<ApolloClientBuilder> apolloClientBuilderProvider) {
    return new Services_ApolloClientFactory(apolloClientBuilderProvider);
  }

  public static ApolloClient apolloClient(ApolloClientBuilder apolloClientBuilder) {
    // Rejects a null client with an exception, so repositories downstream can assume a non-null
    // client.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.apolloClient(apolloClientBuilder));
  }
}
