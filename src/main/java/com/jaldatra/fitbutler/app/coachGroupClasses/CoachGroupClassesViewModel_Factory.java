/*
 * Supplies CoachGroupClassesViewModel objects to Dagger using a repository and a user-info
 * manager. Both providers are fixed at construction, either directly or via create. get() resolves
 * the repository before the user-info manager and passes the pair to newInstance, which calls the
 * view model constructor and does nothing else.
 */
package com.jaldatra.fitbutler.app.coachGroupClasses;

import com.jaldatra.fitbutler.repository.FitbutlerRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoachGroupClassesViewModel_Factory implements Factory<CoachGroupClassesViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  // Resolved again on every get() call, so whether view models share one user-info manager is
  // decided by this provider, not by the factory.
  private final Provider<UserInfoManager> userInfoManagerProvider;

  @Override
  public CoachGroupClassesViewModel get() {
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get());
  }

  public CoachGroupClassesViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  public static CoachGroupClassesViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new CoachGroupClassesViewModel_Factory(repositoryProvider, userInfoManagerProvider);
  }

  public static CoachGroupClassesViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager) {
    return new CoachGroupClassesViewModel(repository, userInfoManager);
  }
}
