/*
 * Produces DeductionRecordViewModel instances from two providers, one for FitbutlerRepository and
 * one for OrderManager. A factory is made with create() or with the constructor. Each get() then
 * resolves both providers and builds the view model through newInstance(), which can also be
 * called directly with ready-made dependencies.
 */
package com.jaldatra.fitbutler.app.deduction;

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
public final class DeductionRecordViewModel_Factory implements Factory<DeductionRecordViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<OrderManager> orderManagerProvider;

  public DeductionRecordViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    // Only keeps the references; neither provider is called here.
    this.repositoryProvider = repositoryProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public DeductionRecordViewModel get() {
    // A new DeductionRecordViewModel is built on every call, and both providers are asked again
    // each time.
    return newInstance(repositoryProvider.get(), orderManagerProvider.get());
  }

  public static DeductionRecordViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new DeductionRecordViewModel_Factory(repositoryProvider, orderManagerProvider);
  }

  public static DeductionRecordViewModel newInstance(FitbutlerRepository repository,
      OrderManager orderManager) {
    return new DeductionRecordViewModel(repository, orderManager);
  }
}
