/*
 * Supplies the IFoodMaterialRepository by giving the injected ApolloClient to
 * Services.INSTANCE.foodMaterialRepo. The factory stores only the client provider, so that
 * dependency is resolved lazily each time get() is invoked. The static foodMaterialRepo() offers
 * the same construction without a provider.
 */
package ir.jaltario.app.app;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.domain.repository.IFoodMaterialRepository;

import javax.inject.Provider;

public final class Services_FoodMaterialRepoFactory implements Factory<IFoodMaterialRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public Services_FoodMaterialRepoFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public IFoodMaterialRepository get() {
    return foodMaterialRepo(apolloClientProvider.get());
  }

  public static Services_FoodMaterialRepoFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new Services_FoodMaterialRepoFactory(apolloClientProvider);
  }

  public static IFoodMaterialRepository foodMaterialRepo(ApolloClient apolloClient) {
    // A null repository from the provider method triggers an exception here.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.foodMaterialRepo(apolloClient));
  }
}
