/*
 * Wraps FitbutlerApiService behind the FitbutlerRepository contract. Most methods first build the
 * shared request fields with getDefaultApiFieldMap, then pass their own arguments to the matching
 * service call and return its result unchanged. The shared fields hold the stored user token from
 * PrefsStore, a language string from resources, and device and app details. A fresh map is built
 * on every call, so a token saved to PrefsStore elsewhere is used by the next request. Some
 * methods reshape their arguments first: Booleans become 1 or 0, an id list becomes one string,
 * caller maps are merged over the shared fields, and a File becomes a multipart part. The coach
 * and class lists read the current site from SiteRepository, and the group class rules are kept
 * after the first fetch.
 */
package com.jaldatra.fitbutler.repository

import android.content.Context
import android.os.Build
import com.jaldatra.fitbutler.R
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
import com.jaldatra.fitbutler.ext.convertToString
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.prefsStore.PrefsStore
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The only mutable state is the group class rules cache. context is used only to read the language
 * resource, prefsStore only to read the user token, and siteRepository only to read the current
 * site id.
 */
class FitbutlerRepositoryImpl(
    private val context: Context,
    private val apiService: FitbutlerApiService,
    private val prefsStore: PrefsStore,
    private val siteRepository: SiteRepository
) : FitbutlerRepository {

    companion object {
        /**
         * Media type for the uploaded file's request body in uploadFile, where toMediaTypeOrNull
         * parses it.
         */
        private const val MULTIPART_FORM_DATA = "multipart/form-data"
    }

    override suspend fun addTapPayCreditCard(
        prime: String,
        phone: String,
    ): FitbutlerApiResult<AddTapPayCreditCardResponse> {
        // The shared fields travel as one map. This method's own arguments go as separate service
        // parameters and are not added to that map.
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
        // fileId may be null and is passed on as is. The date strings are not parsed or compared
        // here, so their format and order are up to the caller and the service.
        val defaultMap = getDefaultApiFieldMap()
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
        // seatPosition may be null and is passed on unchanged. No seat map is consulted here;
        // fetchScheduleSeatMap is the call that returns that data.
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

    override suspend fun cancelGroupClassBooking(bookingId: Int): FitbutlerApiResult<*> {
        val defaultMap = getDefaultApiFieldMap()
        // The result uses a star projection, so callers can check the outcome but receive any
        // payload only as Any?.
        return apiService.cancelGroupClassBooking(defaultMap, bookingId)
    }

    override suspend fun changeCard(
        tradeNumber: String,
        cardKey: String
    ): FitbutlerApiResult<*> {
        val defaultMap = getDefaultApiFieldMap()
        // Identifies the card by cardKey and returns an untyped result. changeCardWithPrime below
        // sends prime and phone instead and returns an Order.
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
        // Sent with the shared fields even when no one is logged in yet. In that case user_token
        // holds whatever PrefsStore.getUserToken returns at that moment.
        return apiService.checkAccount(defaultMap, account)
    }

    override suspend fun checkCardBindingResult(tradeNumber: String): FitbutlerApiResult<PurchaseResult> {
        // tradeNumber is the only key, as in fetchPurchaseResult, fetchTradeOrder and the other
        // trade calls. This class keeps no record of it between calls.
        return apiService.checkCardBindingResult(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun checkContractProfile(packageCode: String, packageType: String?): FitbutlerApiResult<ContractProfile> {
        // packageType may be null and is forwarded as given; no default is substituted here.
        return apiService.checkContractProfile(getDefaultApiFieldMap(), packageCode, packageType)
    }

    override suspend fun checkIsInFreeTrial(tradeNumber: String): FitbutlerApiResult<*> {
        return apiService.checkIsInFreeTrial(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun checkUnpaidFee(): FitbutlerApiResult<List<UnpaidFee>> {
        return apiService.checkUnpaidFee(getDefaultApiFieldMap())
    }

    override suspend fun deleteTapPayCreditCard(cardKey: String): FitbutlerApiResult<*> {
        return apiService.deleteTapPayCreditCard(getDefaultApiFieldMap(), cardKey)
    }

    /**
     * membershipId may be null. Neither it nor the time range is checked here; startTime is not
     * compared with endTime.
     */
    override suspend fun fetchAccessRecord(startTime: String, endTime: String, membershipId: Int?): FitbutlerApiResult<List<CheckInRecordModel>> {
        return apiService.fetchAccessRecord(getDefaultApiFieldMap(), startTime, endTime, membershipId)
    }

    override suspend fun fetchAreaList(cityZip: String): FitbutlerApiResult<List<City>> {
        return apiService.fetchAreaList(getDefaultApiFieldMap(), cityZip)
    }

    /**
     * Returns a single MembershipData, not the list that fetchMemberships returns.
     */
    override suspend fun fetchAvailableInbodyMembership(): FitbutlerApiResult<MembershipData> {
        return apiService.fetchAvailableInbodyMembership(getDefaultApiFieldMap())
    }

    override suspend fun fetchBookingRecord(
        startTime: String,
        endTime: String,
        membershipId: Int?,
        bookingStatus: String?
    ): FitbutlerApiResult<List<BookingRecord>> {
        val fieldMap = getDefaultApiFieldMap()
        // membershipId and bookingStatus are optional filters, forwarded unchanged alongside the
        // required time range.
        return apiService.fetchBookingRecord(fieldMap, startTime, endTime, membershipId, bookingStatus)
    }

    /**
     * Cities are fetched by a numeric countryZip. fetchAreaList above takes a string cityZip, and
     * both return List<City>.
     */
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
        // The site id is read from SiteRepository when the call is made, so a site change there
        // affects the next coach list. fetchGroupClassesList does the same. The category, news and
        // partnership calls take siteId from the caller instead.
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
     * Returns FitbutlerDealApiResult rather than FitbutlerApiResult, as fetchPackageInfo does, so
     * callers must handle that other result type.
     */
    override suspend fun fetchDepositPackageList(locationUUID:String): FitbutlerDealApiResult<List<SystemPackageInfo>> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchDepositPackageList(fieldMap,locationUUID)
    }

    override suspend fun fetchFeaturedClasses(): FitbutlerApiResult<List<FeaturedItem>> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.fetchFeaturedClasses(fieldMap)
    }

    /**
     * Holds the result of the first fetchGroupClassRules call for the life of this instance.
     * Nothing in this class resets it, so later calls never ask the service again.
     */
    private var fetchGroupClassRulesCache: FitbutlerApiResult<GroupClassReservationRule>? = null

    override suspend fun fetchGroupClassCategories(siteId: Int): FitbutlerApiResult<List<CategoryModel>> {
        return apiService.fetchGroupClassCategories(getDefaultApiFieldMap(), siteId)
    }

    override suspend fun fetchGroupClassesList(startTime: String, endTime: String, coachId: Int?): FitbutlerApiResult<List<ScheduleInfoModel>> {
        // siteId is passed by name and always comes from the current site. coachId may be null and
        // is forwarded unchanged.
        return apiService.fetchGroupClassesList(getDefaultApiFieldMap(), startTime, endTime, coachId, siteId = siteRepository.getCurrentSite().id)
    }

    override suspend fun fetchFeaturedCoaches(): FitbutlerApiResult<List<FeaturedItem>> {
        return apiService.fetchFeaturedCoaches(getDefaultApiFieldMap())
    }

    override suspend fun fetchMemberReceiptInfo(): FitbutlerApiResult<MemberSetting> {
        return apiService.fetchMemberReceiptInfo(getDefaultApiFieldMap())
    }

    override suspend fun fetchGroupClassRules(): FitbutlerApiResult<GroupClassReservationRule> {
        // On a hit the service is not called, and every caller gets back the same result object.
        fetchGroupClassRulesCache?.let { return it }
        // also stores the result before returning it, so the second and later calls take the early
        // return above.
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

    override suspend fun fetchMemberships(
        expired: Boolean?,
        type: String?
    ): FitbutlerApiResult<List<MembershipData>> {
        val params = getDefaultApiFieldMap()

        // expired is a three-way filter turned into an integer. true sends 1, false sends 0, and
        // null stays null, so this class chooses no value for it. type is passed through as given.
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

    /**
     * siteId is supplied by the caller here, not read from SiteRepository.
     */
    override suspend fun fetchNewsList(siteId: Int): FitbutlerApiResult<List<CmsData>> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchNewsList(params, siteId)
    }

    override suspend fun fetchNotificationList(): FitbutlerApiResult<List<NotificationModel>> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchNotificationList(params)
    }

    override suspend fun fetchPackageInfo(
        packageCode: String,
        siteUuid: String
    ): FitbutlerDealApiResult<SystemPackageInfo> {
        val params = getDefaultApiFieldMap()

        return apiService.fetchPackageInfo(params, packageCode, siteUuid)
    }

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

    /**
     * Both ids are required and are forwarded in the order scheduleId, roomId after the shared
     * fields.
     */
    override suspend fun fetchScheduleSeatMap(scheduleId: Int, roomId: Int): FitbutlerApiResult<MapSettingModel> {
        return apiService.fetchScheduleSeatMap(
            getDefaultApiFieldMap(), scheduleId, roomId)
    }

    override suspend fun fetchServerTime(): FitbutlerApiResult<ServerTime> {
        return apiService.fetchServerTime(getDefaultApiFieldMap())
    }

    /**
     * Returns the full site list. Which site is current is held by SiteRepository, not by this
     * class.
     */
    override suspend fun fetchSites(): FitbutlerApiResult<List<LocationModel>> {
        return apiService.fetchSites(getDefaultApiFieldMap())
    }

    override suspend fun fetchSuspensionRecordList(startTime: String, endTime: String): FitbutlerApiResult<List<SuspendRecord>> {
        return apiService.fetchSuspensionRecordList(getDefaultApiFieldMap(), startTime, endTime)
    }

    override suspend fun fetchTapPayCreditCardList(): FitbutlerApiResult<List<TapPayCreditCard>> {
        return apiService.fetchTapPayCreditCardList(getDefaultApiFieldMap())
    }

    override suspend fun fetchTradeOrder(tradeNumber: String): FitbutlerApiResult<TradeOrder> {
        return apiService.fetchTradeOrder(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun fetchTransactionHistory(startTime: String, endTime: String): FitbutlerApiResult<List<PointsRecord>> {
        return apiService.fetchTransactionHistory(getDefaultApiFieldMap(), startTime, endTime)
    }

    override suspend fun fetchUnreadNotificationNumber(): FitbutlerApiResult<UnreadNotificationCount> {
        return apiService.fetchUnreadNotificationNumber(getDefaultApiFieldMap())
    }

    override suspend fun fetchUsersYellowCardInfo(): FitbutlerApiResult<YellowCardInfo> {
        return apiService.fetchUsersYellowCardInfo(getDefaultApiFieldMap())
    }

    /**
     * 即時場館人數
     */
    override suspend fun fetchVenueCapacity(): FitbutlerApiResult<List<VenueCapacity>> {
        val defaultFields = getDefaultApiFieldMap()
        return apiService.fetchVenueCapacity(defaultFields)
    }

    /**
     * 候位通知
     */
    override suspend fun fetchWaitingNotifies(): FitbutlerApiResult<List<WaitingNotify>> {
        val defaultFields = getDefaultApiFieldMap()
        return apiService.fetchWaitingNotifies(defaultFields)
    }

    /**
     * 發票設定
     */
    override suspend fun fetchWriteInvoiceSetting(): FitbutlerApiResult<InvoiceWriteSetting> {
        // Called with no arguments, so none of the shared token, language or device fields go with
        // this request.
        return apiService.fetchWriteInvoiceSetting()
    }

    /**
     * 每個請求共用的欄位：使用者 token、語系、裝置與 App 版本資訊
     */
    override suspend fun getDefaultApiFieldMap(): Map<String, String> {
        // The same value fills both platform and system_name, so those two entries always match.
        val platform = "android"
        // LinkedHashMap keeps the keys in the order written below. Map.plus in the callers keeps
        // these keys first and appends any new keys from the caller's map after them.
        val fields = LinkedHashMap<String, String>()

        // The token is read from PrefsStore on every call, not cached here, so a token saved
        // elsewhere is used by the very next request.
        fields["user_token"] = prefsStore.getUserToken()
        // The value comes from a string resource, so it follows whichever resource set Android
        // selects for the current locale.
        fields["lang"] = context.getString(R.string.api_lang)
        fields["platform"] = platform
        // Brand and model are joined by one space; for example, brand BrandA and model M1 give
        // "BrandA M1".
        fields["device_name"] = Build.BRAND + " " + Build.MODEL
        fields["system_name"] = platform
        // Build.VERSION.RELEASE is the user-visible Android version string of the device.
        fields["system_version"] = Build.VERSION.RELEASE
        // The app identity and version entries are fixed literals, not read from the installed
        // package at runtime, so changing them means editing these lines.
        fields["app_id"] = "com.example.gymapp"
        fields["app_version"] = "3.16.0"
        fields["build_number"] = "31601"

        return fields
    }

    /**
     * 儲值
     */
    override suspend fun getDepositOrder(stringMap: Map<String, String>): FitbutlerApiResult<Order> {
        // Map.plus lets stringMap win on duplicate keys. If the caller passes "lang", its value
        // replaces the resource value, and keys absent from stringMap keep their shared values.
        val map = getDefaultApiFieldMap() + stringMap
        return apiService.getDepositOrder(map)
    }

    /**
     * 取得訂單資料
     */
    override suspend fun getOrder(
        stringMap: Map<String, String>,
        availableSiteIds: List<String>,
        coachId: Int?
    ): FitbutlerApiResult<Order> {
        // Merges the maps the same way as getDepositOrder. availableSiteIds and coachId go as
        // separate service parameters, not into the map.
        val map = getDefaultApiFieldMap() + stringMap
        return apiService.getOrder(map, availableSiteIds, coachId)
    }

    /**
     * 登入
     */
    override suspend fun login(
        account: String,
        password: String
    ): FitbutlerApiResult<TokenModel> {
        // Only the credentials are sent; unlike loginWithMemberNumber below, no shared field map
        // is built. The returned token is not saved by this class.
        return apiService.login(account, password)
    }

    /**
     * 使用會員編號登入
     */
    override suspend fun loginWithMemberNumber(
        memberNumber: String,
        password: String
    ): FitbutlerApiResult<TokenModel> {
        val defaultFields = getDefaultApiFieldMap()
        return apiService.loginWithMemberNumber(defaultFields, memberNumber, password)
    }

    /**
     * 補繳款項
     */
    override suspend fun makeUpPayment(
        tradeNumber: String,
        paymentId: String
    ): FitbutlerApiResult<Order> {
        val defaultFields = getDefaultApiFieldMap()

        return apiService.makeUpPayment(
            defaultFields,
            tradeNumber,
            paymentId
        )
    }

    override suspend fun refreshToken(): FitbutlerApiResult<TokenModel> {
        val defaultFields = getDefaultApiFieldMap()
        // Sends only the shared fields, so the token offered for refresh is the one currently in
        // PrefsStore. This class does not store the returned TokenModel.
        return apiService.refreshToken(defaultFields)
    }

    override suspend fun registerAccount(
        verificationToken: String,
        firstName: String,
        lastName: String,
        birthday: String,
        gender: String,
        email: String,
        password: String,
        locationUUID: String
    ): FitbutlerApiResult<AccountRegistrationModel> {
        // All eight values are forwarded by position in their declared order, so the order here
        // must match the service's parameter order.
        return apiService.registerAccount(getDefaultApiFieldMap(),
            verificationToken,
            firstName,
            lastName,
            birthday,
            gender,
            email,
            password,
            locationUUID)
    }

    /**
     * registerFcmToken, updateFcmToken and revokeFcmToken each take the same bare token string and
     * differ only in the service method they call.
     */
    override suspend fun registerFcmToken(token: String): FitbutlerApiResult<*> {
        return apiService.registerFcmToken(getDefaultApiFieldMap(), token)
    }

    override suspend fun replyWaiting(
        token: String,
        accept: Boolean
    ): FitbutlerApiResult<*> {
        // accept is sent as an integer; for example, replyWaiting(token, true) sends 1 and
        // replyWaiting(token, false) sends 0.
        return apiService.replyWaiting(getDefaultApiFieldMap(), token, if (accept) 1 else 0)
    }

    override suspend fun resendContract(tradeNumber: String): FitbutlerApiResult<*> {
        return apiService.resendContract(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun resendDepositContract(orderNumber: String): FitbutlerApiResult<*> {
        // Keyed by orderNumber, whereas resendContract above is keyed by tradeNumber.
        return apiService.resendDepositContract(getDefaultApiFieldMap(), orderNumber)
    }

    /**
     * Named arguments map this method's names onto the service's: verificationToken becomes
     * verifyToken, code becomes verifyCode, and newPassword becomes password.
     */
    override suspend fun resetPassword(
        phone: String,
        verificationToken: String,
        code: String,
        newPassword: String,
        confirmPassword: String
    ): FitbutlerApiResult<TokenModel> {
        // The e-mail argument is left at its default
        return apiService.resetPassword(getDefaultApiFieldMap(),
            phone = phone,
            verifyToken = verificationToken,
            verifyCode = code,
            password = newPassword,
            confirmPassword = confirmPassword)
    }

    /**
     * Returns an Order for the trade, like makeUpPayment and changeCardWithPrime.
     */
    override suspend fun resumeMembership(tradeNumber: String): FitbutlerApiResult<Order> {
        return apiService.resumeMembership(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun revokeFcmToken(token: String): FitbutlerApiResult<*> {
        return apiService.revokeFcmToken(getDefaultApiFieldMap(), token)
    }

    override suspend fun ruinRelationshipWith(uuid: String): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.ruinRelationshipWith(fieldMap, uuid)
    }

    override suspend fun searchMember(account: String): FitbutlerApiResult<MemberData> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.searchMember(fieldMap, account)
    }

    override suspend fun sendPasswordResettingCode(countryCode: String, account: String): FitbutlerApiResult<TokenModel> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.sendPasswordResettingCode(fieldMap, countryCode, account)
    }

    override suspend fun sendVerification(countryCode: String, phone: String): FitbutlerApiResult<TokenModel> {
        val fieldMap = getDefaultApiFieldMap()
        // Calls the service method named sendCode. Like sendPasswordResettingCode above, it
        // returns a TokenModel.
        return apiService.sendCode(fieldMap, countryCode, phone)
    }

    override suspend fun setAuthorizationCode(authorizationCode: String): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.setAuthorizationCode(fieldMap, authorizationCode)
    }

    /**
     * Marks one notification by a single id. setNotificationsFakeRead below takes a list of ids
     * instead.
     */
    override suspend fun setNotificationRead(idRead: String): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.setNotificationRead(fieldMap, idRead)
    }

    override suspend fun setNotificationsFakeRead(idsFakeRead: List<String>): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        // The API takes the ids as one comma-separated string
        val idString = idsFakeRead.convertToString(",")
        return apiService.setNotificationsFakeRead(fieldMap, idString)
    }

    override suspend fun tagGuest(phone: String, tags: IntArray): FitbutlerApiResult<List<Int>> {
        // Sends only phone and tags, without the shared field map. The IntArray is passed as is.
        return apiService.tagGuest(phone, tags)
    }

    override suspend fun unsubscribe(tradeNumber: String): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.unsubscribe(fieldMap, tradeNumber)
    }

    override suspend fun updateFcmToken(token: String): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.updateFcmToken(fieldMap, token)
    }

    // 更新開立發票人資料
    override suspend fun updateMemberReceiptInfo(memberSetting: MemberSetting) = apiService.updateMemberReceiptInfo(
        getDefaultApiFieldMap(),
        invoiceEmail = memberSetting.invoiceEmail,
        invoiceCarrier = memberSetting.invoiceCarrier,
        invoiceTaxId = memberSetting.invoiceTaxId,
        invoiceTaxTitle = memberSetting.invoiceTaxTitle
    )

    // 編輯會員資料
    override suspend fun updateProfile(
        email: String,
        gender: String,
        birthday: String,
        height: String,
        weight: String,
        ecpName: String,
        ecpPhone: String,
        ecpRelationship: String
    ) = apiService.updateProfile(
        getDefaultApiFieldMap(),
        email = email,
        gender = gender,
        birthday = birthday,
        height = height,
        weight = weight,
        ecpName = ecpName,
        ecpPhone = ecpPhone,
        ecpRelationship = ecpRelationship
    )

    /**
     * profileMap is merged over the shared fields, so a key such as "lang" in profileMap overrides
     * the shared value. The return type is whatever the service call declares.
     */
    override suspend fun updateProfileOnlyWithMap(profileMap: Map<String, String>) = apiService.updateProfileOnlyWithMap(getDefaultApiFieldMap() + profileMap)

    /**
     * Expression body, so the return type is whatever the service declares. businessNo and
     * businessTitle may be null and are forwarded unchanged.
     */
    override suspend fun updateTradeDefaultInvoiceSetting(
        tradeNumber: String,
        carrierType: String,
        carrierCode: String,
        businessNo: String?,
        businessTitle: String?
    ) = apiService.updateTradeDefaultInvoiceSetting(
        getDefaultApiFieldMap(),
        tradeNumber,
        carrierType,
        carrierCode,
        businessNo,
        businessTitle
    )

    override suspend fun uploadFile(type: String, file: File): FitbutlerApiResult<UploadFileModel> {
        // asRequestBody reads the file when OkHttp writes the request, not at this line, so the
        // file must still exist when the upload runs.
        val fileRequestBody = file.asRequestBody(MULTIPART_FORM_DATA.toMediaTypeOrNull())
        // No shared field map is sent. The file goes as a form part named "files" under its own
        // name, so photo.jpg is sent with filename photo.jpg. type goes as a plain form-data text
        // part.
        return apiService.uploadFile(
            type =  type.toRequestBody(MultipartBody.FORM),
            uploadFiles = MultipartBody.Part.createFormData("files", file.name, fileRequestBody)
        )
    }

    // InBody體組成功能的狀態檢測
    override suspend fun useInbody() = apiService.useInbody(getDefaultApiFieldMap())

    /**
     * 驗證碼核驗 - 其他驗證，例：驗證註冊時OTP驗證碼
     */
    override suspend fun verifyCode(
        phone: String,
        token: String,
        code: String,
    ) = apiService.verifyCode(
        getDefaultApiFieldMap(),
        phone,
        token,
        code
    )

    /**
     * 驗證碼核驗 - 忘記密碼後驗證
     */
    override suspend fun verifyPasswordResettingCode(
        phone: String,
        token: String,
        code: String,
    ) = apiService.verifyPasswordResettingCode(
        getDefaultApiFieldMap(),
        phone,
        token,
        code
    )
}
