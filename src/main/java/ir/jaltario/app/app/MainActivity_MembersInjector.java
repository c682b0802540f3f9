/*
 * Sets MainActivity's two service fields, an AccountService and a PaymentService, from Dagger
 * providers; injectMembers fetches each value and passes it to a static setter that assigns the
 * field directly.
 */
package ir.jaltario.app.app;

import dagger.MembersInjector;

import ir.jaltario.app.app.services.AccountService;
import ir.jaltario.app.app.services.PaymentService;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PaymentService> zarinpalServiceProvider;

  public MainActivity_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<PaymentService> zarinpalServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.zarinpalServiceProvider = zarinpalServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AccountService> accountServiceProvider,
      Provider<PaymentService> zarinpalServiceProvider) {
    return new MainActivity_MembersInjector(accountServiceProvider, zarinpalServiceProvider);
  }

  /**
   * The account service is fetched and assigned before the payment service; each call reads the
   * providers again, and their scope decides whether the instances are shared.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectZarinpalService(instance, zarinpalServiceProvider.get());
  }

  public static void injectAccountService(MainActivity instance,
      AccountService accountService) {
    // Direct field assignment from another class in the package means this field on MainActivity
    // cannot be private.
    instance.accountService = accountService;
  }

  public static void injectZarinpalService(MainActivity instance,
      PaymentService zarinpalService) {
    instance.zarinpalService = zarinpalService;
  }
}
