/*
 * Hilt module that binds one SiteRepository, built from the application context and the
 * UserInfoManager, into the singleton component.
 */
package com.jaldatra.fitbutler.di

import android.content.Context
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SiteRepositoryModule {

    /**
     * UserInfoManager comes from UserInfoManageModule, and this SiteRepository is then handed to
     * the FitbutlerRepository in RepositoryModule.
     */
    @Provides
    @Singleton
    fun provideSiteRepository(@ApplicationContext context: Context, userInfoManager: UserInfoManager): SiteRepository =
        SiteRepository(context, userInfoManager)
}
