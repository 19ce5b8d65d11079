/*
 * Drives a RecyclerView through three states held in two fields. While isLoading is true it shows
 * three skeleton rows. After submit it shows one card per class, or a single empty-state row if
 * the list is empty. setLoading and submit switch state and redraw everything, and getItemCount
 * and getItemViewType read the same flags, so every position in a state has the same view type.
 * Only class cards bind data and take clicks, which go to onClickItem.
 */
package com.jaldatra.fitbutler.app.explore.groupClassList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.databinding.CardClassBinding
import com.jaldatra.fitbutler.databinding.ItemSkeletonClassBinding
import com.jaldatra.fitbutler.databinding.LayoutEmptyListBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils

/** A day's classes: skeleton rows while loading, then one card per class, or the empty row. */
class GroupClassListAdapter(
    private val onClickItem: (ScheduleInfoModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var classes: List<ScheduleInfoModel> = emptyList()
    /**
     * Starts true so skeletons show before the first submit arrives.
     */
    private var isLoading = true

    @SuppressLint("NotifyDataSetChanged")
    fun setLoading() {
        isLoading = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<ScheduleInfoModel>) {
        classes = list
        isLoading = false
        notifyDataSetChanged()
    }

    /**
     * For example, loading gives 3 rows, an empty list 1, and five classes 5.
     */
    override fun getItemCount(): Int = when {
        isLoading -> 3
        classes.isEmpty() -> 1
        else -> classes.size
    }

    override fun getItemViewType(position: Int): Int = when {
        isLoading -> VIEW_TYPE_SKELETON
        classes.isEmpty() -> VIEW_TYPE_EMPTY
        else -> VIEW_TYPE_CLASS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SKELETON -> object : RecyclerView.ViewHolder(ItemSkeletonClassBinding.inflate(inflater, parent, false).root) {}
            VIEW_TYPE_EMPTY -> object : RecyclerView.ViewHolder(LayoutEmptyListBinding.inflate(inflater, parent, false)
                .apply { tvEmptyTitle.setText(R.string.group_class_list_empty) }.root) {}
            else -> ClassViewHolder(CardClassBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton and empty rows have nothing to bind, and class cards appear only when classes
        // is non-empty, so position always falls inside it.
        if (holder is ClassViewHolder) holder.bind(classes[position])
    }

    inner class ClassViewHolder(private val binding: CardClassBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Ignores rapid repeat taps, and taps on a row that has left the adapter, whose
                // position is NO_POSITION.
                if (!DoubleClickUtils.isDoubleClick() && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickItem(classes[bindingAdapterPosition])
                }
            }
        }

        fun bind(item: ScheduleInfoModel) = with(binding) {
            val context = root.context
            timeNTitle.text = context.getString(R.string.format_time_n_title, item.startTimeHhMm, item.getDisplayName())
            durationNCoach.text = context.getString(R.string.format_duration_n_coach, item.course.minute, item.coach.name)
            roomNSite.text = context.getString(R.string.format_room_n_site, item.room.name, item.location.name)
            // revisedStatus picks the label. A member in the waiting line sees their place from
            // waitingOrder, "full" and "waiting" both read as full, and any other value, unknown
            // ones included, reads as open.
            tvCardStatus.text = when (item.revisedStatus) {
                "reserved" -> context.getString(R.string.class_status_reserved)
                "in_waiting_line" -> context.getString(R.string.format_class_status_waiting, item.waitingOrder)
                "full", "waiting" -> context.getString(R.string.class_status_full)
                else -> context.getString(R.string.class_status_open)
            }
        }
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private companion object {
        const val VIEW_TYPE_SKELETON = 0
        const val VIEW_TYPE_EMPTY = 1
        const val VIEW_TYPE_CLASS = 2
    }
}
