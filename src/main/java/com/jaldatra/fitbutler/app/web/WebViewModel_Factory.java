/*
 * Builds WebViewModel for Dagger from a PrefsStore provider and an OrderManager provider, and
 * unlike the other factories here it takes no repository. Both providers are stored at
 * construction. get() resolves them and hands them to newInstance, which calls the WebViewModel
 * constructor.
 */
package com.jaldatra.fitbutler.app.web;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;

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
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<OrderManager> orderManagerProvider;

  public WebViewModel_Factory(Provider<PrefsStore> prefsStoreProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public WebViewModel get() {
    // Each call resolves both providers and constructs a separate WebViewModel.
    return newInstance(prefsStoreProvider.get(), orderManagerProvider.get());
  }

  public static WebViewModel_Factory create(Provider<PrefsStore> prefsStoreProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new WebViewModel_Factory(prefsStoreProvider, orderManagerProvider);
  }

  // Direct construction path for callers that already own a PrefsStore and an OrderManager.
  public static WebViewModel newInstance(PrefsStore prefsStore, OrderManager orderManager) {
    return new WebViewModel(prefsStore, orderManager);
  }
}
