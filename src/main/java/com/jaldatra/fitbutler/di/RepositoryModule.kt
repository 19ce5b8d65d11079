/*
 * Hilt module that builds two repositories for the singleton component. FitbutlerRepository is
 * backed by FitbutlerRepositoryImpl, and G0vRepository is built on its own service.
 */
package com.jaldatra.fitbutler.di

import android.content.Context
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.network.G0vApiService
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.FitbutlerRepositoryImpl
import com.jaldatra.fitbutler.repository.G0vRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Callers receive the FitbutlerRepository interface. The concrete FitbutlerRepositoryImpl gets
     * the application context, the API service, the PrefsStore and the SiteRepository, and that
     * SiteRepository in turn needs the UserInfoManager from UserInfoManageModule.
     */
    @Provides
    @Singleton
    fun provideRepository(
        @ApplicationContext context: Context,
        apiService: FitbutlerApiService,
        prefsStore: PrefsStore,
        siteRepository: SiteRepository
    ): FitbutlerRepository = FitbutlerRepositoryImpl(context, apiService, prefsStore, siteRepository)

    @Provides
    @Singleton
    fun provideG0vRepository(g0vApiService: G0vApiService): G0vRepository = G0vRepository(g0vApiService)
}
