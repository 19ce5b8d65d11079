/*
 * Supplies MyAccountViewModel instances from providers for the user info manager, cryptography
 * manager and prefs store. The constructor and create keep the providers without calling them;
 * get() pulls one value from each and passes them to newInstance, the one place the view model
 * constructor is invoked.
 */
package com.jaldatra.fitbutler.app.myAccount;

import com.jaldatra.fitbutler.common.biometrics.CryptographyManager;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;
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
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  @Override
  public MyAccountViewModel get() {
    // Runs every time the view model is requested, so each request constructs a new
    // MyAccountViewModel; the argument order must match newInstance: user info manager,
    // cryptography manager, prefs store.
    return newInstance(userInfoManagerProvider.get(), cryptographyManagerProvider.get(), prefsStoreProvider.get());
  }

  public MyAccountViewModel_Factory(Provider<UserInfoManager> userInfoManagerProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  // Static equivalent of the constructor; each call returns a new factory wrapping the given
  // providers.
  public static MyAccountViewModel_Factory create(
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    return new MyAccountViewModel_Factory(userInfoManagerProvider, cryptographyManagerProvider, prefsStoreProvider);
  }

  public static MyAccountViewModel newInstance(UserInfoManager userInfoManager,
      CryptographyManager cryptographyManager, PrefsStore prefsStore) {
    return new MyAccountViewModel(userInfoManager, cryptographyManager, prefsStore);
  }
}
