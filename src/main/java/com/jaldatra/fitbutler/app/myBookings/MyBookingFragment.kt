/*
 * Lists the member's waiting-line offers and bookings. The adapter is created with the view;
 * accepting or declining an offer goes to the view model, and tapping an upcoming booking opens
 * its class. When a fetch finishes, all three lists are submitted together. While the view is
 * started, the offers' countdown is refreshed once a second. The bookings are fetched on every
 * resume.
 */
package com.jaldatra.fitbutler.app.myBookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.app.explore.groupClassList.openGroupClass
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentMyBookingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyBookingFragment : Hilt_MyBookingFragment() {

    private val viewModel: MyBookingViewModel by viewModels()
    /**
     * Assigned in onCreateView before onViewCreated uses it, and replaced by a new adapter for
     * each new view.
     */
    private lateinit var adapter: MyBookingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMyBookingBinding.inflate(inflater, container, false)
        val activity = requireActivity() as MainActivity
        // reply fetches the bookings again after a handled answer, and that fetch leads to a new
        // submit.
        adapter = MyBookingAdapter(viewModel::reply) { record ->
            activity.openGroupClass(record.schedule, viewModel.yellowCardInfo, record.id, fromMyBooking = true)
        }
        binding.rvBookings.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchBookingsDone, viewModel::initFetchBookingsDone) {
            // All three lists are passed together, so the section offsets in the adapter always
            // match each other.
            adapter.submit(viewModel.offers, viewModel.upcoming, viewModel.ended)
        }
        // The offers' countdown, once a second.
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop is cancelled when the view drops below STARTED and starts again on STARTED.
            // The first tick comes one second after each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(1000)
                    adapter.tick()
                }
            }
        }
    }

    /** Fetched on opening, and again on coming back from a booking. */
    override fun onResume() {
        super.onResume()
        // Runs on the first open as well as on each return to this screen.
        viewModel.fetchBookings()
    }
}
