/*
 * Hilt module that binds one UserInfoManager, built with no arguments, for the whole app;
 * SiteRepository depends on it.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserInfoManageModule {

    @Provides
    @Singleton
    fun provideUserInfoManager(): UserInfoManager = UserInfoManager()
}
