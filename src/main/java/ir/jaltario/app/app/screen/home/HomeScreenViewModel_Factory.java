/*
 * Constructs HomeScreenViewModel from an AccountService and an IFoodRepository. Each get()
 * resolves both Providers and forwards the results to newInstance, which calls the constructor
 * with the account service first and the repository second. create() stores the two Providers
 * without resolving them, so the dependency lookup waits until get() runs.
 */
package ir.jaltario.app.app.screen.home;

import dagger.internal.Factory;

import ir.jaltario.app.app.services.AccountService;
import ir.jaltario.app.domain.repository.IFoodRepository;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<IFoodRepository> foodRepoProvider;

  public HomeScreenViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<IFoodRepository> foodRepoProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.foodRepoProvider = foodRepoProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // A new HomeScreenViewModel is built on each call; swapping the two arguments would not match
    // newInstance's parameter types.
    return newInstance(accountServiceProvider.get(), foodRepoProvider.get());
  }

  public static HomeScreenViewModel_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<IFoodRepository> foodRepoProvider) {
    return new HomeScreenViewModel_Factory(accountServiceProvider, foodRepoProvider);
  }

  public static HomeScreenViewModel newInstance(AccountService accountService,
      IFoodRepository foodRepo) {
    return new HomeScreenViewModel(accountService, foodRepo);
  }
}
