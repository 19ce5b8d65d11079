/*
 * Starts app-wide services when the process starts: it keeps the application context in a
 * companion field, sets up the big-image viewer with Glide, creates the high-importance
 * notification channel and sets up the TPD SDK from resource values.
 */
package com.jaldatra.fitbutler

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import tech.velreto.tpdirect.api.TPDServerType
import tech.velreto.tpdirect.api.TPDSetup

@HiltAndroidApp(Application::class)
class GApp : Hilt_GApp() {

    /**
     * Set by Hilt during super.onCreate(); BookSeatFragment reads it to fetch the rules.
     */
    @Inject
    lateinit var repository: FitbutlerRepository

    override fun onCreate() {
        super.onCreate()
        // appContext stays null until this line has run.
        appContext = applicationContext
        BigImageViewer.initialize(GlideImageLoader.with(this))
        // The channel MyFirebaseMessagingService posts to; without it Android 8+ drops the notification.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("notification_center", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.app_name)).build()
        )
        // valueOf throws if the tpd_server_type string is not exactly the name of an enum
        // constant, and that stops startup.
        TPDSetup.initInstance(
            this,
            resources.getInteger(R.integer.tpd_app_id),
            getString(R.string.tpd_app_key),
            TPDServerType.valueOf(getString(R.string.tpd_server_type))
        )
    }

    companion object {
        var appContext: Context? = null
    }
}
