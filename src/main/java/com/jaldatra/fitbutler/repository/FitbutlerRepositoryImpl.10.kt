package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.data.TokenModel
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.InbodyCheckInModel
import com.jaldatra.fitbutler.viewModel.MemberSetting
import com.jaldatra.fitbutler.viewModel.UploadFileModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Repository implementation. Most calls first build the default API field map
// and then pass it to the API service.
class FitbutlerRepositoryImpl(
    private val apiService: FitbutlerApiService,
) : FitbutlerRepository {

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
     * Kotlin's map plus lets the right side win, so any key in profileMap replaces the default
     * field with the same key.
     */
    override suspend fun updateProfileOnlyWithMap(profileMap: Map<String, String>) = apiService.updateProfileOnlyWithMap(getDefaultApiFieldMap() + profileMap)

    /**
     * Arguments after the field map are passed by position, so their order must match the
     * parameter order of the service method.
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

    /**
     * Unlike the other calls, this sends no default field map, only the type part and the file
     * part.
     */
    override suspend fun uploadFile(type: String, file: File): FitbutlerApiResult<UploadFileModel> {
        // The body reads the file only when the request is written, so the file must still exist
        // until the upload is sent.
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file goes under the form field "files", with file.name as its filename.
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

    companion object
}
