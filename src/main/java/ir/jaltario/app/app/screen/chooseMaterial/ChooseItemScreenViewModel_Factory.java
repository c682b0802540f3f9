/*
 * Builds ChooseItemScreenViewModel instances for Dagger. The instance method get() takes a
 * repository from the stored Provider and passes it to newInstance, which calls the constructor
 * directly. create() only wraps a Provider in a new factory, so the repository is not fetched
 * until get() runs.
 */
package ir.jaltario.app.app.screen.chooseMaterial;

import dagger.internal.Factory;

import ir.jaltario.app.domain.repository.IFoodMaterialRepository;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
public final class ChooseItemScreenViewModel_Factory implements Factory<ChooseItemScreenViewModel> {
  private final Provider<IFoodMaterialRepository> foodMaterialRepoProvider;

  public ChooseItemScreenViewModel_Factory(
      Provider<IFoodMaterialRepository> foodMaterialRepoProvider) {
    this.foodMaterialRepoProvider = foodMaterialRepoProvider;
  }

  @Override
  public ChooseItemScreenViewModel get() {
    // Provider.get() is called once per get(), and each get() builds a new view model; whether the
    // repository itself is shared depends on the Provider, not on this factory.
    return newInstance(foodMaterialRepoProvider.get());
  }

  public static ChooseItemScreenViewModel_Factory create(
      Provider<IFoodMaterialRepository> foodMaterialRepoProvider) {
    return new ChooseItemScreenViewModel_Factory(foodMaterialRepoProvider);
  }

  public static ChooseItemScreenViewModel newInstance(IFoodMaterialRepository foodMaterialRepo) {
    return new ChooseItemScreenViewModel(foodMaterialRepo);
  }
}
