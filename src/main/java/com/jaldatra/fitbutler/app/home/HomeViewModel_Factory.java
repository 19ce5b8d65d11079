/*
 * Supplies HomeViewModel objects to the injection graph from five providers. The constructor only
 * stores them, and get() reads them per call in this order: repository, prefs store, user-info
 * manager, site repository, proto store. get() then hands the results to newInstance, which is the
 * single place the constructor runs. Two get() calls therefore yield two distinct view models,
 * though these may share dependencies if a provider returns a cached object. create is the static
 * way to build the factory from providers.
 */
package com.jaldatra.fitbutler.app.home;

import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.protoStore.ProtoStore;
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<ProtoStore> protoStoreProvider;

  // Nothing is resolved here, so building the factory constructs none of the five dependencies.
  public HomeViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<PrefsStore> prefsStoreProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<ProtoStore> protoStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.protoStoreProvider = protoStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // All five providers are resolved before the view model is constructed. An exception from any
    // of them propagates out of this call, and no HomeViewModel is produced.
    return newInstance(repositoryProvider.get(), prefsStoreProvider.get(), userInfoManagerProvider.get(), siteRepositoryProvider.get(), protoStoreProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<PrefsStore> prefsStoreProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<ProtoStore> protoStoreProvider) {
    return new HomeViewModel_Factory(repositoryProvider, prefsStoreProvider, userInfoManagerProvider, siteRepositoryProvider, protoStoreProvider);
  }

  public static HomeViewModel newInstance(FitbutlerRepository repository, PrefsStore prefsStore,
      UserInfoManager userInfoManager, SiteRepository siteRepository, ProtoStore protoStore) {
    // The arguments pass straight through in the constructor's parameter order, with no checks or
    // defaults applied.
    return new HomeViewModel(repository, prefsStore, userInfoManager, siteRepository, protoStore);
  }
}
