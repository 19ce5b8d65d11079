/*
 * Builds DepositViewModel instances from a FitbutlerRepository provider and a UserInfoManager
 * provider. get() resolves the repository first, then the user-info manager, and passes both to
 * newInstance(), which calls the constructor. create() is a static way to build the factory itself
 * without resolving anything.
 */
package com.jaldatra.fitbutler.app.deposit;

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
public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  public DepositViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  @Override
  public DepositViewModel get() {
    // Each call returns a distinct view model, and nothing is cached in this factory.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get());
  }

  public static DepositViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new DepositViewModel_Factory(repositoryProvider, userInfoManagerProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the DepositViewModel constructor.
   */
  public static DepositViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager) {
    return new DepositViewModel(repository, userInfoManager);
  }
}
