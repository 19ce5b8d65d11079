/*
 * Binds each coach's name, type and avatar into a row and forwards row taps with that coach. The
 * adapter holds the caller's list reference as given, so the owner must notify it after changing
 * that list.
 */
package com.jaldatra.fitbutler.app.explore.coachList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaldatra.fitbutler.data.FullCoachModel
import com.jaldatra.fitbutler.databinding.LayoutCoachIntroBinding

/** One LayoutCoachIntroBinding row per coach; the list is read at bind time. */
class CoachListAdapter(
    private val coachList: List<FullCoachModel>,
    private val onCoachClicked: (FullCoachModel) -> Unit,
) : RecyclerView.Adapter<CoachListAdapter.CoachViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachViewHolder =
        CoachViewHolder(LayoutCoachIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CoachViewHolder, position: Int) {
        val coach = coachList[position]
        holder.binding.name.text = coach.name
        holder.binding.type.text = coach.type
        // Glide is tied to the avatar view, so a recycled row's earlier image load is replaced by
        // this one.
        Glide.with(holder.binding.coachAvatar).load(coach.avatar).into(holder.binding.coachAvatar)
        // The listener is set on each bind, so a recycled row reports its current coach.
        holder.binding.root.setOnClickListener { onCoachClicked(coach) }
    }

    override fun getItemCount(): Int = coachList.size

    class CoachViewHolder(val binding: LayoutCoachIntroBinding) : RecyclerView.ViewHolder(binding.root)
}
