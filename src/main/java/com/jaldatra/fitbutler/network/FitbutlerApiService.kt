/*
 * Declares the Retrofit interface for the member server, built through Util from a base URL with
 * the app's Moshi converter and OkHttp client. Nearly every call is a form-encoded POST whose
 * first argument is a caller-supplied field map, written into the form ahead of the named fields.
 * Nullable fields passed as null are dropped from the form, and list or array fields repeat their
 * name once per element. Replies come wrapped in FitbutlerApiResult, or in FitbutlerDealApiResult
 * for two package lookups. A few calls differ: login and tagGuest carry no field map,
 * fetchWriteInvoiceSetting posts no fields at all, and uploadFile sends multipart parts.
 */
package com.jaldatra.fitbutler.network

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
import com.jaldatra.fitbutler.di.ApiServiceModule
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The members' server. Each call POSTs a form to HOST plus its FitbutlerApiUrls constant: the
 * default field map first, then each argument under the snake_case form of its name.
 */
interface FitbutlerApiService {

    /**
     * Builds service instances by calling ApiServiceModule's provider functions directly rather
     * than through injection.
     */
    object Util {
        /**
         * Returns a fresh proxy from the Retrofit that ApiServiceModule builds for baseUrl; the
         * FitbutlerApiUrls paths are resolved against that URL.
         */
        fun create(baseUrl: String): FitbutlerApiService =
            ApiServiceModule.retrofit(baseUrl, ApiServiceModule.provideMoshi(), ApiServiceModule.provideOkhttpClient())
                .create(FitbutlerApiService::class.java)

        // The sample host takes the same client
        fun create2(baseUrl: String): FitbutlerApiService = create(baseUrl)
    }

