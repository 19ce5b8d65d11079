/*
 * Produces AvailableSiteViewModel objects for Dagger by pairing a site repository with an order
 * manager. The two providers are captured at construction and stay unresolved until get(). get()
 * asks the site repository provider first and the order manager provider second, then hands both
 * to newInstance for a direct constructor call. create does the same job as the constructor in
 * static form.
 */
package com.jaldatra.fitbutler.app.checkout.availableSite;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.repository.SiteRepository;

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
public final class AvailableSiteViewModel_Factory implements Factory<AvailableSiteViewModel> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<OrderManager> orderManagerProvider;

  @Override
  public AvailableSiteViewModel get() {
    return newInstance(siteRepositoryProvider.get(), orderManagerProvider.get());
  }

  public AvailableSiteViewModel_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  public static AvailableSiteViewModel_Factory create(
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new AvailableSiteViewModel_Factory(siteRepositoryProvider, orderManagerProvider);
  }

  // Callable without a factory when both dependencies are already at hand; it does no checks of
  // its own.
  public static AvailableSiteViewModel newInstance(SiteRepository siteRepository,
      OrderManager orderManager) {
    return new AvailableSiteViewModel(siteRepository, orderManager);
  }
}
