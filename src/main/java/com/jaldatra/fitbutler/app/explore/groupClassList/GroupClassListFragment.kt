/*
 * Shows the group classes of one day at the current site, with a week strip, a date picker, a site
 * picker, and category and start-time filter chips. The list is a ConcatAdapter of a site header,
 * a no-membership banner and the class adapter. load and selectDate start view model fetches, and
 * their results arrive through collectDone blocks that fill each adapter. Chip taps send the
 * selected labels back for filtering. A tapped class opens through openGroupClass, which picks the
 * booking screen or the tagged-class screen.
 */
package com.jaldatra.fitbutler.app.explore.groupClassList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.explore.adapter.NoMembershipAdapter
import com.jaldatra.fitbutler.app.explore.adapter.SiteAdapter
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.data.YellowCardInfo
import com.jaldatra.fitbutler.databinding.FragmentGroupClassListBinding
import com.jaldatra.fitbutler.databinding.ItemTextChipBinding
import com.jaldatra.fitbutler.databinding.LayoutWeekCalendarBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint(Fragment::class)
class GroupClassListFragment : Hilt_GroupClassListFragment(), DatePickerDialogFragment.OnDateSetListener {

    private val viewModel: GroupClassListViewModel by viewModels()

    /**
     * Registered in the constructor, so the listener is set up once per fragment instance rather
     * than once per view.
     */
    init {
        // A site picked here or in the member centre: the list follows it.
        onEventWhileStarted(SiteEvent.CHANGE_SITE) { load() }
    }

    /**
     * Set in onCreateView; load uses classAdapter and showWeek uses binding, so both depend on the
     * view having been created.
     */
    private lateinit var binding: FragmentGroupClassListBinding
    private lateinit var siteAdapter: SiteAdapter
    private lateinit var noMembershipAdapter: NoMembershipAdapter
    private lateinit var classAdapter: GroupClassListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as MainActivity
        // The header starts with the cached site name, or an empty one when none is loaded. A tap
        // opens a bottom-sheet picker given the screen height, preselected at the current index,
        // and the pick goes to setCurrentSite.
        siteAdapter = SiteAdapter(viewModel.currentSite?.name.orEmpty()) {
            BottomSheetSitePickerDialog(
                requireContext(),
                resources.configuration.screenHeightDp.toDouble(),
                viewModel.getSiteList(),
                viewModel::setCurrentSite
            ).apply {
                setSelectedIndex(viewModel.currentSiteIndex)
            }.show()
        }
        // The banner's action opens the package list for members without a group class pass.
        noMembershipAdapter = NoMembershipAdapter { activity.open(PackageListFragment()) }
        classAdapter = GroupClassListAdapter(::openClass)
        binding = FragmentGroupClassListBinding.inflate(inflater, container, false).apply {
            // The order here is the order on screen: site header, then banner, then classes.
            rvGroupClass.adapter = ConcatAdapter(siteAdapter, noMembershipAdapter, classAdapter)
            btnCalendar.setOnClickListener {
                // The fragment is passed as the dialog's listener, so the picked date comes back
                // through onClickConfirm. Showing it in childFragmentManager ties the dialog to
                // this fragment.
                DatePickerDialogFragment(getString(R.string.pick_a_date), this@GroupClassListFragment, null, null)
                    .show(childFragmentManager, null)
            }
            // The filter bar shows or hides the chip area on each tap.
            filter.root.setOnClickListener { llFilters.isVisible = !llFilters.isVisible }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        // Hands the view model the localized filter labels, the no-filter label first, before load
        // starts any fetch.
        viewModel.initFilterData(
            getString(R.string.filter_none),
            getString(R.string.filter_7_9),
            getString(R.string.filter_9_12),
            getString(R.string.filter_12_15),
            getString(R.string.filter_15_18),
            getString(R.string.filter_18_21),
            getString(R.string.filter_21_23)
        )
        // Draws the week of the current selected date before the first load.
        showWeek()
        load()
        // Fetched once per view; only openClass uses the result, through viewModel.yellowCardInfo.
        viewModel.fetchUsersYellowCardInfo()
        viewModel.run {
            // Each collectDone takes a done flow, its matching init function and the block that
            // updates one part of the screen.
            collectDone(getCurrentSiteDone, viewModel::initGetCurrentSiteDone) {
                siteAdapter.updateSite(currentSite?.name.orEmpty())
            }
            collectDone(fetchCategoryDone, viewModel::initFetchCategoryDone) {
                // Both chip groups are rebuilt: categories from the fetched list and start times
                // from the fixed labels, each marked from the view model's current selections.
                showChips(binding.cgCategory, getCategoryLabelList(), categoryFilterMap)
                showChips(binding.cgStartTime, startTimeStringList, startTimeFilterMap)
            }
            collectDone(fetchGroupClassesDone, viewModel::initFetchGroupClassesDone) {
                // toList() gives the adapter its own list, so later changes to the view model's
                // list do not reach it. The filter bar then shows how many filters are active.
                classAdapter.submit(filteredGroupClassList.toList())
                binding.filter.tvText.text = getString(R.string.format_filters, getActiveFilterNumber())
            }
            collectDone(checkHasGroupClassPassDone, viewModel::initCheckHasGroupClassPassDone) {
                noMembershipAdapter.setVisible(hasNoMembership)
            }
            // The empty block means nothing on screen changes; the yellow card rules are read
            // later, in openClass.
            collectDone(fetchUsersYellowCardInfoDone, viewModel::initFetchUsersYellowCardInfoDone) {}
        }
    }

