/*
 * Builds the IUserRepository from three inputs through Services.INSTANCE.userRepo: the
 * ApolloClient, the AuthorizationInterceptor and SharedPreferences. Each input is held as a
 * provider and resolved only when get() runs. The interceptor reaches the repository directly,
 * besides any path through the client and its builder. Whether both paths share one interceptor
 * object depends on that provider's scoping.
 */
package ir.jaltario.app.app;

import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.domain.repository.IUserRepository;
import ir.jaltario.app.infra.graphql.AuthorizationInterceptor;

import javax.inject.Provider;

public final class Services_UserRepoFactory implements Factory<IUserRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Services_UserRepoFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IUserRepository get() {
    // Java evaluates these arguments left to right, so the client is resolved first, then the
    // interceptor, then the preferences. Any provider that throws stops the later ones from
    // running.
    return userRepo(apolloClientProvider.get(), authorizationInterceptorProvider.get(), sharedPreferencesProvider.get());
  }

  public static Services_UserRepoFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each call builds a new factory around the three providers in the same order the constructor
    // takes them.
    return new Services_UserRepoFactory(apolloClientProvider, authorizationInterceptorProvider, sharedPreferencesProvider);
  }

  public static IUserRepository userRepo(ApolloClient apolloClient,
      AuthorizationInterceptor authorizationInterceptor, SharedPreferences sharedPreferences) {
    // A null repository from the provider method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.userRepo(apolloClient, authorizationInterceptor, sharedPreferences));
  }
}
