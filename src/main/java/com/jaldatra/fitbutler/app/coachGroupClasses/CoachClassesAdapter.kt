/*
 * Position 0 is a fixed header, and position n shows rows[n - 1], so every position after the
 * header is offset by one. submit replaces the whole list and redraws everything. A tap on a class
 * row is ignored when it is a double click or a placeholder row; otherwise the row's schedule is
 * passed to onClickItem.
 */
package com.jaldatra.fitbutler.app.coachGroupClasses

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.databinding.ItemClassWithDateBinding
import com.jaldatra.fitbutler.databinding.ItemCoachClassHeaderBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The header, then one row per class with its date shown on the date's first row; a placeholder row says a date has none. */
class CoachClassesAdapter(
    private val onClickItem: (ScheduleInfoModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only submit assigns it, replacing the whole list.
     */
    private var rows: List<ScheduleWithDateString> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<ScheduleWithDateString>) {
        rows = list
        notifyDataSetChanged()
    }

    /**
     * One more than the rows, for the header; an empty list still shows the header alone.
     */
    override fun getItemCount(): Int = rows.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_CLASS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            // The header keeps no binding, because its text is set once when the holder is
            // created.
            object : RecyclerView.ViewHolder(ItemCoachClassHeaderBinding.inflate(inflater, parent, false)
                .apply { header.setText(R.string.coach_classes_header) }.root) {}
        } else ClassViewHolder(ItemClassWithDateBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder is not a ClassViewHolder, so position 0 binds nothing; for example,
        // position 3 binds rows[2].
        if (holder is ClassViewHolder) holder.bind(rows[position - 1])
    }

    inner class ClassViewHolder(private val binding: ItemClassWithDateBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Waiting-list views are hidden once per holder, and bind never shows them.
            binding.groupWaitingList.isVisible = false
            binding.root.setOnClickListener {
                // The row is looked up at tap time from the holder's current position. An unbound
                // holder gives NO_POSITION, -1, which minus one is -2, so getOrNull returns null.
                val row = rows.getOrNull(bindingAdapterPosition - 1)
                if (!DoubleClickUtils.isDoubleClick() && row != null && !row.noDataPlaceHolder) onClickItem(row.schedule)
            }
        }

        fun bind(item: ScheduleWithDateString) = with(binding) {
            val context = root.context
            month.text = item.month
            // dayOfWeek must be an ISO number from 1 for Monday to 7 for Sunday, or DayOfWeek.of
            // throws; it is shown as the short name in the device locale.
            week.text = DayOfWeek.of(item.dayOfWeek).getDisplayName(TextStyle.SHORT, Locale.getDefault())
            date.text = item.date
            // Month, weekday and date are shown only when titleVisible is set, which the view
            // model sets on each date's first class.
            listOf(month, week, date).forEach { it.isVisible = item.titleVisible }
            with(layoutClassInfo) {
                val schedule = item.schedule
                // A placeholder row shows the no-classes text and blanks the other two lines, so
                // its empty schedule's fields are never read.
                timeNTitle.text = if (item.noDataPlaceHolder) context.getString(R.string.coach_classes_none)
                else context.getString(R.string.format_time_n_title, schedule.startTimeHhMm, schedule.getDisplayName())
                durationNCoach.text = if (item.noDataPlaceHolder) "" else context.getString(R.string.format_duration_n_coach, schedule.course.minute, schedule.coach.name)
                roomNSite.text = if (item.noDataPlaceHolder) "" else context.getString(R.string.format_room_n_site, schedule.room.name, schedule.location.name)
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CLASS = 1
    }
}
