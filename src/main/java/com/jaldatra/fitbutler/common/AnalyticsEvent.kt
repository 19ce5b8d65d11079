/*
 * Logs the app's named analytics events. Each public function fixes one event name and its
 * parameter keys. send turns the string pairs into a Bundle and logs it through FirebaseAnalytics.
 */
package com.jaldatra.fitbutler.common

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events, logged through Firebase Analytics. */
object AnalyticsEvent {

    /**
     * Every parameter value is a string, and bundleOf stores each pair as a string entry under its
     * key.
     */
    private fun send(context: Context, event: String, vararg parameters: Pair<String, String>) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundleOf(*parameters))
    }

    fun sendSuccessAddCardEvent(context: Context, pageName: String) =
        send(context, "success_add_card", "page_name" to pageName)

    fun sendFeatureButtonsChangedEvent(context: Context, feature: String, userUuid: String) =
        send(context, "feature_buttons_changed", "feature" to feature, "user_uuid" to userUuid)

    /**
     * This event sends its uuid under member_uuid, while the other events use user_uuid.
     */
    fun sendClickClassEvent(context: Context, brandClass: String, memberUuid: String) =
        send(context, "click_class", "brand_class" to brandClass, "member_uuid" to memberUuid)

    fun sendClickEvent(context: Context, button: String) =
        send(context, "click", "button" to button)

    fun sendEnableBiometricsEvent(context: Context, pageName: String, userUuid: String) =
        send(context, "enable_biometrics", "page_name" to pageName, "user_uuid" to userUuid)

    /**
     * The loginPage argument is logged under the page_name key, the same key
     * sendEnableBiometricsEvent uses.
     */
    fun sendDisableBiometricEvent(context: Context, loginPage: String, userUuid: String) =
        send(context, "disable_biometrics", "page_name" to loginPage, "user_uuid" to userUuid)

    fun sendExitSignUpEvent(context: Context, pageName: String) =
        send(context, "exit_sign_up", "page_name" to pageName)
}
