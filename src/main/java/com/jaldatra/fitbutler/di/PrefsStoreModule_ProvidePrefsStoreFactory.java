/*
 * Dagger factory for PrefsStore. get() reads the application Context from its provider and passes
 * it to the PrefsStoreModule object, throwing NullPointerException if the module returns null.
 */
package com.jaldatra.fitbutler.di;

import android.content.Context;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the PrefsStore on the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefsStoreModule_ProvidePrefsStoreFactory implements Factory<PrefsStore> {
  // The field holds a provider rather than a Context, so the context is fetched on each get(). The
  // qualifier metadata ties it to the @ApplicationContext binding.
  private final Provider<Context> contextProvider;

  public PrefsStoreModule_ProvidePrefsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsStore get() {
    return providePrefsStore(contextProvider.get());
  }

  // Returns a new factory, bound to the given provider, on every call.
  public static PrefsStoreModule_ProvidePrefsStoreFactory create(Provider<Context> contextProvider) {
    return new PrefsStoreModule_ProvidePrefsStoreFactory(contextProvider);
  }

  public static PrefsStore providePrefsStore(Context context) {
    return Preconditions.checkNotNullFromProvides(PrefsStoreModule.INSTANCE.providePrefsStore(context));
  }
}
