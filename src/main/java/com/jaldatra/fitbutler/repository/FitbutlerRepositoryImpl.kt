package com.jaldatra.fitbutler.repository

import android.content.Context
import com.jaldatra.fitbutler.app.explore.groupClassInfo.BookingSimpleData
import com.jaldatra.fitbutler.app.relationships.Relative
import com.jaldatra.fitbutler.data.GroupClassReservationRule
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.viewModel.AccountCheckingModel
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.tapPay.AddTapPayCreditCardResponse

/**
 * Thin pass-through: every call sends the default field map first, then its own arguments, and
 * returns the service's result unchanged, with no retry or caching here.
 */
class FitbutlerRepositoryImpl(
    private val context: Context,
    private val apiService: FitbutlerApiService,
    private val prefsStore: PrefsStore,
    private val siteRepository: SiteRepository
) : FitbutlerRepository {

    companion object {
        private const val MULTIPART_FORM_DATA = "multipart/form-data"
    }

    private var fetchGroupClassRulesCache: FitbutlerApiResult<GroupClassReservationRule>? = null

    override suspend fun addTapPayCreditCard(
        prime: String,
        phone: String,
    ): FitbutlerApiResult<AddTapPayCreditCardResponse> {
        // The default map is requested anew on each call rather than kept in a field.
        val defaultMap = getDefaultApiFieldMap()
        return apiService.addTapPayCreditCard(
            defaultMap,
            prime,
            phone
        )
    }

    override suspend fun applySuspension(
        startDate: String,
        endDate: String,
        reason: String,
        fileId: String?,
        membershipId: Int
    ): FitbutlerApiResult<String> {
        val defaultMap = getDefaultApiFieldMap()
        // Dates and reason go out as given; nothing here checks their format or that startDate
        // precedes endDate. A null fileId is passed to the service unchanged.
        return apiService.applySuspension(
            defaultMap,
            startDate,
            endDate,
            reason,
            fileId,
            membershipId
        )
    }

    override suspend fun bookGroupClass(
        scheduleId: Int,
        status: String,
        seatPosition: Int?
    ): FitbutlerApiResult<BookingSimpleData> {
        val defaultMap = getDefaultApiFieldMap()
        // A null seatPosition is passed to the service unchanged.
        return apiService.bookGroupClass(defaultMap, scheduleId, status, seatPosition)
    }

    override suspend fun buildRelationshipWith(
        uuid: String,
        sharePoint: Boolean
    ): FitbutlerApiResult<Relative> {
        val defaultMap = getDefaultApiFieldMap()
        // The third parameter keeps the service's default value.
        return apiService.buildRelationshipWith(defaultMap, uuid, sharePoint = sharePoint)
    }

    /**
     * The star-projected result lets callers check only success or failure, not read a typed
     * payload.
     */
    override suspend fun cancelGroupClassBooking(bookingId: Int): FitbutlerApiResult<*> {
        val defaultMap = getDefaultApiFieldMap()
        return apiService.cancelGroupClassBooking(defaultMap, bookingId)
    }

    override suspend fun changeCard(
        tradeNumber: String,
        cardKey: String
    ): FitbutlerApiResult<*> {
        val defaultMap = getDefaultApiFieldMap()
        return apiService.changeCard(defaultMap, tradeNumber, cardKey)
    }

    override suspend fun changeCardWithPrime(
        tradeNumber: String,
        prime: String,
        phone: String,
    ): FitbutlerApiResult<Order> {
        val defaultMap = getDefaultApiFieldMap()
        return apiService.changeCardWithPrime(
            defaultMap,
            tradeNumber,
            prime,
            phone
        )
    }

    override suspend fun checkAccount(account: String): FitbutlerApiResult<AccountCheckingModel> {
        val defaultMap = getDefaultApiFieldMap()
        return apiService.checkAccount(defaultMap, account)
    }

}
