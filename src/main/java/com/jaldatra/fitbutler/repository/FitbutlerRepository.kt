/*
 * Declares the full set of suspend calls that callers use to fetch and change account, membership,
 * class, payment, notification and invoice data, with each outcome wrapped in a result type rather
 * than returned bare. Every member is abstract and suspend, so it must be called from a coroutine
 * or another suspend function, and the implementation decides threading. Almost every call returns
 * FitbutlerApiResult; fetchPackageInfo and fetchDepositPackageList use FitbutlerDealApiResult
 * instead, and getDefaultApiFieldMap returns a plain map. Nullable parameters that default to null
 * let callers leave out optional filters.
 */
package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.bookSeat.MapSettingModel
import com.jaldatra.fitbutler.app.capacity.VenueCapacity
import com.jaldatra.fitbutler.app.checkout.InvoiceWriteSetting
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.app.contractProfile.City
import com.jaldatra.fitbutler.app.contractProfile.ContractProfile
import com.jaldatra.fitbutler.app.deposit.MemberData
import com.jaldatra.fitbutler.app.explore.groupClassInfo.BookingSimpleData
import com.jaldatra.fitbutler.app.explore.groupClassInfo.ClassInfoModel
import com.jaldatra.fitbutler.app.home.FeaturedItem
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.membershipRecord.CheckInRecordModel
import com.jaldatra.fitbutler.app.myBookings.BookingRecord
import com.jaldatra.fitbutler.app.points.PointsRecord
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResult
import com.jaldatra.fitbutler.app.relationships.Relative
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.app.systemNotification.NotificationModel
import com.jaldatra.fitbutler.app.systemNotification.UnreadNotificationCount
import com.jaldatra.fitbutler.data.Country
import com.jaldatra.fitbutler.data.FitbutlerDealApiResult
import com.jaldatra.fitbutler.data.FullCoachModel
import com.jaldatra.fitbutler.data.GroupClassReservationRule
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.data.TokenModel
import com.jaldatra.fitbutler.data.TradeOrder
import com.jaldatra.fitbutler.data.UnpaidFee
import com.jaldatra.fitbutler.data.UserProfile
import com.jaldatra.fitbutler.data.WaitingNotify
import com.jaldatra.fitbutler.data.YellowCardInfo
import com.jaldatra.fitbutler.viewModel.AccountCheckingModel
import com.jaldatra.fitbutler.viewModel.AccountRegistrationModel
import com.jaldatra.fitbutler.viewModel.CategoryModel
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.InbodyCheckInModel
import com.jaldatra.fitbutler.viewModel.InbodyRecordList
import com.jaldatra.fitbutler.viewModel.MemberSetting
import com.jaldatra.fitbutler.viewModel.ServerTime
import com.jaldatra.fitbutler.viewModel.UploadFileModel
import com.jaldatra.fitbutler.viewModel.tapPay.AddTapPayCreditCardResponse
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import java.io.File

/**
 * The interface has no properties or bodies, so any implementing class, including a test double,
 * must supply every function; overrides inherit the default argument values declared here, and
 * Kotlin forbids restating them.
 */
interface FitbutlerRepository {
    suspend fun login(account: String, password: String): FitbutlerApiResult<TokenModel>

    /**
     * No token is passed in, so the value being refreshed has to come from state held by the
     * implementation rather than from the caller.
     */
    suspend fun refreshToken(): FitbutlerApiResult<TokenModel>

    /**
     * With a star projection, callers can read the payload only as Any?, so this call and the
     * other FitbutlerApiResult<*> calls are used for their outcome rather than for typed data.
     */
    suspend fun unsubscribe(tradeNumber: String): FitbutlerApiResult<*>

    /**
     * Only this call and sendPasswordResettingCode take a countryCode; the verify and reset calls
     * that follow take the phone string alone.
     */
    suspend fun sendVerification(countryCode: String, phone: String): FitbutlerApiResult<TokenModel>

    suspend fun verifyCode(
        phone: String,
        token: String,
        code: String
    ): FitbutlerApiResult<*>

    suspend fun fetchProfile(): FitbutlerApiResult<UserProfile>

