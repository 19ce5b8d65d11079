/*
 * Builds MemberCenterViewModel instances for Dagger from four providers. The constructor and
 * create only store the providers in final fields; nothing is resolved until get(), which pulls
 * one value from each provider and hands them to the static newInstance, the single place the view
 * model constructor is called. Because resolution waits for get(), the factory can be wired up
 * before the values behind its providers exist.
 */
package com.jaldatra.fitbutler.app.memberCenter;

import com.jaldatra.fitbutler.prefsStore.PrefsStore;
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
public final class MemberCenterViewModel_Factory implements Factory<MemberCenterViewModel> {
  // Each provider field is set once in the constructor, and its get() is called again on every
  // factory get().
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  @Override
  public MemberCenterViewModel get() {
    // Arguments follow the constructor's order: repository, user info manager, site repository,
    // prefs store. Each call constructs a new view model, while whether the dependencies are fresh
    // or shared depends on how their providers were bound.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get(), siteRepositoryProvider.get(), prefsStoreProvider.get());
  }

  public MemberCenterViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<PrefsStore> prefsStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MemberCenterViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<PrefsStore> prefsStoreProvider) {
    return new MemberCenterViewModel_Factory(repositoryProvider, userInfoManagerProvider, siteRepositoryProvider, prefsStoreProvider);
  }

  // Static so callers that already hold the four dependencies can build the view model without any
  // providers.
  public static MemberCenterViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager, SiteRepository siteRepository, PrefsStore prefsStore) {
    return new MemberCenterViewModel(repository, userInfoManager, siteRepository, prefsStore);
  }
}
