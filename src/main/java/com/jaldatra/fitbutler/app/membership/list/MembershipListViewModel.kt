/*
 * Loads the in-use or expired memberships into one list that the adapter keeps, and raises a done
 * flag once the list is refilled.
 */
package com.jaldatra.fitbutler.app.membership.list

import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MembershipListViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    /**
     * Set by the fragment before fetchMemberships, and passed to the repository to choose which
     * memberships come back.
     */
    var expired = false

    /**
     * The adapter holds this same object, so it is refilled in place and never replaced.
     */
    private val _memberships = ArrayList<MembershipData>()
    val memberships: List<MembershipData>
        get() = _memberships

    private val _fetchMembershipsDone = MutableStateFlow(false)
    val fetchMembershipsDone: StateFlow<Boolean>
        get() = _fetchMembershipsDone

    fun initFetchMembershipsDone() {
        _fetchMembershipsDone.value = false
    }

    fun fetchMemberships() = serverCall({ repository.fetchMemberships(expired) }) {
        _memberships.clear()
        // A null result leaves the list empty.
        _memberships.addAll(it.orEmpty())
        // Raised only after the list is complete, so the redraw sees the new rows.
        _fetchMembershipsDone.value = true
    }
}
