package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.deposit.MemberData
import com.jaldatra.fitbutler.data.TokenModel
import com.jaldatra.fitbutler.ext.convertToString
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult

/**
 * Every method except tagGuest calls getDefaultApiFieldMap anew on each request, so no field map
 * is shared between calls. apiService is a property initializer, so it is set at construction,
 * before any method can run.
 */
class FitbutlerRepositoryImpl : FitbutlerRepository {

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
        return apiService.sendCode(fieldMap, countryCode, phone)
    }

    override suspend fun setAuthorizationCode(authorizationCode: String): FitbutlerApiResult<*> {
        val fieldMap = getDefaultApiFieldMap()
        return apiService.setAuthorizationCode(fieldMap, authorizationCode)
    }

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
        // Unlike every other call here, no default field map is passed; the phone and tags go to
        // the service as given.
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

    // Chooses the client factory depending on which host the base URL points to
    private val apiService: FitbutlerApiService =
        if (baseUrl.contains("https://api.sample.example")) {
            // This is a substring match, so any base URL containing this text, not just an exact
            // match, takes create2.
            FitbutlerApiService.Util.create2(baseUrl)
        } else {
            FitbutlerApiService.Util.create(baseUrl)
        }

}
