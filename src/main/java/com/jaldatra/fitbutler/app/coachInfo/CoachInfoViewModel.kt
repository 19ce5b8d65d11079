/*
 * Loads one coach's details for the coach screen. The fragment sets coachId and then calls
 * fetchCoachInfo. That call stores the result in coachInfo and raises fetchCoachInfoDone only when
 * handled accepts the response with needData = true.
 */
package com.jaldatra.fitbutler.app.coachInfo

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.data.FullCoachModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CoachInfoViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    var coachId: Int = 0

    var coachInfo: FullCoachModel? = null
        private set

    private val _fetchCoachInfoDone = MutableStateFlow(false)
    val fetchCoachInfoDone: StateFlow<Boolean> get() = _fetchCoachInfoDone

    /**
     * Lowers the flag after a success is handled, so that the next success is a change the
     * StateFlow will emit. Setting true over true emits nothing.
     */
    fun initFetchCoachInfoDone() {
        _fetchCoachInfoDone.value = false
    }

    fun fetchCoachInfo() = serverWork {
        val data = repository.fetchCoachInfo(coachId)
        if (handled(data, needData = true)) {
            coachInfo = data.data
            _fetchCoachInfoDone.value = true
        }
    }
}
