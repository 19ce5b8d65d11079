package com.jaldatra.fitbutler.repository

import android.content.Context
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager

/** The company's sites and the member's chosen one; the choice is kept by uuid across starts. */
class SiteRepository(context: Context, private val userInfoManager: UserInfoManager) {

    private val prefs = context.getSharedPreferences("fitbutler_site", Context.MODE_PRIVATE)

    /**
     * Held only in memory: empty after each start until setSiteList.
     */
    private var siteList: List<LocationModel> = listOf()

    fun getSiteList(): List<LocationModel> = siteList

    fun setSiteList(list: List<LocationModel>) {
        siteList = list
    }

    /** The chosen site, else the first one; an empty LocationModel before the list arrives. */
    fun getCurrentSite(): LocationModel = siteList.getOrNull(getCurrentSiteIndex()) ?: LocationModel()

    /**
     * A missing or unknown saved uuid gives -1, lifted to 0, so the first site counts as chosen.
     */
    fun getCurrentSiteIndex(): Int =
        siteList.indexOfFirst { it.uuid == prefs.getString(CURRENT_SITE_UUID, null) }.coerceAtLeast(0)

    fun setCurrentSite(site: LocationModel) = prefs.edit().putString(CURRENT_SITE_UUID, site.uuid).apply()

    fun cleanCurrentSite() = prefs.edit().remove(CURRENT_SITE_UUID).apply()

    private companion object {
        const val CURRENT_SITE_UUID = "current_site_uuid"
    }
}
