/*
 * Hilt module that installs three helpers into the singleton component. OrderManager and
 * CryptographyManager are built with no arguments, and ImageCompressor is built on the application
 * context.
 */
package com.jaldatra.fitbutler.di

import android.content.Context
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HelperModule {

    @Provides
    @Singleton
    fun provideOrderManage(): OrderManager = OrderManager()

    @Provides
    @Singleton
    fun provideImageCompressor(@ApplicationContext context: Context): ImageCompressor = ImageCompressor(context)

    @Provides
    @Singleton
    fun provideCryptographyManager(): CryptographyManager = CryptographyManager()
}
