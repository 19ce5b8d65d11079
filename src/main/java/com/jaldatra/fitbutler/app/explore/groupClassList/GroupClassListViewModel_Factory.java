/*
 * Builds GroupClassListViewModel instances from three providers: the main repository, the site
 * repository and the user-info manager. get() resolves them left to right and passes the results
 * positionally to newInstance(), which calls the constructor. create() assembles the factory from
 * providers without resolving any of them. Adding or reordering a dependency means updating the
 * fields, both constructors, create() and newInstance() together.
 */
package com.jaldatra.fitbutler.app.explore.groupClassList;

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
public final class GroupClassListViewModel_Factory implements Factory<GroupClassListViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  /**
   * The third dependency, so it is resolved after the two repositories on each get().
   */
  private final Provider<UserInfoManager> userInfoManagerProvider;

  /**
   * Stores all three providers unchanged; a null one surfaces only when get() dereferences it.
   */
  public GroupClassListViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  @Override
  public GroupClassListViewModel get() {
    // Three provider lookups and one construction happen on every call, and no view model is
    // reused.
    return newInstance(repositoryProvider.get(), siteRepositoryProvider.get(), userInfoManagerProvider.get());
  }

  public static GroupClassListViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new GroupClassListViewModel_Factory(repositoryProvider, siteRepositoryProvider, userInfoManagerProvider);
  }

  /**
   * The parameter order (repository, site repository, user-info manager) must match the view
   * model's constructor exactly.
   */
  public static GroupClassListViewModel newInstance(FitbutlerRepository repository,
      SiteRepository siteRepository, UserInfoManager userInfoManager) {
    return new GroupClassListViewModel(repository, siteRepository, userInfoManager);
  }
}
