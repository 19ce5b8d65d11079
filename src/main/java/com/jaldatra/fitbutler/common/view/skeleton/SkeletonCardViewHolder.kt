package com.jaldatra.fitbutler.common.view.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemSkeletonCardBinding

/** A card-shaped placeholder row shown while a list loads; it binds no data. */
class SkeletonCardViewHolder(binding: ItemSkeletonCardBinding) : RecyclerView.ViewHolder(binding.root)
