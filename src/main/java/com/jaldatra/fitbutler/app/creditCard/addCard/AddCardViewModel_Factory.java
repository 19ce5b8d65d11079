/*
 * Supplies AddCardViewModel objects by pulling a FitbutlerRepository and an OrderManager from
 * their providers and passing them, in that order, to the view model's constructor. create() puts
 * providers into a factory, and newInstance() builds the view model from dependencies the caller
 * already holds.
 */
package com.jaldatra.fitbutler.app.creditCard.addCard;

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
public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<OrderManager> orderManagerProvider;

  /**
   * Stores the providers without resolving them, so nothing is fetched until get() runs; a null
   * provider only fails there, with a NullPointerException.
   */
  public AddCardViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Each call constructs a separate AddCardViewModel, even when the providers return the same
    // objects.
    return newInstance(repositoryProvider.get(), orderManagerProvider.get());
  }

  public static AddCardViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new AddCardViewModel_Factory(repositoryProvider, orderManagerProvider);
  }

  public static AddCardViewModel newInstance(FitbutlerRepository repository,
      OrderManager orderManager) {
    return new AddCardViewModel(repository, orderManager);
  }
}
