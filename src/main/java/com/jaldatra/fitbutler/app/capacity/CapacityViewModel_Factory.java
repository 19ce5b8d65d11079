/*
 * Builds CapacityViewModel objects for Dagger from two providers, one for the general repository
 * and one for the site repository. The constructor or the static create shortcut stores the
 * providers. get() resolves both, repository first, then forwards them to newInstance, which calls
 * the view model constructor.
 */
package com.jaldatra.fitbutler.app.capacity;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CapacityViewModel_Factory implements Factory<CapacityViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  // Creates a new view model on every call; whether the two repositories are shared between view
  // models depends only on the providers passed in.
  @Override
  public CapacityViewModel get() {
    return newInstance(repositoryProvider.get(), siteRepositoryProvider.get());
  }

  public CapacityViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  public static CapacityViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new CapacityViewModel_Factory(repositoryProvider, siteRepositoryProvider);
  }

  public static CapacityViewModel newInstance(FitbutlerRepository repository,
      SiteRepository siteRepository) {
    return new CapacityViewModel(repository, siteRepository);
  }
}
