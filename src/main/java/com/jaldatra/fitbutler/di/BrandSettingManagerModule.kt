/*
 * Hilt module that installs one BrandSettingManager, built with no arguments, into the
 * application-wide SingletonComponent.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BrandSettingManagerModule {

    @Provides
    @Singleton
    fun provideBrandSettingManager(): BrandSettingManager = BrandSettingManager()
}
