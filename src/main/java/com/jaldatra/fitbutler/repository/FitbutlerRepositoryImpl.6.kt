package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.bookSeat.MapSettingModel
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.app.points.PointsRecord
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.app.systemNotification.UnreadNotificationCount
import com.jaldatra.fitbutler.data.TradeOrder
import com.jaldatra.fitbutler.data.YellowCardInfo
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.ServerTime
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard

/**
 * Thin adapter over FitbutlerApiService. Each call passes getDefaultApiFieldMap() as the first
 * argument and returns the service's FitbutlerApiResult unchanged, with no caching or remapping
 * here.
 */
class FitbutlerRepositoryImpl(
    private val apiService : FitbutlerApiService
): FitbutlerRepository {
    /**
     * getDefaultApiFieldMap() runs on every request rather than once per instance, so each call
     * sends whatever the map holds at that moment.
     */
    override suspend fun fetchScheduleSeatMap(scheduleId: Int, roomId: Int): FitbutlerApiResult<MapSettingModel> {
        return apiService.fetchScheduleSeatMap(
            getDefaultApiFieldMap(), scheduleId, roomId)
    }

    override suspend fun fetchServerTime(): FitbutlerApiResult<ServerTime> {
        return apiService.fetchServerTime(getDefaultApiFieldMap())
    }

    override suspend fun fetchSites(): FitbutlerApiResult<List<LocationModel>> {
        return apiService.fetchSites(getDefaultApiFieldMap())
    }

    /**
     * startTime and endTime are passed through as given. Their format and ordering are not checked
     * here.
     */
    override suspend fun fetchSuspensionRecordList(startTime: String, endTime: String): FitbutlerApiResult<List<SuspendRecord>> {
        return apiService.fetchSuspensionRecordList(getDefaultApiFieldMap(), startTime, endTime)
    }

    override suspend fun fetchTapPayCreditCardList(): FitbutlerApiResult<List<TapPayCreditCard>> {
        return apiService.fetchTapPayCreditCardList(getDefaultApiFieldMap())
    }

    override suspend fun fetchTradeOrder(tradeNumber: String): FitbutlerApiResult<TradeOrder> {
        return apiService.fetchTradeOrder(getDefaultApiFieldMap(), tradeNumber)
    }

    /**
     * Same unchecked pass-through of the time range as fetchSuspensionRecordList.
     */
    override suspend fun fetchTransactionHistory(startTime: String, endTime: String): FitbutlerApiResult<List<PointsRecord>> {
        return apiService.fetchTransactionHistory(getDefaultApiFieldMap(), startTime, endTime)
    }

    override suspend fun fetchUnreadNotificationNumber(): FitbutlerApiResult<UnreadNotificationCount> {
        return apiService.fetchUnreadNotificationNumber(getDefaultApiFieldMap())
    }

    override suspend fun fetchUsersYellowCardInfo(): FitbutlerApiResult<YellowCardInfo> {
        return apiService.fetchUsersYellowCardInfo(getDefaultApiFieldMap())
    }

}
