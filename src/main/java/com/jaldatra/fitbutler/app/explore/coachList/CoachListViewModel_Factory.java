/*
 * Supplies CoachListViewModel instances from a FitbutlerRepository provider and a SiteRepository
 * provider. Each get() resolves the two providers in that order and constructs the view model via
 * newInstance(). create() is a static wrapper around the constructor, and newInstance() is the one
 * place the view model is built.
 */
package com.jaldatra.fitbutler.app.explore.coachList;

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
public final class CoachListViewModel_Factory implements Factory<CoachListViewModel> {
  /**
   * Resolved lazily on each get(), not when the factory is created.
   */
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public CoachListViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public CoachListViewModel get() {
    // A fresh CoachListViewModel is constructed per call, so callers that need a single instance
    // must keep it themselves.
    return newInstance(repositoryProvider.get(), siteRepositoryProvider.get());
  }

  public static CoachListViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new CoachListViewModel_Factory(repositoryProvider, siteRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both repositories.
   */
  public static CoachListViewModel newInstance(FitbutlerRepository repository,
      SiteRepository siteRepository) {
    return new CoachListViewModel(repository, siteRepository);
  }
}
