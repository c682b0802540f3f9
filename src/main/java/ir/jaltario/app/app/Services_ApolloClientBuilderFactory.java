/*
 * Builds an ApolloClientBuilder for injection by passing an AuthorizationInterceptor to
 * Services.INSTANCE.apolloClientBuilder. The interceptor is not fetched at construction. It is
 * pulled from its provider each time get() runs.
 */
package ir.jaltario.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.infra.graphql.ApolloClientBuilder;
import ir.jaltario.app.infra.graphql.AuthorizationInterceptor;

import javax.inject.Provider;

public final class Services_ApolloClientBuilderFactory implements Factory<ApolloClientBuilder> {
  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public Services_ApolloClientBuilderFactory(
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public ApolloClientBuilder get() {
    // Each call asks the provider again. Whether that yields one shared interceptor or a fresh one
    // depends on how that provider is scoped, not on this class.
    return apolloClientBuilder(authorizationInterceptorProvider.get());
  }

  public static Services_ApolloClientBuilderFactory create(
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new Services_ApolloClientBuilderFactory(authorizationInterceptorProvider);
  }

  public static ApolloClientBuilder apolloClientBuilder(
      AuthorizationInterceptor authorizationInterceptor) {
    // Throws instead of returning null, so consumers never see a missing builder.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.apolloClientBuilder(authorizationInterceptor));
  }
}
