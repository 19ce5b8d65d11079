/*
 * Assembles CheckoutViewModel objects for Dagger from five dependencies: the general repository,
 * user info, site repository, brand settings and order manager. The constructor and the static
 * create both just store the five providers. get() resolves them left to right in that order and
 * passes the results to newInstance, which forwards them unchanged to the view model constructor.
 * The parameter order in get(), newInstance and the constructor must therefore stay aligned when a
 * dependency is added or removed.
 */
package com.jaldatra.fitbutler.app.checkout.checkout;

import com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager;
import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;
import com.jaldatra.fitbutler.repository.SiteRepository;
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
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<BrandSettingManager> brandSettingManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  // A fresh CheckoutViewModel comes back from each call, but a provider that returns the same
  // object each time makes that object common to every view model built here.
  @Override
  public CheckoutViewModel get() {
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get(), siteRepositoryProvider.get(), brandSettingManagerProvider.get(), orderManagerProvider.get());
  }

  public CheckoutViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<BrandSettingManager> brandSettingManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.brandSettingManagerProvider = brandSettingManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  // Static counterpart of the constructor, taking the providers in the same order in which get()
  // resolves them.
  public static CheckoutViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<BrandSettingManager> brandSettingManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new CheckoutViewModel_Factory(repositoryProvider, userInfoManagerProvider, siteRepositoryProvider, brandSettingManagerProvider, orderManagerProvider);
  }

  public static CheckoutViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager, SiteRepository siteRepository,
      BrandSettingManager brandSettingManager, OrderManager orderManager) {
    return new CheckoutViewModel(repository, userInfoManager, siteRepository, brandSettingManager, orderManager);
  }
}
