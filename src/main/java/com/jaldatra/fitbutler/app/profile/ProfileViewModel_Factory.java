/*
 * Builds ProfileViewModel objects for Dagger from two providers, one for FitbutlerRepository and
 * one for UserInfoManager. The providers are stored at construction. Each get() call pulls one
 * value from each provider and hands them to newInstance, which calls the ProfileViewModel
 * constructor directly.
 */
package com.jaldatra.fitbutler.app.profile;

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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  public ProfileViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are queried on every call, in the constructor's parameter order, so each call
    // yields a new ProfileViewModel. Whether the two dependencies are shared between calls depends
    // on how their providers are bound.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, userInfoManagerProvider);
  }

  // Static entry point that skips the providers, for callers that already hold both dependencies.
  public static ProfileViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager) {
    return new ProfileViewModel(repository, userInfoManager);
  }
}
