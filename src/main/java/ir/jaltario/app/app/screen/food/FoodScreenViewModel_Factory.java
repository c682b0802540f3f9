/*
 * Creates FoodScreenViewModel from two dependencies, a food repository and a WalletRepo, each
 * taken from its own Provider. get() resolves both Providers on every call and passes them to
 * newInstance, which calls the constructor. create() just stores the Providers and resolves
 * neither.
 */
package ir.jaltario.app.app.screen.food;

import dagger.internal.Factory;

import ir.jaltario.app.domain.repository.IFoodRepository;
import ir.jaltario.app.infra.repository.api.WalletRepo;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
public final class FoodScreenViewModel_Factory implements Factory<FoodScreenViewModel> {
  private final Provider<IFoodRepository> foodRepoProvider;

  private final Provider<WalletRepo> walletRepoProvider;

  public FoodScreenViewModel_Factory(Provider<IFoodRepository> foodRepoProvider,
      Provider<WalletRepo> walletRepoProvider) {
    this.foodRepoProvider = foodRepoProvider;
    this.walletRepoProvider = walletRepoProvider;
  }

  @Override
  public FoodScreenViewModel get() {
    // Arguments go in the constructor's order, foodRepo first and walletRepo second, and each
    // Provider is queried once per call.
    return newInstance(foodRepoProvider.get(), walletRepoProvider.get());
  }

  public static FoodScreenViewModel_Factory create(Provider<IFoodRepository> foodRepoProvider,
      Provider<WalletRepo> walletRepoProvider) {
    return new FoodScreenViewModel_Factory(foodRepoProvider, walletRepoProvider);
  }

  public static FoodScreenViewModel newInstance(IFoodRepository foodRepo, WalletRepo walletRepo) {
    return new FoodScreenViewModel(foodRepo, walletRepo);
  }
}
