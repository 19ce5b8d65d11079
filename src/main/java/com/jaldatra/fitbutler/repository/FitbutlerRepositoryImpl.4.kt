package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.home.FeaturedItem
import com.jaldatra.fitbutler.data.GroupClassReservationRule
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.CategoryModel
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.InbodyRecordList
import com.jaldatra.fitbutler.viewModel.MemberSetting

class FitbutlerRepositoryImpl(
    private val apiService: FitbutlerApiService,
    private val siteRepository: SiteRepository,
    private val authRepository: AuthRepository,
    private val appStateRepository: AppStateRepository
) : FitbutlerRepository {

    /**
     * Null until the first group class rules fetch completes. After that it holds that call's
     * result.
     */
    private var fetchGroupClassRulesCache: FitbutlerApiResult<GroupClassReservationRule>? = null

    override suspend fun fetchGroupClassCategories(siteId: Int): FitbutlerApiResult<List<CategoryModel>> {
        return apiService.fetchGroupClassCategories(getDefaultApiFieldMap(), siteId)
    }

    override suspend fun fetchGroupClassesList(startTime: String, endTime: String, coachId: Int?): FitbutlerApiResult<List<ScheduleInfoModel>> {
        // The site id is read from the current site on each call. Category fetches instead use the
        // siteId the caller passes.
        return apiService.fetchGroupClassesList(getDefaultApiFieldMap(), startTime, endTime, coachId, siteId = siteRepository.getCurrentSite().id)
    }

    override suspend fun fetchFeaturedCoaches(): FitbutlerApiResult<List<FeaturedItem>> {
        return apiService.fetchFeaturedCoaches(getDefaultApiFieldMap())
    }

    override suspend fun fetchMemberReceiptInfo(): FitbutlerApiResult<MemberSetting> {
        return apiService.fetchMemberReceiptInfo(getDefaultApiFieldMap())
    }

    override suspend fun fetchGroupClassRules(): FitbutlerApiResult<GroupClassReservationRule> {
        // The first result is reused for every later call on this instance, and nothing here
        // clears it. Calls that overlap before the first one finishes each reach the API.
        fetchGroupClassRulesCache?.let { return it }
        return apiService.fetchGroupClassRules(getDefaultApiFieldMap()).also {
            fetchGroupClassRulesCache = it
        }
    }

    override suspend fun fetchGroupClassInfo(scheduleId: Int): FitbutlerApiResult<ScheduleInfoModel> {
        return apiService.fetchGroupClassInfo(getDefaultApiFieldMap(), scheduleId)
    }

    override suspend fun fetchInbodyLogs(startDate: String, endDate: String): FitbutlerApiResult<InbodyRecordList> {
        return apiService.fetchInbodyLogs(getDefaultApiFieldMap(), startDate, endDate)
    }

}
