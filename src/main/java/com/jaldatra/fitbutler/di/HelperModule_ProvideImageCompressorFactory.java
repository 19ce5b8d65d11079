/*
 * Dagger factory for ImageCompressor. Each get() reads a Context from its provider and passes it
 * to the HelperModule object's provideImageCompressor, throwing NullPointerException if that
 * returns null.
 */
package com.jaldatra.fitbutler.di;

import android.content.Context;
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the ImageCompressor on the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelperModule_ProvideImageCompressorFactory implements Factory<ImageCompressor> {
  // The QualifierMetadata entry records that this Context is the @ApplicationContext binding. The
  // provider must therefore supply the application context, not an activity.
  private final Provider<Context> contextProvider;

  public HelperModule_ProvideImageCompressorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCompressor get() {
    return provideImageCompressor(contextProvider.get());
  }

  // create() makes a new factory on each call, since every factory is tied to the context provider
  // passed in.
  public static HelperModule_ProvideImageCompressorFactory create(Provider<Context> contextProvider) {
    return new HelperModule_ProvideImageCompressorFactory(contextProvider);
  }

  public static ImageCompressor provideImageCompressor(Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideImageCompressor(context));
  }
}
