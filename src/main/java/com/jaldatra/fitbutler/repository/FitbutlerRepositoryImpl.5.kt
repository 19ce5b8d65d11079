package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResult
import com.jaldatra.fitbutler.app.relationships.Relative
import com.jaldatra.fitbutler.app.systemNotification.NotificationModel
import com.jaldatra.fitbutler.data.FitbutlerDealApiResult
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.data.UserProfile
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult

/**
 * Each fetch passes the shared default field map as the first argument to the service and returns
 * the service result unchanged, with no caching or retries here.
 */
class FitbutlerRepositoryImpl(private val apiService: FitbutlerApiService) : FitbutlerRepository {

    override suspend fun fetchMemberships(
        expired: Boolean?,
        type: String?
    ): FitbutlerApiResult<List<MembershipData>> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchMemberships(
            params,
            expired = when (expired) {
                true -> 1
                false -> 0
                null -> null
            },
            type
        )
    }

    override suspend fun fetchNewsList(siteId: Int): FitbutlerApiResult<List<CmsData>> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchNewsList(params, siteId)
    }

    override suspend fun fetchNotificationList(): FitbutlerApiResult<List<NotificationModel>> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchNotificationList(params)
    }

    /**
     * This is the only call here that returns a FitbutlerDealApiResult instead of a
     * FitbutlerApiResult.
     */
    override suspend fun fetchPackageInfo(
        packageCode: String,
        siteUuid: String
    ): FitbutlerDealApiResult<SystemPackageInfo> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchPackageInfo(params, packageCode, siteUuid)
    }

    /**
     * A null coachId is passed through as it is.
     */
    override suspend fun fetchPackageList(
        locationUUID: String,
        packageType: String,
        coachId: Int?
    ): FitbutlerApiResult<List<SystemPackageInfo>> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchPackageList(params, locationUUID, locationUUID, packageType, coachId)
    }

    override suspend fun fetchPartnershipList(siteId: Int): FitbutlerApiResult<List<CmsData>> {
        return apiService.fetchPartnershipList(getDefaultApiFieldMap(), siteId)
    }

    override suspend fun fetchProfile(): FitbutlerApiResult<UserProfile> {
        return apiService.fetchProfile(getDefaultApiFieldMap())
    }

    override suspend fun fetchPurchaseResult(tradeNumber: String): FitbutlerApiResult<PurchaseResult> {
        return apiService.fetchPurchaseResult(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun fetchRelativeList(): FitbutlerApiResult<List<Relative>> {
        return apiService.fetchRelativeList(getDefaultApiFieldMap())
    }

}
