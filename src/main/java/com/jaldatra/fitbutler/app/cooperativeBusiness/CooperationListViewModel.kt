/*
 * Loads the partnership entries for the current site and exposes them through a shared list, plus
 * a flag that turns true when a successful load has replaced that list. A caller starts
 * fetchPartnershipListData, waits for fetchPartnershipListDone to become true, and reads
 * partnershipList. It then calls initFetchPartnershipListDone so the next success produces a fresh
 * change. Every exit path hides the loading indicator, and errors go to the message helpers
 * inherited from FitbutlerViewModel.
 */
package com.jaldatra.fitbutler.app.cooperativeBusiness

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CooperationListViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val siteRepository: SiteRepository,
) : FitbutlerViewModel() {
    private val _partnershipList = mutableListOf<CmsData>()
    private val _fetchPartnershipListDone = MutableStateFlow(false)
    val fetchPartnershipListDone: StateFlow<Boolean> = _fetchPartnershipListDone
    /**
     * This is the same list object as _partnershipList, so a fetch refills it in place and anyone
     * holding the reference sees the new entries.
     */
    val partnershipList: MutableList<CmsData> = _partnershipList

    fun fetchPartnershipListData() {
        viewModelScope.launch {
            // The whole block, including showLoading, runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                showLoading()

                try {
                    val apiResult = repository.fetchPartnershipList(siteRepository.getCurrentSite().id)

                    when (apiResult.errorCode) {
                        0 -> {
                            // Clearing before addAll replaces the entries rather than appending
                            // them. A success with null data is shown as a server error, and the
                            // list and the flag stay unchanged.
                            apiResult.data?.run {
                                _partnershipList.clear()
                                _partnershipList.addAll(this)
                                // The flag is set only after the list is filled, so an observer
                                // reacting to true reads the new entries.
                                _fetchPartnershipListDone.value = true
                            } ?: showErrorMessage(R.string.alert_msg_server_internal)
                        }
                        // logged in by another device
                        490 -> {
                            // This branch hides the loading indicator itself, because the return
                            // skips the hideLoading call below.
                            hideLoading()
                            showLoggedInByAnotherDeviceDialog()
                            return@withContext
                        }
                        else -> {
                            // Other error codes show the server's message, and the list and the
                            // flag stay unchanged.
                            showMessage(apiResult.message)
                        }
                    }
                    hideLoading()
                } catch (e: Exception) {
                    hideLoading()
                    // An exception without a message falls back to the generic server error.
                    // Otherwise ApiErrorHelper decides between the other-device dialog and showing
                    // the message.
                    e.message?.run {
                        if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                            showLoggedInByAnotherDeviceDialog()
                        } else {
                            showMessage(this)
                        }
                    } ?: showErrorMessage(R.string.alert_msg_server_internal)
                }
            }
        }
    }

    fun initFetchPartnershipListDone() {
        // StateFlow only emits when its value changes, so without this reset a second success
        // would leave the flag true and observers would see nothing new.
        _fetchPartnershipListDone.value = false
    }
}
