/*
 * Holds the view helpers that the app's Robolectric tests share, tap(), laidOut() and row(), and
 * checks several list adapters with them. laidOut() measures and lays out a RecyclerView at a
 * fixed size so that its view holders get bound, and row() then returns the item view at a
 * position. The tests fill an adapter, call notifyDataSetChanged(), lay the list out again and
 * read rows, clicks and item counts.
 */
package com.jaldatra.fitbutler.common

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.checkout.checkout.CreditCardAdapter
import com.jaldatra.fitbutler.app.explore.ExploreEmptyViewHolder
import com.jaldatra.fitbutler.app.explore.adapter.PackageListAdapter
import com.jaldatra.fitbutler.app.explore.adapter.SiteAdapter
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.app.suspend.record.LeaveHistoryAdapter
import com.jaldatra.fitbutler.common.view.skeleton.SkeletonCardViewHolder
import com.jaldatra.fitbutler.data.PaymentItem
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A tap well clear of any earlier one, in this test or a previous one, so no double-click guard drops it. */
internal fun View.tap() {
    // The result of isDoubleClick() is ignored; the one-second advance of Robolectric's clock then
    // separates that call from the click below.
    DoubleClickUtils.isDoubleClick()
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    performClick()
}

internal fun RecyclerView.laidOut(): RecyclerView = apply {
    // A RecyclerView without a layout manager lays out no children, so one is added, but only if
    // it is missing.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    // The measure and layout pass runs again on every call, so rows changed by
    // notifyDataSetChanged() are bound anew.
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/**
 * The !! fails when no holder is bound at that position after layout, such as a row that lies
 * below the 4000-pixel height.
 */
internal fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {

    /**
     * The adapters inflate themed views, so the context carries the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FitButler)

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).apply { this.adapter = adapter }

    @Test
    fun packageListShowsSkeletonsThenAnEmptyRowOrThePrices() {
        val packages = mutableListOf<SystemPackageInfo>()
        val adapter = PackageListAdapter(context, packages, isDeposit = true) {}
        val rv = list(adapter).laidOut()
        // While loading, an empty list shows two rows, and position 1 is a skeleton card.
        assertEquals(2, adapter.itemCount)
        assertTrue(rv.findViewHolderForAdapterPosition(1) is SkeletonCardViewHolder)

        adapter.setLoading(false)
        adapter.notifyDataSetChanged()
        // With loading off and no packages, a single empty row is shown.
        assertEquals(1, adapter.itemCount)
        assertTrue(rv.laidOut().findViewHolderForAdapterPosition(0) is ExploreEmptyViewHolder)

        packages += SystemPackageInfo(name = "Top-up", price = 1000, feeAmount = 50, reward = 100.0)
        packages += SystemPackageInfo(name = "Trial", price = 0)
        packages += SystemPackageInfo(
            name = "Monthly", price = 900, isRegular = true,
            paymentAmountItems = listOf(PaymentItem(price = 900), PaymentItem(price = 1500))
        )
        adapter.notifyDataSetChanged()
        val prices = (0..2).map { rv.row(it).findViewById<TextView>(R.id.tv_price).text.toString() }
        // The first price is price plus fee, 1000 + 50 = 1,050; a price of 0 shows the free label;
        // the regular package shows the sum of its payment items, 900 + 1500 = 2,400, without
        // adding its own price of 900 again.
        assertEquals(listOf("$1,050", context.getString(R.string.free), "$2,400"), prices)
    }

    @Test
    fun creditCardsAllowOneSelectionThatASecondTapClears() {
        var clicks = 0
        val cards = listOf(TapPayCreditCard("k1", "4111111111111111"), TapPayCreditCard("k2", "5555555555554444"))
        val adapter = CreditCardAdapter(context, cards) { clicks++ }
        val rv = list(adapter)

        rv.row(0).tap()
        rv.row(1).tap()
        // Tapping another card moves the single selection to it.
        assertEquals(1, adapter.selectedPosition)
        assertTrue(rv.row(1).findViewById<View>(R.id.selected_mark).isSelected)
        rv.row(1).tap()
        // A second tap on the selected card clears the selection to -1.
        assertEquals(-1, adapter.selectedPosition)
        assertEquals(false, adapter.isCardSelected())
        // The callback runs on every tap, including the one that clears the selection.
        assertEquals(3, clicks)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theSiteRowsMarginsAreGivenInDp() {
        val row = list(SiteAdapter("Xinyi", marginTopDp = 8) {}).row(0)
        // At xhdpi one dp is two pixels, so 8 dp becomes a 16 px top margin.
        assertEquals(16, (row.layoutParams as RecyclerView.LayoutParams).topMargin)
    }

    @Test
    fun leaveHistoryRowsReportTheirRecordIndexBelowTheTitle() {
        val records = listOf(
            SuspendRecord(MembershipData(name = "Gold"), "2024-03-01", "2024-03-31"),
            SuspendRecord(MembershipData(name = "Pool"), "2024-05-01", "2024-05-15")
        )
        val clicked = mutableListOf<Int>()
        val adapter = LeaveHistoryAdapter(context, records) { clicked += it }
        val rv = list(adapter)
        // Two records give three items, one more than the number of records.
        assertEquals(3, adapter.itemCount)

        rv.row(2).tap()
        // Position 2 reports record index 1, so a row's index here is its position minus one.
        assertEquals(listOf(1), clicked)
        // Dates are shown with dots in place of hyphens and an en dash between them.
        assertEquals("2024.05.01 – 2024.05.15", rv.row(2).findViewById<TextView>(R.id.tv_subtitle).text.toString())

        adapter.isLoading = true
        adapter.notifyDataSetChanged()
        // With two records loaded, turning loading on gives two items.
        assertEquals(2, adapter.itemCount)
    }
}
