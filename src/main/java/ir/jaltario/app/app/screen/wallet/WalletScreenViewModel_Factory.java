/*
 * Builds WalletScreenViewModel instances for Dagger: the two providers are stored at construction,
 * and each get() call pulls one WalletRepo and one PaymentService from them and passes both to
 * newInstance, which calls the view model constructor.
 */
package ir.jaltario.app.app.screen.wallet;

import dagger.internal.Factory;

import ir.jaltario.app.app.services.PaymentService;
import ir.jaltario.app.infra.repository.api.WalletRepo;

import javax.inject.Provider;

public final class WalletScreenViewModel_Factory implements Factory<WalletScreenViewModel> {
  private final Provider<WalletRepo> walletRepoProvider;

  private final Provider<PaymentService> zarinpalServiceProvider;

  public WalletScreenViewModel_Factory(Provider<WalletRepo> walletRepoProvider,
      Provider<PaymentService> zarinpalServiceProvider) {
    this.walletRepoProvider = walletRepoProvider;
    this.zarinpalServiceProvider = zarinpalServiceProvider;
  }

  @Override
  public WalletScreenViewModel get() {
    // Calls get() on both providers on every request, so whether the dependencies are shared
    // between view models depends on how those providers are scoped.
    return newInstance(walletRepoProvider.get(), zarinpalServiceProvider.get());
  }

  public static WalletScreenViewModel_Factory create(Provider<WalletRepo> walletRepoProvider,
      Provider<PaymentService> zarinpalServiceProvider) {
    return new WalletScreenViewModel_Factory(walletRepoProvider, zarinpalServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static WalletScreenViewModel newInstance(WalletRepo walletRepo,
      PaymentService zarinpalService) {
    return new WalletScreenViewModel(walletRepo, zarinpalService);
  }
}
