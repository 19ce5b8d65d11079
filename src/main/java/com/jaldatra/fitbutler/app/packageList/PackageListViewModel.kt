/*
 * Fetches the package list for the current site with the given packageType and coachId and holds
 * the result in a private list. The fragment reads that list through a read-only view. A handled
 * result refills the list and raises fetchPackageListDone, which the fragment clears with
 * initFetchPackageListDone after redrawing.
 */
package com.jaldatra.fitbutler.app.packageList

import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PackageListViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val siteRepository: SiteRepository,
    userInfoManager: UserInfoManager
) : FitbutlerViewModel() {

    /** Empty: packages of every type. */
    var packageType = ""
    /**
     * null means no coach filter.
     */
    var coachId: Int? = null

    private val _packageList = ArrayList<SystemPackageInfo>()
    /**
     * Returns the same ArrayList without copying it, so readers see each refill.
     */
    val packageList: List<SystemPackageInfo>
        get() = _packageList

    private val _fetchPackageListDone = MutableStateFlow(false)
    val fetchPackageListDone: StateFlow<Boolean>
        get() = _fetchPackageListDone

    fun initFetchPackageListDone() {
        _fetchPackageListDone.value = false
    }

    fun fetchPackageList() = serverWork(loading = false) {
        val result = repository.fetchPackageList(siteRepository.getCurrentSite().uuid, packageType, coachId)
        // Nothing changes for an unhandled result, so the previous list and flag stay.
        if (handled(result)) {
            // Cleared only once a result is handled.
            _packageList.clear()
            // With null data the list stays empty and an error is shown. The done flag is still
            // raised, so the screen leaves its loading state.
            result.data?.let { _packageList.addAll(it) } ?: showErrorResource(R.string.alert_msg_server_internal)
            _fetchPackageListDone.value = true
        }
    }
}
