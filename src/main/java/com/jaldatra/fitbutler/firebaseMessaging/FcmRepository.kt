package com.jaldatra.fitbutler.firebaseMessaging

import com.google.firebase.messaging.FirebaseMessaging
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository

/** The member's push token and topics: the token goes to the members' server, topics to Firebase. */
class FcmRepository(
    private val repository: FitbutlerRepository,
    private val prefsStore: PrefsStore
) {

    suspend fun registerToken(token: String) {
        // Saved locally before the server call, so a failed upload still leaves the token stored.
        prefsStore.setFcmToken(token)
        repository.registerFcmToken(token)
    }

    fun unsubscribeFromTopic(topic: String) {
        // The returned Task is not awaited, so this returns before Firebase confirms.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }
}
