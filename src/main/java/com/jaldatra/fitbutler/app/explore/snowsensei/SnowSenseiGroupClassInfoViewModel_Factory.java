/*
 * Builds SnowSenseiGroupClassInfoViewModel objects for injection. The factory keeps one provider
 * for each constructor dependency. Each get() call takes a repository and a user-info manager from
 * those providers and passes them to newInstance, which is the only place the constructor is
 * called. newInstance also serves callers that already hold both objects.
 */
package com.jaldatra.fitbutler.app.explore.snowsensei;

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
    "rawtypes"
})
public final class SnowSenseiGroupClassInfoViewModel_Factory implements Factory<SnowSenseiGroupClassInfoViewModel> {
  // Read on every get() call rather than once at construction, so the provider's own scope decides
  // whether view models share a repository.
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  public SnowSenseiGroupClassInfoViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  @Override
  public SnowSenseiGroupClassInfoViewModel get() {
    // Each call produces a new view model, with the repository passed first and the user-info
    // manager second, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get());
  }

  public static SnowSenseiGroupClassInfoViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new SnowSenseiGroupClassInfoViewModel_Factory(repositoryProvider, userInfoManagerProvider);
  }

  public static SnowSenseiGroupClassInfoViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager) {
    return new SnowSenseiGroupClassInfoViewModel(repository, userInfoManager);
  }
}
