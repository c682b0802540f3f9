/*
 * Produces the IFoodRepository from an ApolloClient through Services.INSTANCE.foodRepo. The client
 * provider is held as the only field and consulted on each get(). The static foodRepo() lets
 * callers skip the provider by passing a client directly.
 */
package ir.jaltario.app.app;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.domain.repository.IFoodRepository;

import javax.inject.Provider;

public final class Services_FoodRepoFactory implements Factory<IFoodRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public Services_FoodRepoFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public IFoodRepository get() {
    return foodRepo(apolloClientProvider.get());
  }

  public static Services_FoodRepoFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new Services_FoodRepoFactory(apolloClientProvider);
  }

  public static IFoodRepository foodRepo(ApolloClient apolloClient) {
    // Fails fast when the provider method returns null.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.foodRepo(apolloClient));
  }
}
