/*
 * Builds CooperationListViewModel objects for Dagger by keeping one provider for each of the two
 * repositories. Each get() asks both providers for a value and passes the results to the view
 * model's constructor. create() wraps providers into a factory, while newInstance() takes
 * dependencies that are already resolved and bypasses the providers.
 */
package com.jaldatra.fitbutler.app.cooperativeBusiness;

import com.jaldatra.fitbutler.repository.FitbutlerRepository;
import com.jaldatra.fitbutler.repository.SiteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CooperationListViewModel_Factory implements Factory<CooperationListViewModel> {
  /**
   * Queried again on every get(), so whether view models share one repository depends on how this
   * provider is bound.
   */
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public CooperationListViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public CooperationListViewModel get() {
    // The repository provider is asked before the site repository provider, and a new view model
    // is constructed on every call.
    return newInstance(repositoryProvider.get(), siteRepositoryProvider.get());
  }

  public static CooperationListViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new CooperationListViewModel_Factory(repositoryProvider, siteRepositoryProvider);
  }

  /**
   * The only place the constructor is invoked, so it must follow the view model's parameter list.
   */
  public static CooperationListViewModel newInstance(FitbutlerRepository repository,
      SiteRepository siteRepository) {
    return new CooperationListViewModel(repository, siteRepository);
  }
}
