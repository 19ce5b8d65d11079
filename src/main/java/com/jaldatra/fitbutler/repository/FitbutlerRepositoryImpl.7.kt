package com.jaldatra.fitbutler.repository

import android.content.Context
import android.os.Build
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.capacity.VenueCapacity
import com.jaldatra.fitbutler.app.checkout.InvoiceWriteSetting
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.data.TokenModel
import com.jaldatra.fitbutler.data.WaitingNotify
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult

class FitbutlerRepositoryImpl(
    private val context: Context,
    private val apiService: FitbutlerApiService,
    private val prefsStore: PrefsStore
) : FitbutlerRepository {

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
        // Sends no default fields, so no token or device info.
        return apiService.fetchWriteInvoiceSetting()
    }

    /**
     * 每個請求共用的欄位：使用者 token、語系、裝置與 App 版本資訊
     */
    override suspend fun getDefaultApiFieldMap(): Map<String, String> {
        val platform = "android"
        // Keeps fields in the order they are inserted here.
        val fields = LinkedHashMap<String, String>()

        // Read on every call, not cached, so each request carries whatever token the store holds
        // at that moment.
        fields["user_token"] = prefsStore.getUserToken()
        fields["lang"] = context.getString(R.string.api_lang)
        fields["platform"] = platform
        // Brand and model joined by one space.
        fields["device_name"] = Build.BRAND + " " + Build.MODEL
        fields["system_name"] = platform
        fields["system_version"] = Build.VERSION.RELEASE
        fields["app_id"] = "com.example.gymapp"
        fields["app_version"] = "3.16.0"
        fields["build_number"] = 31601.toString()

        return fields
    }

    /**
     * 儲值
     */
    override suspend fun getDepositOrder(stringMap: Map<String, String>): FitbutlerApiResult<Order> {
        // Caller entries come second, so on a key clash they replace the default, e.g. a caller
        // "lang" overrides the resource value.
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
        // Caller entries override defaults with the same key; site ids and coach id are passed
        // separately.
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
        // Sends no default fields, unlike the member-number login.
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
        // The current stored token goes out as user_token.
        return apiService.refreshToken(defaultFields)
    }
}
