/*
 * Holds an AccountApi service, built from the shared ApiClient, in a holder typed to the
 * drawer-home binding.
 */
package app.account;

import app.base.BindingHolder;
import app.binding.DrawerHomeBinding;
import app.net.ApiClient;
import app.net.api.AccountApi;

public final class AccountApiPresenter extends BindingHolder<DrawerHomeBinding> {
  public final AccountApi api = ApiClient.instance.createService(AccountApi.class);
}
