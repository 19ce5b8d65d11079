/*
 * Builds one list from three sections in a fixed order, with each position offset by the sizes of
 * the sections before it. submit replaces all three lists at once and redraws everything. tick
 * rebinds only the offer rows so their countdowns advance. Offer and upcoming holders read the
 * adapter's current lists when clicked, so a tap after a submit goes to the record now at that
 * row.
 */
package com.jaldatra.fitbutler.app.myBookings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.data.WaitingNotify
import com.jaldatra.fitbutler.databinding.ItemBookingRecordBinding
import com.jaldatra.fitbutler.databinding.ItemClassWithDateBinding
import com.jaldatra.fitbutler.databinding.ItemSimpleBookingRecordBinding
import com.jaldatra.fitbutler.databinding.LayoutEmptyListBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import com.jaldatra.fitbutler.helper.TimeFormat

/**
 * The waiting-line offers first (countdown, confirm, decline), then the coming bookings, then the
 * ended ones with their status and use as the records give them; the empty row when there are none.
 * Nothing shows until the first [submit].
 */
class MyBookingAdapter(
    private val onReply: (WaitingNotify, Boolean) -> Unit,
    private val onClickBooking: (BookingRecord) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var offers: List<WaitingNotify> = emptyList()
    private var upcoming: List<BookingRecord> = emptyList()
    private var ended: List<BookingRecord> = emptyList()
    /**
     * Keeps the count at zero until the first submit, so the empty row does not show before any
     * data has arrived.
     */
    private var loaded = false

    /**
     * The size of each section can change, so positions are not kept and the whole list is
     * redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submit(offers: List<WaitingNotify>, upcoming: List<BookingRecord>, ended: List<BookingRecord>) {
        this.offers = offers
        this.upcoming = upcoming
        this.ended = ended
        loaded = true
        notifyDataSetChanged()
    }

    /** Binds the offers again, for their countdown (a payload, so each row keeps its view). */
    fun tick() = notifyItemRangeChanged(0, offers.size, COUNTDOWN)

    /**
     * With 2 offers and nothing else there are 2 rows. With all three lists empty there is 1 row,
     * the empty-list row at position 0.
     */
    override fun getItemCount(): Int = if (loaded) maxOf(1, offers.size + upcoming.size + ended.size) else 0

    /**
     * For example, with 2 offers, 3 upcoming and 4 ended: positions 0 and 1 are offers, 2 to 4 are
     * upcoming, 5 to 8 are ended. Position 0 of an empty list falls through to the empty type.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < offers.size -> VIEW_TYPE_OFFER
        position < offers.size + upcoming.size -> VIEW_TYPE_UPCOMING
        position < offers.size + upcoming.size + ended.size -> VIEW_TYPE_ENDED
        else -> VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_OFFER -> OfferViewHolder(ItemClassWithDateBinding.inflate(inflater, parent, false))
            VIEW_TYPE_UPCOMING -> UpcomingViewHolder(ItemSimpleBookingRecordBinding.inflate(inflater, parent, false))
            // The empty row is an anonymous holder. Its title is set once when it is inflated, and
            // nothing binds it later.
            VIEW_TYPE_ENDED -> EndedViewHolder(ItemBookingRecordBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(LayoutEmptyListBinding.inflate(inflater, parent, false)
                .apply { tvEmptyTitle.setText(R.string.my_booking_empty) }.root) {}
        }
    }

    /**
     * The payload from tick also ends here, through the default payload overload, so an offer row
     * is fully rebound each second. Example: with 2 offers, position 3 in the upcoming section
     * binds upcoming[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfferViewHolder -> holder.bind(offers[position])
            is UpcomingViewHolder -> holder.bind(upcoming[position - offers.size])
            is EndedViewHolder -> holder.bind(ended[position - offers.size - upcoming.size])
        }
    }

    /**
     * Inner, so reply reads the adapter's current offers and onReply.
     */
    inner class OfferViewHolder(private val binding: ItemClassWithDateBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listeners are set once for each holder; the offer is looked up when the button
            // is tapped, not when the row is bound.
            binding.btnConfirm.setOnClickListener { reply(true) }
            binding.btnDecline.setOnClickListener { reply(false) }
        }

        private fun reply(accept: Boolean) {
            // Skips taps while the row has no adapter position, such as during a removal, and taps
            // reported as double clicks.
            if (!DoubleClickUtils.isDoubleClick() && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // Offers come first, so the adapter position is the offer's index.
                onReply(offers[bindingAdapterPosition], accept)
            }
        }

        fun bind(offer: WaitingNotify) = with(binding) {
            val context = root.context
            val info = offer.schedule
            month.text = TimeFormat.format(info.startDate, "MMM")
            date.text = TimeFormat.format(info.startDate, "d")
            week.text = TimeFormat.format(info.startDate, "EEE")
            layoutClassInfo.timeNTitle.text = context.getString(R.string.format_time_n_title, info.startTimeHhMm, info.getDisplayName())
            layoutClassInfo.durationNCoach.text = context.getString(R.string.format_duration_n_coach, info.course.minute, info.coach.name)
            layoutClassInfo.roomNSite.text = context.getString(R.string.format_room_n_site, info.room.name, info.location.name)
            layoutClassInfo.tvCardStatus.setText(R.string.waiting_offer)
            // The seconds from TimeManager.timestampMilli to the parsed expiry, clamped at zero.
            // An expiry that fails to parse counts as 0 ms and so shows zero. Example: 90,500 ms
            // left gives 90 s, shown as 1 and 30.
            val seconds = (((TimeFormat.parse(offer.expireTime)?.time ?: 0L) - TimeManager.timestampMilli) / 1000).coerceAtLeast(0)
            countDown.text = context.getString(R.string.waiting_offer_countdown, seconds / 60, seconds % 60)
        }
    }

    inner class UpcomingViewHolder(private val binding: ItemSimpleBookingRecordBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Removes the offer rows to get an index into upcoming. The indices check rejects
                // NO_POSITION and any position outside the upcoming section.
                val position = bindingAdapterPosition - offers.size
                if (!DoubleClickUtils.isDoubleClick() && position in upcoming.indices) onClickBooking(upcoming[position])
            }
        }

        fun bind(record: BookingRecord) = with(binding) {
            val info = record.schedule
            className.text = info.getDisplayName()
            classType.text = info.category.name
            time.text = TimeFormat.format(info.startDate, "yyyy-MM-dd HH:mm")
            duration.text = root.context.getString(R.string.booking_minutes, info.course.minute)
        }
    }

    /**
     * Ended rows have no click listener. Status and usage status are shown as the raw strings from
     * the record.
     */
    inner class EndedViewHolder(private val binding: ItemBookingRecordBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(record: BookingRecord) = with(binding) {
            name.text = record.schedule.getDisplayName()
            time.text = TimeFormat.format(record.schedule.startDate, "yyyy-MM-dd HH:mm")
            status.text = record.status
            usageStatus.text = record.usageStatus
        }
    }

    private companion object {
        const val VIEW_TYPE_OFFER = 0
        const val VIEW_TYPE_UPCOMING = 1
        const val VIEW_TYPE_ENDED = 2
        const val VIEW_TYPE_EMPTY = 3
        /**
         * Only serves as a payload on tick; no code here reads its content.
         */
        const val COUNTDOWN = "countdown"
    }
}
