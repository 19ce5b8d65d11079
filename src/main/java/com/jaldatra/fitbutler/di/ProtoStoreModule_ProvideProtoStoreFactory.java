/*
 * Dagger factory for ProtoStore. Each get() fetches the Context from its provider and hands it to
 * the ProtoStoreModule object's provideProtoStore, rejecting a null result with
 * NullPointerException.
 */
package com.jaldatra.fitbutler.di;

import android.content.Context;
import com.jaldatra.fitbutler.protoStore.ProtoStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the ProtoStore on the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtoStoreModule_ProvideProtoStoreFactory implements Factory<ProtoStore> {
  // The QualifierMetadata entry marks this Context as the @ApplicationContext binding. The
  // provider is read again on every get().
  private final Provider<Context> contextProvider;

  public ProtoStoreModule_ProvideProtoStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProtoStore get() {
    return provideProtoStore(contextProvider.get());
  }

  // Unlike the factories with no inputs, create() allocates a new factory on each call because it
  // keeps the provider it is given.
  public static ProtoStoreModule_ProvideProtoStoreFactory create(Provider<Context> contextProvider) {
    return new ProtoStoreModule_ProvideProtoStoreFactory(contextProvider);
  }

  public static ProtoStore provideProtoStore(Context context) {
    return Preconditions.checkNotNullFromProvides(ProtoStoreModule.INSTANCE.provideProtoStore(context));
  }
}
