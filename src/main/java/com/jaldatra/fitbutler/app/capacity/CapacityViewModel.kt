/*
 * Keeps the capacity screen's room list and refills it from one server call. The list is a single
 * ArrayList that the adapter reads through capacities. fetchVenueCapacity refills it before
 * setting its done flow, and the fragment resets that flow with initFetchVenueCapacityDone.
 */
package com.jaldatra.fitbutler.app.capacity

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CapacityViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val siteRepository: SiteRepository
) : FitbutlerViewModel() {

    private val _capacities = ArrayList<VenueCapacity>()
    val capacities: List<VenueCapacity>
        get() = _capacities

    private val _fetchVenueCapacityDone = MutableStateFlow(false)
    val fetchVenueCapacityDone: StateFlow<Boolean>
        get() = _fetchVenueCapacityDone

    fun initFetchVenueCapacityDone() {
        _fetchVenueCapacityDone.value = false
    }

    /** The rooms of the current site (the server answers every site's), each with the members in it now and its limit. */
    fun fetchVenueCapacity() = serverCall({ repository.fetchVenueCapacity() }) {
        // The site is read when the result arrives, so a site change during the call filters by
        // the new site.
        val siteId = siteRepository.getCurrentSite().id
        _capacities.clear()
        // For example, rooms of sites 1, 2 and 1 with current site 1 leave two rooms; a null
        // result leaves none.
        _capacities.addAll(it.orEmpty().filter { room -> room.siteId == siteId })
        _fetchVenueCapacityDone.value = true
    }
}
