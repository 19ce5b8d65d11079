/*
 * Creates ReceiptViewModel objects for Dagger from four dependencies: G0vRepository, the general
 * repository, user info and the order manager. The constructor or the static create stores the
 * providers unresolved. get() resolves them in that order and passes the values through
 * newInstance to the view model constructor. Because the providers stay unresolved, none of the
 * four dependencies is requested until the first view model is asked for.
 */
package com.jaldatra.fitbutler.app.checkout.receipt;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;
import com.jaldatra.fitbutler.repository.G0vRepository;
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<G0vRepository> g0vRepositoryProvider;

  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  // Each call resolves all four providers, G0vRepository first, so an exception from any provider
  // stops the view model from being built and keeps later providers from being asked.
  @Override
  public ReceiptViewModel get() {
    return newInstance(g0vRepositoryProvider.get(), repositoryProvider.get(), userInfoManagerProvider.get(), orderManagerProvider.get());
  }

  public ReceiptViewModel_Factory(Provider<G0vRepository> g0vRepositoryProvider,
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.g0vRepositoryProvider = g0vRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  public static ReceiptViewModel_Factory create(Provider<G0vRepository> g0vRepositoryProvider,
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new ReceiptViewModel_Factory(g0vRepositoryProvider, repositoryProvider, userInfoManagerProvider, orderManagerProvider);
  }

  public static ReceiptViewModel newInstance(G0vRepository g0vRepository,
      FitbutlerRepository repository, UserInfoManager userInfoManager, OrderManager orderManager) {
    return new ReceiptViewModel(g0vRepository, repository, userInfoManager, orderManager);
  }
}
