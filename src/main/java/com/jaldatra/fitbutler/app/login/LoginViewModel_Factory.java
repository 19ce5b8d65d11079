/*
 * Creates LoginViewModel objects for injection from five providers: repository, prefs store,
 * user-info manager, FCM repository and cryptography manager. The constructor only stores the
 * providers. get() resolves all five on every call, in that order, and forwards them to
 * newInstance, the only place LoginViewModel's constructor is invoked. create builds the factory
 * from providers, while newInstance accepts dependencies that are already resolved.
 */
package com.jaldatra.fitbutler.app.login;

import com.jaldatra.fitbutler.common.biometrics.CryptographyManager;
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<FcmRepository> fcmRepositoryProvider;

  // This provider is resolved last in get(), so it is only reached after the other four have
  // returned without throwing.
  private final Provider<CryptographyManager> cryptographyManagerProvider;

  public LoginViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<PrefsStore> prefsStoreProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<FcmRepository> fcmRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call returns a new LoginViewModel. A provider that throws stops the call before any
    // view model exists.
    return newInstance(repositoryProvider.get(), prefsStoreProvider.get(), userInfoManagerProvider.get(), fcmRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<PrefsStore> prefsStoreProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<FcmRepository> fcmRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new LoginViewModel_Factory(repositoryProvider, prefsStoreProvider, userInfoManagerProvider, fcmRepositoryProvider, cryptographyManagerProvider);
  }

  public static LoginViewModel newInstance(FitbutlerRepository repository, PrefsStore prefsStore,
      UserInfoManager userInfoManager, FcmRepository fcmRepository,
      CryptographyManager cryptographyManager) {
    // The arguments keep newInstance's parameter order, which mirrors LoginViewModel's
    // constructor: repository, prefs store, user-info manager, FCM repository, cryptography
    // manager.
    return new LoginViewModel(repository, prefsStore, userInfoManager, fcmRepository, cryptographyManager);
  }
}
