package com.jaldatra.fitbutler

import android.app.Application
import android.content.Context

class GApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        var appContext: Context? = null
    }
}
