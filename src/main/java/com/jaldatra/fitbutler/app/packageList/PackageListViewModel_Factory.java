/*
 * Supplies PackageListViewModel instances from three providers stored in final fields by the
 * constructor or create. Get() reads one value from each and passes them to newInstance in the
 * order repository, site repository, user info manager. This order differs from the member center
 * factory, where the user info manager comes second, so argument lists cannot be copied between
 * the two factories.
 */
package com.jaldatra.fitbutler.app.packageList;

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
    "rawtypes"
})
public final class PackageListViewModel_Factory implements Factory<PackageListViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  @Override
  public PackageListViewModel get() {
    // Every call reads all three providers again and builds a new view model; the argument order
    // must match the newInstance signature.
    return newInstance(repositoryProvider.get(), siteRepositoryProvider.get(), userInfoManagerProvider.get());
  }

  public PackageListViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  public static PackageListViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new PackageListViewModel_Factory(repositoryProvider, siteRepositoryProvider, userInfoManagerProvider);
  }

  // Static so the view model can be built without providers when the three dependencies are
  // already in hand.
  public static PackageListViewModel newInstance(FitbutlerRepository repository,
      SiteRepository siteRepository, UserInfoManager userInfoManager) {
    return new PackageListViewModel(repository, siteRepository, userInfoManager);
  }
}
