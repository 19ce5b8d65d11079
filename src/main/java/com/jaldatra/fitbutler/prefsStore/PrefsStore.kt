/*
 * Stores the session token, the member uuid, the FCM token, the token-refresh time, the intro and
 * feedback flags and a sign-up step in one private SharedPreferences file. Each getter falls back
 * to a default when its key is absent, and each setter writes with apply, so later reads see the
 * change at once while the disk write runs in the background.
 */
package com.jaldatra.fitbutler.prefsStore

import android.content.Context

/** The member's session and one-time flags, kept in the app's shared preferences. */
class PrefsStore(context: Context) {

    private val prefs = context.getSharedPreferences("fitbutler_prefs", Context.MODE_PRIVATE)

    fun getUserToken(): String = prefs.getString(USER_TOKEN, "") ?: ""

    fun setUserToken(token: String) = prefs.edit().putString(USER_TOKEN, token).apply()

    fun getUserUuid(): String = prefs.getString(USER_UUID, "") ?: ""

    fun setUserUuid(uuid: String) = prefs.edit().putString(USER_UUID, uuid).apply()

    /**
     * A token made only of whitespace counts as signed out.
     */
    fun isLogin(): Boolean = getUserToken().isNotBlank()

    /** Due once a day after the last refresh. */
    fun shouldRefreshToken(): Boolean = System.currentTimeMillis() - prefs.getLong(TOKEN_REFRESHED_AT, 0) > DAY_MILLIS

    /**
     * Stamps the time that shouldRefreshToken compares against; before the first stamp the stored
     * 0 makes a refresh due, and a stamp 25 hours old is due while one 23 hours old is not.
     */
    fun tokenRefreshed() = prefs.edit().putLong(TOKEN_REFRESHED_AT, System.currentTimeMillis()).apply()

    /** True until the intro has been shown. */
    fun getShouldShowIntro(): Boolean = prefs.getBoolean(SHOW_INTRO, true)

    fun introShown() = prefs.edit().putBoolean(SHOW_INTRO, false).apply()

    fun getShouldShowFeedbackDialog(): Boolean = prefs.getBoolean(SHOW_FEEDBACK, true)

    fun feedbackDialogShown() = prefs.edit().putBoolean(SHOW_FEEDBACK, false).apply()

    fun getFcmToken(): String = prefs.getString(FCM_TOKEN, "") ?: ""

    fun setFcmToken(token: String) = prefs.edit().putString(FCM_TOKEN, token).apply()

    fun retrieveSignUpProcess(): Int = prefs.getInt(SIGN_UP_PROCESS, 0)

    fun saveSignUpProcess(process: Int) = prefs.edit().putInt(SIGN_UP_PROCESS, process).apply()

    private companion object {
        const val USER_TOKEN = "user_token"
        const val USER_UUID = "user_uuid"
        const val TOKEN_REFRESHED_AT = "token_refreshed_at"
        const val SHOW_INTRO = "show_intro"
        const val SHOW_FEEDBACK = "show_feedback"
        const val FCM_TOKEN = "fcm_token"
        const val SIGN_UP_PROCESS = "sign_up_process"
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