    /**
     * LocalDate.of takes months 1 to 12, so the picker's month gets 1 added; monthOfYear 0 becomes
     * month 1.
     */
    override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) =
        selectDate(LocalDate.of(year, monthOfYear + 1, dayOfMonth))

    /** fetchGroupClass runs after fetchCategory, which resets the filter maps it reads. */
    private fun load() {
        // Skeletons show at once and stay until fetchGroupClassesDone submits the new list.
        classAdapter.setLoading()
        viewModel.loadCurrentSite()
        viewModel.fetchCategory()
        viewModel.fetchGroupClass()
        viewModel.checkHasGroupClassPass()
    }

    /**
     * A new date refetches only the class list; the site, categories and pass status stay as they
     * are.
     */
    private fun selectDate(date: LocalDate) {
        viewModel.selectedDate = date
        showWeek()
        classAdapter.setLoading()
        viewModel.fetchGroupClass()
    }

    /** The week (Monday to Sunday) of the selected date, one day per tap target. */
    private fun showWeek() {
        val bar = binding.weekBar.root
        // with(DayOfWeek.MONDAY) stays inside the same Monday-to-Sunday week. A Wednesday gives
        // the Monday two days before, and a Sunday gives the Monday six days before.
        val monday = viewModel.selectedDate.with(DayOfWeek.MONDAY)
        // Cleared first because showWeek runs on every date change and would otherwise stack
        // weeks.
        bar.removeAllViews()
        for (i in 0L..6L) {
            val day = monday.plusDays(i)
            val item = LayoutWeekCalendarBinding.inflate(layoutInflater, bar, false)
            // The pattern puts the short day name above the day of the month.
            item.tvDate.text = day.format(DateTimeFormatter.ofPattern("EEE\nd"))
            item.root.isSelected = day == viewModel.selectedDate
            item.root.setOnClickListener { selectDate(day) }
            // Width 0 with weight 1 splits the bar evenly into seven columns.
            bar.addView(item.root, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** One chip per label; the first ("no filter") is on alone or not at all. */
    private fun showChips(group: ViewGroup, labels: List<String>, selected: List<String>) {
        // Runs on each category result, so earlier chips and their selection state are dropped.
        group.removeAllViews()
        labels.forEach { label ->
            ItemTextChipBinding.inflate(layoutInflater, group, true).root.apply {
                text = label
                // Selection is matched by label text against the view model's list, so only an
                // exact label match shows as selected.
                isSelected = label in selected
                setOnClickListener { pickChip(group, this) }
            }
        }
    }

    /**
     * Tapping no-filter, or turning off the last selected chip, leaves only no-filter selected.
     * Tapping any other chip clears no-filter. For example, with no-filter on, tapping a category
     * chip selects it and clears no-filter; tapping it again leaves nothing selected, so no-filter
     * comes back on.
     */
    private fun pickChip(group: ViewGroup, chip: View) {
        val noFilter = group.getChildAt(0)
        chip.isSelected = !chip.isSelected
        if (chip == noFilter || group.children.none { it.isSelected }) {
            group.children.forEach { it.isSelected = it == noFilter }
        } else {
            noFilter.isSelected = false
        }
        // Both groups' selected labels go out on every tap, so the view model always filters by
        // the full current state.
        viewModel.filterGroupClassesThenNotifyView(selectedLabels(binding.cgCategory), selectedLabels(binding.cgStartTime))
    }

    /**
     * The cast holds because showChips sets text on each chip root it adds.
     */
    private fun selectedLabels(group: ViewGroup) =
        group.children.filter { it.isSelected }.map { (it as TextView).text.toString() }.toList()

    /** A class with a booking passes its id; the member's yellow-card rules go to the booking screen. */
    private fun openClass(item: ScheduleInfoModel) {
        // Reports the tap with the course name before opening the class.
        viewModel.sendClickClassEvent(requireContext(), item.course.name)
        (requireActivity() as MainActivity).openGroupClass(item, viewModel.yellowCardInfo)
    }
}

/**
 * Opens [item] with its booking and the member's [yellowCard] rules, as the group class list, My classes and a
 * coach's classes do; a tagged class has its own screen, except from My classes.
 */
fun MainActivity.openGroupClass(item: ScheduleInfoModel, yellowCard: YellowCardInfo?, bookingId: Int = item.bookingId, fromMyBooking: Boolean = false) {
    // scheduleInfo goes in as a whole object, and SnowSenseiGroupClassInfoFragment reads it back
    // with getSerializable.
    val arguments = bundleOf("scheduleId" to item.id, "scheduleInfo" to item, "fromMyBooking" to fromMyBooking)
    // A bookingId of 0 means no booking, so the key is left out rather than stored as 0.
    if (bookingId != 0) arguments.putInt("bookingId", bookingId)
    // Without yellow card data, none of the three rule keys is set.
    yellowCard?.let {
        arguments.putInt("yellowCardSuspensionLimit", it.limit)
        arguments.putBoolean("hasLateCancel", it.hasLateCancel)
        arguments.putInt("lateCancelTime", it.lateCancelTime)
    }
    // A class with tags opens the tagged-class screen unless it comes from My classes; every other
    // case opens BookSeatFragment. For example, two tags with fromMyBooking false give
    // SnowSenseiGroupClassInfoFragment.
    val screen = if (item.classTags.isEmpty() || fromMyBooking) BookSeatFragment() else SnowSenseiGroupClassInfoFragment()
    // The arguments are attached before open, so the screen already has them in onCreate.
    open(screen.apply { this.arguments = arguments })
}