    /**
     * Sends the prime string and the phone alongside the default fields; the reply describes the
     * added card.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.CreditCard.ADD_TAP_PAY_CARD)
    suspend fun addTapPayCreditCard(@FieldMap fields: Map<String, String>, @Field("prime") prime: String, @Field("phone") phone: String): FitbutlerApiResult<AddTapPayCreditCardResponse>

    /**
     * Dates and reason go out as given; a null fileId leaves file_id out of the form instead of
     * sending an empty value.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.LEAVE_REQUEST)
    suspend fun applySuspension(
        @FieldMap fields: Map<String, String>, @Field("start_date") startDate: String, @Field("end_date") endDate: String,
        @Field("reason") reason: String, @Field("file_id") fileId: String?, @Field("membership_id") membershipId: Int
    ): FitbutlerApiResult<String>

    /**
     * A null seatPosition leaves seat_position out of the form; status is sent verbatim as a
     * string.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Classes.BOOKING)
    suspend fun bookGroupClass(@FieldMap fields: Map<String, String>, @Field("schedule_id") scheduleId: Int, @Field("status") status: String, @Field("seat_position") seatPosition: Int?): FitbutlerApiResult<BookingSimpleData>

    /**
     * relationship defaults to null and is then omitted; sharePoint is written as the text true or
     * false.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Relationship.BIND)
    suspend fun buildRelationshipWith(
        @FieldMap fields: Map<String, String>, @Field("uuid") uuid: String,
        @Field("relationship") relationship: String? = null, @Field("share_point") sharePoint: Boolean
    ): FitbutlerApiResult<Relative>

    /**
     * The reply's data is parsed as Any, so callers get no typed payload, only the envelope's code
     * and message.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Classes.CANCEL)
    suspend fun cancelGroupClassBooking(@FieldMap fields: Map<String, String>, @Field("booking_id") bookingId: Int): FitbutlerApiResult<Any>

    /**
     * Switches the trade to a stored card named by its card key, the same kind of key
     * deleteTapPayCreditCard takes.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.CHANGE_CARD)
    suspend fun changeCard(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String, @Field("card_key") cardKey: String): FitbutlerApiResult<Any>

    /**
     * Variant of changeCard that takes a fresh prime and phone instead of a stored card key, and
     * returns an Order rather than Any.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.CHANGE_CARD_WITH_PRIME)
    suspend fun changeCardWithPrime(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String, @Field("prime") prime: String, @Field("phone") phone: String): FitbutlerApiResult<Order>

    /**
     * AccountCheckingModel has no fields, so the outcome shows only through errorCode and message.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Account.CHECK)
    suspend fun checkAccount(@FieldMap fields: Map<String, String>, @Field("account") account: String): FitbutlerApiResult<AccountCheckingModel>

    /**
     * Asks for the outcome of a card binding by trade number, in the same PurchaseResult shape
     * that fetchPurchaseResult returns.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.CreditCard.CHECK_CARD_BINDING_RESULT)
    suspend fun checkCardBindingResult(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<PurchaseResult>

    /**
     * packageCode is required; packageType is dropped from the form when null.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.CHECK)
    suspend fun checkContractProfile(@FieldMap fields: Map<String, String>, @Field("package_code") packageCode: String, @Field("package_type") packageType: String?): FitbutlerApiResult<ContractProfile>

    /**
     * Asks about a trade by its number; the answer carries no typed data, only the envelope
     * fields.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.IN_FREE_TRIAL)
    suspend fun checkIsInFreeTrial(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<Any>

    @FormUrlEncoded @POST(FitbutlerApiUrls.User.CHECK_UNPAID_FEE)
    suspend fun checkUnpaidFee(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<UnpaidFee>>

    /**
     * Removes a stored card identified by its card key.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.CreditCard.DELETE_TAP_PAY_CARD)
    suspend fun deleteTapPayCreditCard(@FieldMap fields: Map<String, String>, @Field("card_key") cardKey: String): FitbutlerApiResult<Any>

    /**
     * The time bounds pass through unformatted; a null membershipId omits membership_id from the
     * form.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.CHECK_IN_RECORDS)
    suspend fun fetchAccessRecord(@FieldMap fields: Map<String, String>, @Field("start_time") startTime: String, @Field("end_time") endTime: String, @Field("membership_id") membershipId: Int?): FitbutlerApiResult<List<CheckInRecordModel>>

    /**
     * cityZip is sent as a string, unlike fetchCityList's integer countryZip; both return City
     * lists.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Settings.AREA)
    suspend fun fetchAreaList(@FieldMap fields: Map<String, String>, @Field("city_zip") cityZip: String): FitbutlerApiResult<List<City>>

    /**
     * Only the default field map is sent, and a single MembershipData comes back rather than a
     * list as in fetchMemberships.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Equipment.IS_CAN_USE_INBODY)
    suspend fun fetchAvailableInbodyMembership(@FieldMap fields: Map<String, String>): FitbutlerApiResult<MembershipData>

    /**
     * membershipId and bookingStatus are both optional filters; each is omitted from the form when
     * null.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.BOOKING_RECORDS)
    suspend fun fetchBookingRecord(
        @FieldMap fields: Map<String, String>, @Field("start_time") startTime: String, @Field("end_time") endTime: String,
        @Field("membership_id") membershipId: Int?, @Field("booking_status") bookingStatus: String?
    ): FitbutlerApiResult<List<BookingRecord>>

    /**
     * countryZip goes out as the decimal text of the Int.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Settings.CITY)
    suspend fun fetchCityList(@FieldMap fields: Map<String, String>, @Field("country_zip") countryZip: Int): FitbutlerApiResult<List<City>>

    /**
     * Single-coach lookup returning the same FullCoachModel that fetchCoachList returns in a list.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Company.COACH)
    suspend fun fetchCoachInfo(@FieldMap fields: Map<String, String>, @Field("coach_id") coachId: Int): FitbutlerApiResult<FullCoachModel>

    /**
     * type may be null and is then omitted; siteId is always sent.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Company.COACHES)
    suspend fun fetchCoachList(@FieldMap fields: Map<String, String>, @Field("type") type: String?, @Field("site_id") siteId: Int): FitbutlerApiResult<List<FullCoachModel>>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Settings.COUNTRY)
    suspend fun fetchCountryList(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<Country>>

    /**
     * Keyed by class id, whereas fetchGroupClassInfo takes a schedule id instead.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Course.INFO)
    suspend fun fetchCourseInfo(@FieldMap fields: Map<String, String>, @Field("class_id") classId: Int): FitbutlerApiResult<ClassInfoModel>

    /**
     * Replies in FitbutlerDealApiResult rather than FitbutlerApiResult, so callers must read it
     * through that envelope.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Saving.LIST)
    suspend fun fetchDepositPackageList(@FieldMap fields: Map<String, String>, @Field("location_uuid") locationUuid: String): FitbutlerDealApiResult<List<SystemPackageInfo>>

    /**
     * Featured classes and featured coaches share FeaturedItem as their element type.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Course.HOT_CLASSES)
    suspend fun fetchFeaturedClasses(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<FeaturedItem>>

    /**
     * Same FeaturedItem list shape as fetchFeaturedClasses, taken from the Coach path group rather
     * than Course.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Coach.HOT_COACHES)
    suspend fun fetchFeaturedCoaches(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<FeaturedItem>>

    /**
     * Categories are requested per site, with siteId sent as its decimal text.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Course.CATEGORIES)
    suspend fun fetchGroupClassCategories(@FieldMap fields: Map<String, String>, @Field("site_id") siteId: Int): FitbutlerApiResult<List<CategoryModel>>

    /**
     * Returns one ScheduleInfoModel, the element type that fetchGroupClassesList returns in bulk.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Schedule.INFO)
    suspend fun fetchGroupClassInfo(@FieldMap fields: Map<String, String>, @Field("schedule_id") scheduleId: Int): FitbutlerApiResult<ScheduleInfoModel>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Classes.RULES)
    suspend fun fetchGroupClassRules(@FieldMap fields: Map<String, String>): FitbutlerApiResult<GroupClassReservationRule>

    /**
     * coachId is optional and dropped when null; siteId and both time bounds are always sent.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Schedule.LIST)
    suspend fun fetchGroupClassesList(
        @FieldMap fields: Map<String, String>, @Field("start_time") startTime: String, @Field("end_time") endTime: String,
        @Field("coach_id") coachId: Int?, @Field("site_id") siteId: Int
    ): FitbutlerApiResult<List<ScheduleInfoModel>>

    /**
     * Unlike the record calls that send start_time and end_time, this one sends start_date and
     * end_date.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Equipment.GET_INBODY_LOG)
    suspend fun fetchInbodyLogs(@FieldMap fields: Map<String, String>, @Field("start_date") startDate: String, @Field("end_date") endDate: String): FitbutlerApiResult<InbodyRecordList>

    /**
     * Reads the receipt settings that updateMemberReceiptInfo writes; both use MemberSetting
     * paths.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.MemberSetting.GET)
    suspend fun fetchMemberReceiptInfo(@FieldMap fields: Map<String, String>): FitbutlerApiResult<MemberSetting>

    /**
     * expired is an Int, not a Boolean; it and type are each left out when null.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.MEMBERSHIPS)
    suspend fun fetchMemberships(@FieldMap fields: Map<String, String>, @Field("expired") expired: Int?, @Field("type") type: String?): FitbutlerApiResult<List<MembershipData>>

    /**
     * News and partnership lists both come back as CmsData, each scoped by siteId.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.CMS.NEWS_LIST)
    suspend fun fetchNewsList(@FieldMap fields: Map<String, String>, @Field("site_id") siteId: Int): FitbutlerApiResult<List<CmsData>>

    /**
     * Pairs with fetchUnreadNotificationNumber and the two calls that post to SET_READ.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Push.GET)
    suspend fun fetchNotificationList(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<NotificationModel>>

    /**
     * Looks up one package by code at a site uuid, using the deal envelope like
     * fetchDepositPackageList.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.GET)
    suspend fun fetchPackageInfo(@FieldMap fields: Map<String, String>, @Field("package_code") packageCode: String, @Field("site_uuid") siteUuid: String): FitbutlerDealApiResult<SystemPackageInfo>

    /** locationUuid is the site the member buys at, siteUuid the site the package is used at. */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.LIST)
    suspend fun fetchPackageList(
        @FieldMap fields: Map<String, String>, @Field("location_uuid") locationUuid: String, @Field("site_uuid") siteUuid: String,
        @Field("package_type") packageType: String, @Field("coach_id") coachId: Int?
    ): FitbutlerApiResult<List<SystemPackageInfo>>

    /**
     * Same shape and site scoping as fetchNewsList, taken from the CMS restaurants path.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.CMS.RESTAURANTS)
    suspend fun fetchPartnershipList(@FieldMap fields: Map<String, String>, @Field("site_id") siteId: Int): FitbutlerApiResult<List<CmsData>>

    /**
     * Returns a UserProfile, the type UserInfoManager keeps in memory.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.PROFILE)
    suspend fun fetchProfile(@FieldMap fields: Map<String, String>): FitbutlerApiResult<UserProfile>

    /**
     * Asks for a purchase outcome by trade number; its PurchaseResult matches
     * checkCardBindingResult's.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.CHECK_PAYMENT_RESULT)
    suspend fun fetchPurchaseResult(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<PurchaseResult>

    /**
     * Lists relatives, the same Relative type that buildRelationshipWith returns for a single
     * bond.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Relationship.LIST)
    suspend fun fetchRelativeList(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<Relative>>

    /**
     * Needs both the schedule id and the room id to return a seat map.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Schedule.MAP)
    suspend fun fetchScheduleSeatMap(@FieldMap fields: Map<String, String>, @Field("schedule_id") scheduleId: Int, @Field("room_id") roomId: Int): FitbutlerApiResult<MapSettingModel>

    @FormUrlEncoded @POST(FitbutlerApiUrls.System.GET_CLOCK)
    suspend fun fetchServerTime(@FieldMap fields: Map<String, String>): FitbutlerApiResult<ServerTime>

    /**
     * Sites arrive as LocationModel, the type SiteRepository stores through setSiteList.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Company.LOCATIONS)
    suspend fun fetchSites(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<LocationModel>>

    /**
     * Suspension records for a time range; applySuspension submits new ones using date fields, not
     * time fields.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.LEAVE_RECORDS)
    suspend fun fetchSuspensionRecordList(@FieldMap fields: Map<String, String>, @Field("start_time") startTime: String, @Field("end_time") endTime: String): FitbutlerApiResult<List<SuspendRecord>>

    @FormUrlEncoded @POST(FitbutlerApiUrls.CreditCard.TAP_PAY_LIST)
    suspend fun fetchTapPayCreditCardList(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<TapPayCreditCard>>

    @FormUrlEncoded @POST(FitbutlerApiUrls.User.TRADE)
    suspend fun fetchTradeOrder(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<TradeOrder>

    /**
     * Wallet history over a time range, returned as PointsRecord entries.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Wallet.RECORDS)
    suspend fun fetchTransactionHistory(@FieldMap fields: Map<String, String>, @Field("start_time") startTime: String, @Field("end_time") endTime: String): FitbutlerApiResult<List<PointsRecord>>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Push.COUNT)
    suspend fun fetchUnreadNotificationNumber(@FieldMap fields: Map<String, String>): FitbutlerApiResult<UnreadNotificationCount>

    @FormUrlEncoded @POST(FitbutlerApiUrls.User.YELLOW_CARD_COUNT)
    suspend fun fetchUsersYellowCardInfo(@FieldMap fields: Map<String, String>): FitbutlerApiResult<YellowCardInfo>

    /**
     * Capacity comes back as a list, and no site filter is sent.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Company.MEMBER_COUNT)
    suspend fun fetchVenueCapacity(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<VenueCapacity>>

    /**
     * Pending waiting notices; replyWaiting answers with a token and an accept value.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.WaitingNotify.LIST)
    suspend fun fetchWaitingNotifies(@FieldMap fields: Map<String, String>): FitbutlerApiResult<List<WaitingNotify>>

    /**
     * Neither form-encoded nor given a field map, so this POST carries no fields at all.
     */
    @POST(FitbutlerApiUrls.Company.INVOICE_WRITE_SETTING)
    suspend fun fetchWriteInvoiceSetting(): FitbutlerApiResult<InvoiceWriteSetting>

    /**
     * Every order field comes from the map; no named fields are added.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Saving.DEAL)
    suspend fun getDepositOrder(@FieldMap map: Map<String, String>): FitbutlerApiResult<Order>

    /**
     * Each entry of availableSiteIds becomes its own field, so ["3","5"] sends
     * available_site_ids=3&available_site_ids=5 and an empty list sends none; coachId is dropped
     * when null.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.DEAL)
    suspend fun getOrder(@FieldMap map: Map<String, String>, @Field("available_site_ids") availableSiteIds: List<String>, @Field("coach_id") coachId: Int?): FitbutlerApiResult<Order>

    /**
     * Sends only account and password, without the default field map that other calls include.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Oauth.LOGIN)
    suspend fun login(@Field("account") account: String, @Field("password") password: String): FitbutlerApiResult<TokenModel>

    /**
     * Signs in by member number instead of account and gets a TokenModel, like login.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Account.LOGIN)
    suspend fun loginWithMemberNumber(@FieldMap fields: Map<String, String>, @Field("member_number") memberNumber: String, @Field("password") password: String): FitbutlerApiResult<TokenModel>

    /**
     * Sends the trade and payment ids and returns the resulting Order.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.MAKE_UP_PAYMENT)
    suspend fun makeUpPayment(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String, @Field("payment_id") paymentId: String): FitbutlerApiResult<Order>

    /**
     * There are no named fields, so the map makes up the whole body.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Oauth.REFRESH_TOKEN)
    suspend fun refreshToken(@FieldMap fields: Map<String, String>): FitbutlerApiResult<TokenModel>

    /**
     * Eight required named fields follow the map; the reply's token and uuid default to empty
     * strings.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Account.REGISTER)
    suspend fun registerAccount(
        @FieldMap fields: Map<String, String>, @Field("verification_token") verificationToken: String,
        @Field("first_name") firstName: String, @Field("last_name") lastName: String, @Field("birthday") birthday: String,
        @Field("gender") gender: String, @Field("email") email: String, @Field("password") password: String,
        @Field("location_uuid") locationUuid: String
    ): FitbutlerApiResult<AccountRegistrationModel>

    /**
     * Register, update and revoke each post one FCM token under the field name token, each to its
     * own PushNotification path.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.PushNotification.REGISTER)
    suspend fun registerFcmToken(@FieldMap fields: Map<String, String>, @Field("token") token: String): FitbutlerApiResult<Any>

    /**
     * accept is an Int, so the caller must encode the choice as a number.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.WaitingNotify.REPLY)
    suspend fun replyWaiting(@FieldMap fields: Map<String, String>, @Field("token") token: String, @Field("accept") accept: Int): FitbutlerApiResult<Any>

    /**
     * Sends a trade's contract by trade number; resendDepositContract is keyed by order number
     * instead.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Contract.SEND_TO_MEMBER)
    suspend fun resendContract(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<Any>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Contract.SEND_DEPOSIT_CONTRACT)
    suspend fun resendDepositContract(@FieldMap fields: Map<String, String>, @Field("order_number") orderNumber: String): FitbutlerApiResult<Any>

    /**
     * email defaults to null and is then left out; confirmPassword is sent as given, with no match
     * check here.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Oauth.RESET)
    suspend fun resetPassword(
        @FieldMap fields: Map<String, String>, @Field("phone") phone: String, @Field("verify_token") verifyToken: String,
        @Field("verify_code") verifyCode: String, @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String, @Field("email") email: String? = null
    ): FitbutlerApiResult<TokenModel>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.RESUME)
    suspend fun resumeMembership(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<Order>

    /**
     * Counterpart of registerFcmToken, posting the same token field.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.PushNotification.REVOKE)
    suspend fun revokeFcmToken(@FieldMap fields: Map<String, String>, @Field("token") token: String): FitbutlerApiResult<Any>

    /**
     * Removes a relationship by uuid, the same identifier that buildRelationshipWith binds.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Relationship.UNBIND)
    suspend fun ruinRelationshipWith(@FieldMap fields: Map<String, String>, @Field("uuid") uuid: String): FitbutlerApiResult<Any>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Profile.GET)
    suspend fun searchMember(@FieldMap fields: Map<String, String>, @Field("account") account: String): FitbutlerApiResult<MemberData>

    /**
     * Returns a TokenModel; verifyCode takes the same phone together with a token and a code.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Guest.SEND_CODE)
    suspend fun sendCode(@FieldMap fields: Map<String, String>, @Field("country_code") countryCode: String, @Field("phone") phone: String): FitbutlerApiResult<TokenModel>

    /**
     * Reset variant keyed by account rather than phone; verifyPasswordResettingCode and
     * resetPassword take the follow-up values.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Oauth.SEND_CODE)
    suspend fun sendPasswordResettingCode(@FieldMap fields: Map<String, String>, @Field("country_code") countryCode: String, @Field("account") account: String): FitbutlerApiResult<TokenModel>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Oauth.APPROVAL_CODE)
    suspend fun setAuthorizationCode(@FieldMap fields: Map<String, String>, @Field("authorization_code") authorizationCode: String): FitbutlerApiResult<Any>

    /**
     * Shares the SET_READ path with setNotificationsFakeRead; only the field name differs, id_read
     * here against ids_fake_read there.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Push.SET_READ)
    suspend fun setNotificationRead(@FieldMap fields: Map<String, String>, @Field("id_read") idRead: String): FitbutlerApiResult<Any>

    /**
     * The ids go out as one string, so any list has to be joined by the caller beforehand.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Push.SET_READ)
    suspend fun setNotificationsFakeRead(@FieldMap fields: Map<String, String>, @Field("ids_fake_read") idsFakeRead: String): FitbutlerApiResult<Any>

    /**
     * No field map is sent; each element of tags becomes its own field, so [2, 7] sends
     * tags=2&tags=7.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Group.SET)
    suspend fun tagGuest(@Field("phone") phone: String, @Field("tags") tags: IntArray): FitbutlerApiResult<List<Int>>

    @FormUrlEncoded @POST(FitbutlerApiUrls.Package.UNSUBSCRIBE)
    suspend fun unsubscribe(@FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String): FitbutlerApiResult<Any>

    /**
     * Same token field as registerFcmToken, posted to the update path.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.PushNotification.UPDATE)
    suspend fun updateFcmToken(@FieldMap fields: Map<String, String>, @Field("token") token: String): FitbutlerApiResult<Any>

    /**
     * All four invoice fields are non-null strings, so clearing one means sending an empty string.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.MemberSetting.UPDATE)
    suspend fun updateMemberReceiptInfo(
        @FieldMap fields: Map<String, String>, @Field("invoice_email") invoiceEmail: String, @Field("invoice_carrier") invoiceCarrier: String,
        @Field("invoice_tax_id") invoiceTaxId: String, @Field("invoice_tax_title") invoiceTaxTitle: String
    ): FitbutlerApiResult<Any>

    /**
     * Sends all eight profile fields together; updateProfileOnlyWithMap posts to the same path
     * with the map alone, so a caller can send a subset.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.UPDATE_PROFILE)
    suspend fun updateProfile(
        @FieldMap fields: Map<String, String>, @Field("email") email: String, @Field("gender") gender: String,
        @Field("birthday") birthday: String, @Field("height") height: String, @Field("weight") weight: String,
        @Field("ecp_name") ecpName: String, @Field("ecp_phone") ecpPhone: String, @Field("ecp_relationship") ecpRelationship: String
    ): FitbutlerApiResult<Any>

    /**
     * Posts to the same path as updateProfile, but the map is the whole body.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.UPDATE_PROFILE)
    suspend fun updateProfileOnlyWithMap(@FieldMap map: Map<String, String>): FitbutlerApiResult<Any>

    /**
     * business_no and business_title are dropped when null; the trade and carrier fields are
     * always sent.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.User.UPDATE_TRADE_DEFAULT_INVOICE_SETTING)
    suspend fun updateTradeDefaultInvoiceSetting(
        @FieldMap fields: Map<String, String>, @Field("trade_number") tradeNumber: String, @Field("carrier_type") carrierType: String,
        @Field("carrier_code") carrierCode: String, @Field("business_no") businessNo: String?, @Field("business_title") businessTitle: String?
    ): FitbutlerApiResult<Any>

    @Multipart @POST(FitbutlerApiUrls.File.UPLOAD)
    suspend fun uploadFile(@Part("type") type: RequestBody, @Part uploadFiles: MultipartBody.Part): FitbutlerApiResult<UploadFileModel>

    /**
     * Sends only default fields and receives an InbodyCheckInModel holding the remaining quantity
     * and a timestamp.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Equipment.USE_INBODY)
    suspend fun useInbody(@FieldMap fields: Map<String, String>): FitbutlerApiResult<InbodyCheckInModel>

    /**
     * Checks a guest code against a phone and token; the reply data is untyped.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Guest.VERIFY_CODE)
    suspend fun verifyCode(@FieldMap fields: Map<String, String>, @Field("phone") phone: String, @Field("token") token: String, @Field("code") code: String): FitbutlerApiResult<Any>

    /**
     * Same fields as verifyCode, but on the Oauth path and returning a TokenModel.
     */
    @FormUrlEncoded @POST(FitbutlerApiUrls.Oauth.VERIFY_CODE)
    suspend fun verifyPasswordResettingCode(@FieldMap fields: Map<String, String>, @Field("phone") phone: String, @Field("token") token: String, @Field("code") code: String): FitbutlerApiResult<TokenModel>
}
