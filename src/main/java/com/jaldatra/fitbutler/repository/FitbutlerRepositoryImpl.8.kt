package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.data.TokenModel
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.AccountRegistrationModel
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult

/*
 * Each call first loads the default API field map and then forwards the request to the API service.
 */
class FitbutlerRepositoryImpl(
    private val apiService: FitbutlerApiService,
) : FitbutlerRepository {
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
        // Arguments after the field map are passed by position, so their order must match the
        // service signature exactly; several are plain Strings and a swap would still compile.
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
     * The default field map is fetched anew on every call rather than held by the repository.
     */
    override suspend fun registerFcmToken(token: String): FitbutlerApiResult<*> {
        return apiService.registerFcmToken(getDefaultApiFieldMap(), token)
    }

    override suspend fun replyWaiting(
        token: String,
        accept: Boolean
    ): FitbutlerApiResult<*> {
        // The service takes the acceptance as an integer flag rather than a Boolean, so true is
        // sent as 1 and false as 0.
        return apiService.replyWaiting(getDefaultApiFieldMap(), token, if (accept) 1 else 0)
    }

    override suspend fun resendContract(tradeNumber: String): FitbutlerApiResult<*> {
        return apiService.resendContract(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun resendDepositContract(orderNumber: String): FitbutlerApiResult<*> {
        return apiService.resendDepositContract(getDefaultApiFieldMap(), orderNumber)
    }

    /**
     * Named arguments map verificationToken to verifyToken and code to verifyCode, so the
     * service's differently named parameters cannot be misordered.
     */
    override suspend fun resetPassword(
        phone: String,
        verificationToken: String,
        code: String,
        newPassword: String,
        confirmPassword: String
    ): FitbutlerApiResult<TokenModel?> {
        // The e-mail argument is left at its default
        return apiService.resetPassword(getDefaultApiFieldMap(),
            phone = phone,
            verifyToken = verificationToken,
            verifyCode = code,
            password = newPassword,
            confirmPassword = confirmPassword)
    }

    override suspend fun resumeMembership(tradeNumber: String): FitbutlerApiResult<Order?> {
        return apiService.resumeMembership(getDefaultApiFieldMap(), tradeNumber)
    }

    override suspend fun revokeFcmToken(token: String): FitbutlerApiResult<*> {
        return apiService.revokeFcmToken(getDefaultApiFieldMap(), token)
    }
}
