/*
 * Supplies MainViewModel objects to the injection graph from six providers. The constructor only
 * stores them, and get() resolves them per call in this order: repository, FCM repository, prefs
 * store, user-info manager, site repository, cryptography manager. The results go to newInstance,
 * the single place MainViewModel's constructor is called. This provider order differs from the
 * login factory, where the FCM repository comes fourth, so each factory must be kept aligned with
 * its own constructor. create builds the factory, and newInstance accepts dependencies that are
 * already resolved.
 */
package com.jaldatra.fitbutler.app.main;

import com.jaldatra.fitbutler.common.biometrics.CryptographyManager;
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<FcmRepository> fcmRepositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  // This is the sixth and last dependency. It is resolved only after the other five have been
  // obtained in the same get() call.
  private final Provider<CryptographyManager> cryptographyManagerProvider;

  // The constructor assigns each provider to its field without resolving any of them, so creating
  // the factory has no side effects on the dependencies.
  public MainViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<FcmRepository> fcmRepositoryProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new MainViewModel. If any provider throws, the exception propagates and
    // the remaining providers are not consulted.
    return newInstance(repositoryProvider.get(), fcmRepositoryProvider.get(), prefsStoreProvider.get(), userInfoManagerProvider.get(), siteRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<FcmRepository> fcmRepositoryProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new MainViewModel_Factory(repositoryProvider, fcmRepositoryProvider, prefsStoreProvider, userInfoManagerProvider, siteRepositoryProvider, cryptographyManagerProvider);
  }

  public static MainViewModel newInstance(FitbutlerRepository repository,
      FcmRepository fcmRepository, PrefsStore prefsStore, UserInfoManager userInfoManager,
      SiteRepository siteRepository, CryptographyManager cryptographyManager) {
    // The arguments pass through unchanged, in the same order as the parameters above.
    return new MainViewModel(repository, fcmRepository, prefsStore, userInfoManager, siteRepository, cryptographyManager);
  }
}
