package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.contractProfile.City
import com.jaldatra.fitbutler.app.contractProfile.ContractProfile
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.membershipRecord.CheckInRecordModel
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResult
import com.jaldatra.fitbutler.data.UnpaidFee
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult

// Each call sends the default API field map along with its own parameters to the API service.
class FitbutlerRepositoryImpl(
    private val apiService: FitbutlerApiService,
) : FitbutlerRepository {

    /**
     * The default field map is fetched on every call and never stored here, so changes to its
     * values reach the next request.
     */
    override suspend fun checkCardBindingResult(tradeNumber: String): FitbutlerApiResult<PurchaseResult> {
        return apiService.checkCardBindingResult(getDefaultApiFieldMap(), tradeNumber)
    }

    /**
     * A null packageType is passed to the service as is; this class gives it no default.
     */
    override suspend fun checkContractProfile(packageCode: String, packageType: String?): FitbutlerApiResult<ContractProfile> {
        return apiService.checkContractProfile(getDefaultApiFieldMap(), packageCode, packageType)
    }

    /**
     * The result is star-projected, so callers get no typed payload from this check.
     */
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
     * A null membershipId is forwarded unchanged rather than filtered out here.
     */
    override suspend fun fetchAccessRecord(startTime: String, endTime: String, membershipId: Int?): FitbutlerApiResult<List<CheckInRecordModel>> {
        return apiService.fetchAccessRecord(getDefaultApiFieldMap(), startTime, endTime, membershipId)
    }

    override suspend fun fetchAreaList(cityZip: String): FitbutlerApiResult<List<City>> {
        return apiService.fetchAreaList(getDefaultApiFieldMap(), cityZip)
    }

    override suspend fun fetchAvailableInbodyMembership(): FitbutlerApiResult<MembershipData> {
        return apiService.fetchAvailableInbodyMembership(getDefaultApiFieldMap())
    }

}
