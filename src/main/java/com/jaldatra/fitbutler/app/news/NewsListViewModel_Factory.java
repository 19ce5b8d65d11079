/*
 * Builds NewsListViewModel instances for Dagger from a FitbutlerRepository provider and a
 * SiteRepository provider. The constructor and create only keep the providers; get() reads one
 * value from each and passes them, repository first, to newInstance, which calls the view model
 * constructor.
 */
package com.jaldatra.fitbutler.app.news;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  @Override
  public NewsListViewModel get() {
    // Called on each request, so every call reads both providers again and creates a new view
    // model.
    return newInstance(repositoryProvider.get(), siteRepositoryProvider.get());
  }

  public NewsListViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  public static NewsListViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new NewsListViewModel_Factory(repositoryProvider, siteRepositoryProvider);
  }

  // Static so callers can build the view model directly from a repository and site repository they
  // already hold.
  public static NewsListViewModel newInstance(FitbutlerRepository repository,
      SiteRepository siteRepository) {
    return new NewsListViewModel(repository, siteRepository);
  }
}
