/*
 * Stand-in for firebase-messaging's FirebaseMessaging. Push delivery needs a registered Firebase
 * project and Google's servers, and neither can be had here, so the library's own class cannot
 * start (it throws without a FirebaseApp). This plain stand-in, compiled with the app ahead of the
 * library, has only the member the app calls: leaving a push topic, which always completes.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
