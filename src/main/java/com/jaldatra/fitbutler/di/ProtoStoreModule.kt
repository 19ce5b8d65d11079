/*
 * Hilt module that binds a single ProtoStore, built on the application context, across the
 * singleton component.
 */
package com.jaldatra.fitbutler.di

import android.content.Context
import com.jaldatra.fitbutler.protoStore.ProtoStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProtoStoreModule {

    /**
     * Passing the application context keeps this long-lived store from holding on to a screen's
     * context.
     */
    @Provides
    @Singleton
    fun provideProtoStore(@ApplicationContext context: Context): ProtoStore = ProtoStore(context)
}
