/*
 * Holds the state of a coach list screen: the current site and the coaches fetched from the
 * server. Work runs in viewModelScope coroutines on the IO dispatcher. Completion is reported
 * through two boolean StateFlows, and each must be reset with its matching init call before the
 * next request. Choosing a site writes it through the site repository and posts a site-change
 * event on the default EventBus. Fetch failures are shown as alerts, and an error code of 490, or
 * an exception matched by ApiErrorHelper, calls logOutByAnotherDevice.
 */
package com.jaldatra.fitbutler.app.explore.coachList

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.data.FullCoachModel
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class CoachListViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val siteRepository: SiteRepository,
) : FitbutlerViewModel() {

    //사업장 관련
    var currentSite: LocationModel? = null
        private set

    /**
     * -1 means no index has been loaded yet; only loadCurrentSite replaces it.
     */
    var currentSiteIndex: Int = -1
        private set


    private val _getCurrentSiteDone = MutableStateFlow(false)
    val getCurrentSiteDone: StateFlow<Boolean> get() = _getCurrentSiteDone

    /**
     * Both fields are written before the flag turns true, so an observer reacting to true can read
     * them. A StateFlow does not re-emit an equal value, so initGetCurrentSiteDone must reset the
     * flag before a later load can be noticed.
     */
    fun loadCurrentSite() {
        viewModelScope.launch(Dispatchers.IO) {
            currentSite = siteRepository.getCurrentSite()
            currentSiteIndex = siteRepository.getCurrentSiteIndex()
            _getCurrentSiteDone.value = true
        }
    }

    fun initGetCurrentSiteDone() {
        _getCurrentSiteDone.value = false
    }

    /**
     * Read from the repository on every access; nothing is cached here.
     */
    val siteList: List<LocationModel>
        get() = siteRepository.getSiteList()

    /**
     * idx must be a valid index into the repository's site list when the coroutine runs. The event
     * is posted only after the repository is updated, so receivers read the new site.
     */
    fun setCurrentSite(idx: Int) {
        viewModelScope.launch(Dispatchers.IO){
            val model = siteRepository.getSiteList()[idx]
            siteRepository.setCurrentSite(model)

            //SiteEvent.CHANGE_SITE 처리를 위해.
            EventBus.getDefault().post(SiteEvent.CHANGE_SITE)
        }
    }

    //코치 리스트 관련
    private val _coachList = mutableListOf<FullCoachModel>()
    val coachList: List<FullCoachModel>
    get() = _coachList

    private val _fetchCoachListDone = MutableStateFlow(false)
    val fetchCoachListDone: StateFlow<Boolean> get() = _fetchCoachListDone

    fun initFetchCoachListDone() {
        _fetchCoachListDone.value = false
    }

    fun fetchCoachList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = repository.fetchCoachList()

                when(data.errorCode){
                    // logged in on another device
                    490 -> {
                        hideLoading()
                        logOutByAnotherDevice()
                    }
                    // success
                    0 -> {
                        data.data?.let {
                            // The list is cleared and refilled in place, so the coachList getter
                            // always exposes this same instance and callers see the new contents
                            // without re-reading the property; on the main thread, where the list
                            // is read.
                            withContext(Dispatchers.Main) {
                                _coachList.clear()
                                _coachList.addAll(it)
                            }
                            // Set only after the list has been refilled on the main thread, so an
                            // observer woken by true reads the new contents. As with the site
                            // flag, reset it before fetching again.
                            _fetchCoachListDone.value = true
                        } ?: run{
                            // A success code without data is treated as a server error, and the
                            // done flag stays false.
                            R.string.alert_msg_server_internal.alert()
                        }
                        hideLoading()
                    }
                    else -> {
                        data.message.alert()
                        hideLoading()
                    }
                }
            } catch (e: IOException) {
                // IOException is caught before the general handler, so network failures get their
                // own message.
                R.string.alert_msg_io_exception.alert()
                hideLoading()
            } catch (e: Exception) {
                // hideLoading runs before the device check here, as in the 490 branch; every path
                // through this method calls it once.
                hideLoading()
                if(ApiErrorHelper.isLoggedInByAnotherDevice(e)){
                    logOutByAnotherDevice()
                }
                else{
                    (e.message ?: "").alert()
                }
            }
        }
    }
}
