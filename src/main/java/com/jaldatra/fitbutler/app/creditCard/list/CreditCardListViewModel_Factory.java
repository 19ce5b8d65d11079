/*
 * Creates CreditCardListViewModel instances through Dagger's Factory interface, holding a
 * repository provider and an order-manager provider. get() resolves both and delegates to
 * newInstance(), the single place the constructor is called. A change to the view model's
 * constructor parameters has to be mirrored there and in the provider fields.
 */
package com.jaldatra.fitbutler.app.creditCard.list;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardListViewModel_Factory implements Factory<CreditCardListViewModel> {
  /**
   * Left unresolved until get(), so building the factory does not create the repository.
   */
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<OrderManager> orderManagerProvider;

  public CreditCardListViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public CreditCardListViewModel get() {
    // The repository is resolved first and the order manager second, and then a fresh view model
    // is returned.
    return newInstance(repositoryProvider.get(), orderManagerProvider.get());
  }

  public static CreditCardListViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new CreditCardListViewModel_Factory(repositoryProvider, orderManagerProvider);
  }

  public static CreditCardListViewModel newInstance(FitbutlerRepository repository,
      OrderManager orderManager) {
    return new CreditCardListViewModel(repository, orderManager);
  }
}
