/*
 * Supplies the AuthorizationInterceptor for injection by delegating to Services.INSTANCE. Both
 * get() and the static apolloAuthorizationInterceptor() follow that one path. Because the factory
 * holds no fields, every create() call returns the same shared instance.
 */
package ir.jaltario.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.infra.graphql.AuthorizationInterceptor;

public final class Services_ApolloAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  @Override
  public AuthorizationInterceptor get() {
    return apolloAuthorizationInterceptor();
  }

  public static Services_ApolloAuthorizationInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationInterceptor apolloAuthorizationInterceptor() {
    // A null from the provider method throws here rather than reaching any consumer.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.apolloAuthorizationInterceptor());
  }

  /**
   * The JVM initializes this holder class on the first create() call, so the instance is built
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final Services_ApolloAuthorizationInterceptorFactory INSTANCE = new Services_ApolloAuthorizationInterceptorFactory();
  }
}
