/*
 * Binds a list of CmsData news items to big card rows in a RecyclerView. Each row shows the title,
 * the subtitle, a category label and the first image, which Glide loads. A tap passes the row's
 * adapter position to the owner, who looks the item up in its own copy of the list. The adapter
 * reads newsList at bind time, so the owner must notify it after the list changes.
 */
package com.jaldatra.fitbutler.app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.cms.CmsCategory
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.databinding.ItemBigCardBinding

/** One ItemBigCardBinding row per news item; a tap reports the row's position. */
class NewsListAdapter(
    private val newsList: List<CmsData>,
    private val onNewsClicked: (Int) -> Unit,
) : RecyclerView.Adapter<NewsListAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(ItemBigCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Indexed directly, so position has to be below newsList.size.
        val news = newsList[position]
        holder.binding.run {
            title.text = news.title
            description.text = news.subtitle
            // The same labels as the detail sheet; UNKNOWN shows none.
            val labelRes = when (news.category) {
                CmsCategory.EVENT -> R.string.event
                CmsCategory.ANNOUNCEMENT -> R.string.announcement
                CmsCategory.HEALTH -> R.string.health_news
                CmsCategory.PROMOTION -> R.string.promotion
                CmsCategory.UNKNOWN -> null
            }
            // Text and visibility are both set on every bind, because a recycled row would
            // otherwise keep the previous item's label or hidden state.
            labelRes?.let { label.setText(it) }
            label.isVisible = labelRes != null
            labelBackground.isVisible = labelRes != null
            // An item with no images passes null as the model instead of a URL.
            Glide.with(image).load(news.images.firstOrNull()?.url).into(image)
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            root.setOnClickListener { onNewsClicked(holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = newsList.size

    class NewsViewHolder(val binding: ItemBigCardBinding) : RecyclerView.ViewHolder(binding.root)
}
