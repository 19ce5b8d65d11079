/*
 * Builds SignUpViewModel for Dagger from six dependencies: FitbutlerRepository, PrefsStore,
 * SiteRepository, UserInfoManager, FcmRepository and CryptographyManager. The constructor keeps
 * one provider for each, and create() wraps that constructor as a static helper. get() resolves
 * the providers and passes the values through newInstance to the SignUpViewModel constructor.
 * Adding or removing a dependency means changing the fields, the constructor, create(), get() and
 * newInstance together, so that the argument order still lines up.
 */
package com.jaldatra.fitbutler.app.signUp;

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
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<FcmRepository> fcmRepositoryProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public SignUpViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<PrefsStore> prefsStoreProvider, Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<FcmRepository> fcmRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public SignUpViewModel get() {
    // All six providers are read on every call, in the same order as the SignUpViewModel
    // constructor's parameters. Nothing is cached here, so each call produces a new
    // SignUpViewModel.
    return newInstance(repositoryProvider.get(), prefsStoreProvider.get(), siteRepositoryProvider.get(), userInfoManagerProvider.get(), fcmRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<FcmRepository> fcmRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, prefsStoreProvider, siteRepositoryProvider, userInfoManagerProvider, fcmRepositoryProvider, cryptographyManagerProvider);
  }

  // The parameter names differ from the provider fields (prefs for prefsStoreProvider), but only
  // position matters when get() forwards the values.
  public static SignUpViewModel newInstance(FitbutlerRepository repository, PrefsStore prefs,
      SiteRepository siteRepository, UserInfoManager userInfoManager, FcmRepository fcmRepository,
      CryptographyManager cryptographyManager) {
    return new SignUpViewModel(repository, prefs, siteRepository, userInfoManager, fcmRepository, cryptographyManager);
  }
}