    /**
     * All eight arguments are Strings, so the signature fixes no date format for birthday and no
     * set of values for gender; a swap of neighbouring strings still compiles, so named arguments
     * keep calls safe.
     */
    suspend fun registerAccount(
        verificationToken: String,
        firstName: String, lastName: String,
        birthday: String, gender: String,
        email: String, password: String,
        locationUUID: String
    ): FitbutlerApiResult<AccountRegistrationModel>

    /**
     * Both filters default to null, so fetchMemberships() with no arguments compiles; the meaning
     * of a null filter is left to the implementation.
     */
    suspend fun fetchMemberships(
        expired: Boolean? = null,
        type: String? = null
    ): FitbutlerApiResult<List<MembershipData>>

    /**
     * Range bounds are plain Strings, here and in the other time-range calls, so their format and
     * whether they are inclusive are set by the implementation.
     */
    suspend fun fetchSuspensionRecordList(
        startTime: String,
        endTime: String
    ): FitbutlerApiResult<List<SuspendRecord>>

    /**
     * membershipId is nullable but has no default, unlike in fetchBookingRecord, so every caller
     * must pass it, even as null.
     */
    suspend fun fetchAccessRecord(
        startTime: String,
        endTime: String,
        membershipId: Int?
    ): FitbutlerApiResult<List<CheckInRecordModel>>

    suspend fun fetchCourseInfo(classId: Int): FitbutlerApiResult<ClassInfoModel>

    suspend fun fetchCoachInfo(coachId: Int): FitbutlerApiResult<FullCoachModel>

    suspend fun fetchGroupClassesList(
        startTime: String,
        endTime: String,
        coachId: Int? = null
    ): FitbutlerApiResult<List<ScheduleInfoModel>>

    /**
     * status is a free String, and seatPosition may be left out, in which case null is passed.
     */
    suspend fun bookGroupClass(
        scheduleId: Int,
        status: String,
        seatPosition: Int? = null
    ): FitbutlerApiResult<BookingSimpleData>

    suspend fun fetchBookingRecord(
        startTime: String,
        endTime: String,
        membershipId: Int? = null,
        bookingStatus: String? = null
    ): FitbutlerApiResult<List<BookingRecord>>

    suspend fun fetchVenueCapacity(): FitbutlerApiResult<List<VenueCapacity>>

    suspend fun fetchUsersYellowCardInfo(): FitbutlerApiResult<YellowCardInfo>

    suspend fun checkContractProfile(
        packageCode: String,
        packageType: String?
    ): FitbutlerApiResult<ContractProfile>

    suspend fun fetchPackageList(
        locationUUID: String,
        packageType: String,
        coachId: Int? = null
    ): FitbutlerApiResult<List<SystemPackageInfo>>

    suspend fun fetchFeaturedClasses(): FitbutlerApiResult<List<FeaturedItem>>

    suspend fun fetchFeaturedCoaches(): FitbutlerApiResult<List<FeaturedItem>>

    suspend fun fetchGroupClassCategories(siteId: Int): FitbutlerApiResult<List<CategoryModel>>

    suspend fun fetchSites(): FitbutlerApiResult<List<LocationModel>>

    suspend fun fetchGroupClassRules(): FitbutlerApiResult<GroupClassReservationRule>

    suspend fun fetchCoachList(type: String? = null): FitbutlerApiResult<List<FullCoachModel>>

    /**
     * The result uses FitbutlerDealApiResult rather than FitbutlerApiResult, so callers need
     * separate handling for it, as they do for fetchDepositPackageList.
     */
    suspend fun fetchPackageInfo(
        packageCode: String,
        siteUuid: String
    ): FitbutlerDealApiResult<SystemPackageInfo>

    suspend fun fetchGroupClassInfo(scheduleId: Int): FitbutlerApiResult<ScheduleInfoModel>

    suspend fun cancelGroupClassBooking(bookingId: Int): FitbutlerApiResult<*>

    suspend fun fetchUnreadNotificationNumber(): FitbutlerApiResult<UnreadNotificationCount>

    suspend fun fetchNewsList(siteId: Int): FitbutlerApiResult<List<CmsData>>

