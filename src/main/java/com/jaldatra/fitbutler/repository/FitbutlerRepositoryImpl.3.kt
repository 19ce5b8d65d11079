package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.contractProfile.City
import com.jaldatra.fitbutler.app.explore.groupClassInfo.ClassInfoModel
import com.jaldatra.fitbutler.app.home.FeaturedItem
import com.jaldatra.fitbutler.app.myBookings.BookingRecord
import com.jaldatra.fitbutler.data.Country
import com.jaldatra.fitbutler.data.FitbutlerDealApiResult
import com.jaldatra.fitbutler.data.FullCoachModel
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult

// Repository implementation that fetches data from the Fitbutler API, covering booking records,
// cities, coaches, countries, courses, deposit packages and featured classes.
// Each call first builds the default API field map.
class FitbutlerRepositoryImpl(
    private val apiService: FitbutlerApiService,
    private val siteRepository: SiteRepository
) : FitbutlerRepository {

    /**
     * A null membershipId or bookingStatus is passed to the service unchanged, with no default put
     * in its place.
     */
    override suspend fun fetchBookingRecord(
        startTime: String,
        endTime: String,
        membershipId: Int?,
        bookingStatus: String?
    ): FitbutlerApiResult<List<BookingRecord>> {
        // The repository keeps no cached field map, so a new one is built for every request.
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchBookingRecord(fieldMap, startTime, endTime, membershipId, bookingStatus)
    }

    override suspend fun fetchCityList(countryZip: Int): FitbutlerApiResult<List<City>> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchCityList(fieldMap, countryZip)
    }

    override suspend fun fetchCoachInfo(coachId: Int): FitbutlerApiResult<FullCoachModel> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchCoachInfo(fieldMap, coachId)
    }

    override suspend fun fetchCoachList(type:String?): FitbutlerApiResult<List<FullCoachModel>> {
        val fieldMap = getDefaultApiFieldMap()
        // The site is read on every call rather than once at construction, so each coach list
        // request uses whatever getCurrentSite returns at that moment.
        val currentSiteId = siteRepository.getCurrentSite().id
        return apiService.fetchCoachList(fieldMap, type, currentSiteId)
    }

    override suspend fun fetchCountryList(): FitbutlerApiResult<List<Country>> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchCountryList(fieldMap)
    }

    override suspend fun fetchCourseInfo(classId: Int): FitbutlerApiResult<ClassInfoModel> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchCourseInfo(fieldMap, classId)
    }

    /**
     * Unlike the other calls, this returns FitbutlerDealApiResult rather than FitbutlerApiResult,
     * so callers handle a different result type.
     */
    override suspend fun fetchDepositPackageList(locationUUID:String): FitbutlerDealApiResult<List<SystemPackageInfo>> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchDepositPackageList(fieldMap,locationUUID)
    }

    override suspend fun fetchFeaturedClasses(): FitbutlerApiResult<List<FeaturedItem>> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchFeaturedClasses(fieldMap)
    }

}
