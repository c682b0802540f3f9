/*
 * Produces LoginScreenViewModel instances from a single AccountService dependency. get() asks the
 * stored Provider for the service on every call and passes it to newInstance, which invokes the
 * constructor. The public constructor and create() only capture the Provider and resolve nothing.
 */
package ir.jaltario.app.app.screen.login;

import dagger.internal.Factory;

import ir.jaltario.app.app.services.AccountService;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
public final class LoginScreenViewModel_Factory implements Factory<LoginScreenViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  public LoginScreenViewModel_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public LoginScreenViewModel get() {
    return newInstance(accountServiceProvider.get());
  }

  public static LoginScreenViewModel_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new LoginScreenViewModel_Factory(accountServiceProvider);
  }

  public static LoginScreenViewModel newInstance(AccountService accountService) {
    return new LoginScreenViewModel(accountService);
  }
}