    suspend fun fetchPartnershipList(siteId: Int): FitbutlerApiResult<List<CmsData>>

    suspend fun fetchNotificationList(): FitbutlerApiResult<List<NotificationModel>>

    suspend fun setNotificationRead(idRead: String): FitbutlerApiResult<*>

    /**
     * The parameter is a List, so an empty list is accepted by the type, while setNotificationRead
     * takes a single id.
     */
    suspend fun setNotificationsFakeRead(idsFakeRead: List<String>): FitbutlerApiResult<*>

    /**
     * Every field is a non-null String, so callers must supply all eight even to change one;
     * updateProfileOnlyWithMap accepts any set of keys instead.
     */
    suspend fun updateProfile(
        email: String,
        gender: String,
        birthday: String,
        height: String,
        weight: String,
        ecpName: String,
        ecpPhone: String,
        ecpRelationship: String
    ): FitbutlerApiResult<*>

    suspend fun updateProfileOnlyWithMap(profileMap: Map<String, String>): FitbutlerApiResult<*>

    suspend fun resumeMembership(tradeNumber: String): FitbutlerApiResult<Order>

    suspend fun changeCard(
        tradeNumber: String,
        cardKey: String
    ): FitbutlerApiResult<*>

    suspend fun changeCardWithPrime(
        tradeNumber: String,
        prime: String,
        phone: String
    ): FitbutlerApiResult<Order>

    suspend fun fetchServerTime(): FitbutlerApiResult<ServerTime>

    suspend fun fetchTransactionHistory(
        startTime: String,
        endTime: String
    ): FitbutlerApiResult<List<PointsRecord>>

    suspend fun applySuspension(
        startDate: String,
        endDate: String,
        reason: String,
        fileId: String?,
        membershipId: Int
    ): FitbutlerApiResult<String>

    suspend fun uploadFile(type: String, file: File): FitbutlerApiResult<UploadFileModel>

    suspend fun fetchTradeOrder(tradeNumber: String): FitbutlerApiResult<TradeOrder>

    suspend fun makeUpPayment(tradeNumber: String, paymentId: String): FitbutlerApiResult<Order>

    /**
     * availableSiteIds holds Strings, while siteId parameters elsewhere in this interface are Int,
     * so callers must convert ids before they pass them.
     */
    suspend fun getOrder(
        stringMap: Map<String, String>,
        availableSiteIds: List<String>,
        coachId: Int? = null
    ): FitbutlerApiResult<Order>

    suspend fun checkIsInFreeTrial(tradeNumber: String): FitbutlerApiResult<*>

    suspend fun getDepositOrder(stringMap: Map<String, String>): FitbutlerApiResult<Order>

    /**
     * This is the only member whose result is not wrapped, so the implementation cannot report a
     * failure through a result type; its Map<String, String> type matches the stringMap parameter
     * of getOrder and getDepositOrder.
     */
    suspend fun getDefaultApiFieldMap(): Map<String, String>

    suspend fun resendContract(tradeNumber: String): FitbutlerApiResult<*>

    suspend fun setAuthorizationCode(authorizationCode: String): FitbutlerApiResult<*>

    suspend fun searchMember(account: String): FitbutlerApiResult<MemberData>

    /**
     * Registering, updating and revoking the FCM token each take the same single String and return
     * an untyped result.
     */
    suspend fun registerFcmToken(token: String): FitbutlerApiResult<*>

    suspend fun updateFcmToken(token: String): FitbutlerApiResult<*>

    suspend fun revokeFcmToken(token: String): FitbutlerApiResult<*>

    suspend fun resendDepositContract(orderNumber: String): FitbutlerApiResult<*>

    suspend fun fetchScheduleSeatMap(
        scheduleId: Int,
        roomId: Int
    ): FitbutlerApiResult<MapSettingModel>

    /**
     * tags is a primitive IntArray, so an empty array is allowed, and the result comes back as a
     * boxed List<Int>.
     */
    suspend fun tagGuest(
        phone: String,
        tags: IntArray
    ): FitbutlerApiResult<List<Int>>

    suspend fun fetchDepositPackageList(
        locationUUID: String
    ): FitbutlerDealApiResult<List<SystemPackageInfo>>

