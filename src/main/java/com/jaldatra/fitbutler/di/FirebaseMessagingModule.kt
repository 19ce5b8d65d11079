/*
 * Hilt module that builds the single FcmRepository from the FitbutlerRepository and PrefsStore
 * already bound in the singleton component.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseMessagingModule {

    /**
     * Hilt resolves both arguments before this runs; the repository comes from
     * RepositoryModule.provideRepository.
     */
    @Provides
    @Singleton
    fun provideFirebaseMessaging(repository: FitbutlerRepository, prefsStore: PrefsStore): FcmRepository =
        FcmRepository(repository, prefsStore)
}
