/*
 * Supplies PurchaseResultViewModel instances to Dagger. The constructor captures three providers,
 * for FitbutlerRepository, UserInfoManager and OrderManager, and create() is a static way to build
 * the factory from them. Each get() resolves all three and forwards them, in that order, to
 * newInstance, which calls the PurchaseResultViewModel constructor.
 */
package com.jaldatra.fitbutler.app.purchaseResult;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;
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
    "rawtypes"
})
public final class PurchaseResultViewModel_Factory implements Factory<PurchaseResultViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  public PurchaseResultViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public PurchaseResultViewModel get() {
    // Every dependency is resolved on each call, so a new ViewModel is built every time. If a
    // provider throws, construction stops before the constructor runs.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get(), orderManagerProvider.get());
  }

  public static PurchaseResultViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new PurchaseResultViewModel_Factory(repositoryProvider, userInfoManagerProvider, orderManagerProvider);
  }

  // Lets code that already has the three dependencies build the ViewModel without going through
  // providers.
  public static PurchaseResultViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager, OrderManager orderManager) {
    return new PurchaseResultViewModel(repository, userInfoManager, orderManager);
  }
}