    suspend fun checkCardBindingResult(tradeNumber: String): FitbutlerApiResult<PurchaseResult>

    suspend fun fetchPurchaseResult(tradeNumber: String): FitbutlerApiResult<PurchaseResult>

    suspend fun addTapPayCreditCard(
        prime: String,
        phone: String
    ): FitbutlerApiResult<AddTapPayCreditCardResponse>

    suspend fun fetchTapPayCreditCardList(): FitbutlerApiResult<List<TapPayCreditCard>>

    /**
     * The result is the same TokenModel type that sendVerification returns, while
     * verifyPasswordResettingCode and resetPassword also return TokenModel, unlike verifyCode.
     */
    suspend fun sendPasswordResettingCode(
        countryCode: String,
        account: String
    ): FitbutlerApiResult<TokenModel>

    suspend fun verifyPasswordResettingCode(
        phone: String,
        token: String,
        code: String
    ): FitbutlerApiResult<TokenModel>

    /**
     * Both newPassword and confirmPassword are passed through; nothing in the signature requires
     * them to match.
     */
    suspend fun resetPassword(
        phone: String,
        verificationToken: String,
        code: String,
        newPassword: String,
        confirmPassword: String
    ): FitbutlerApiResult<TokenModel>

    suspend fun fetchWaitingNotifies(): FitbutlerApiResult<List<WaitingNotify>>

    /**
     * accept is a plain Boolean, so a single call either accepts or declines the waiting entry
     * that token identifies.
     */
    suspend fun replyWaiting(
        token: String,
        accept: Boolean
    ): FitbutlerApiResult<*>

    suspend fun buildRelationshipWith(
        uuid: String,
        sharePoint: Boolean
    ): FitbutlerApiResult<Relative>

    suspend fun fetchRelativeList(): FitbutlerApiResult<List<Relative>>

    suspend fun ruinRelationshipWith(uuid: String): FitbutlerApiResult<*>

    suspend fun fetchCountryList(): FitbutlerApiResult<List<Country>>

    /**
     * countryZip is an Int but cityZip in fetchAreaList is a String, even though both calls return
     * List<City>.
     */
    suspend fun fetchCityList(countryZip: Int): FitbutlerApiResult<List<City>>

    suspend fun fetchAreaList(cityZip: String): FitbutlerApiResult<List<City>>

    /**
     * taxId and taxTitle come last and default to null, so positional calls that give only the
     * first three arguments still compile.
     */
    suspend fun updateTradeDefaultInvoiceSetting(
        tradeNumber: String, invoiceType: String, carrierCode: String,
        taxId: String? = null, taxTitle: String? = null
    ): FitbutlerApiResult<*>

    suspend fun fetchWriteInvoiceSetting(): FitbutlerApiResult<InvoiceWriteSetting>

    suspend fun checkAccount(account: String): FitbutlerApiResult<AccountCheckingModel>

    suspend fun fetchInbodyLogs(startDate: String, endDate: String): FitbutlerApiResult<InbodyRecordList>

    suspend fun fetchMemberReceiptInfo(): FitbutlerApiResult<MemberSetting>

    /**
     * The parameter has the same MemberSetting type that fetchMemberReceiptInfo returns, so a
     * fetched value can be changed and passed back.
     */
    suspend fun updateMemberReceiptInfo(memberSetting: MemberSetting): FitbutlerApiResult<*>

    suspend fun useInbody(): FitbutlerApiResult<InbodyCheckInModel>

    suspend fun fetchAvailableInbodyMembership(): FitbutlerApiResult<MembershipData>

    suspend fun deleteTapPayCreditCard(cardKey: String): FitbutlerApiResult<*>

    /**
     * The result type matches login, so callers can handle either sign-in path the same way.
     */
    suspend fun loginWithMemberNumber(memberNumber: String, password: String): FitbutlerApiResult<TokenModel>

    /**
     * The result is a list, so a successful response with nothing owed can arrive as an empty list
     * rather than null.
     */
    suspend fun checkUnpaidFee(): FitbutlerApiResult<List<UnpaidFee>>
}
