/*
 * Pages of pictures for a ViewPager2. Each URL is downloaded and decoded on its own new thread.
 * The bitmap is posted back to the page's ImageView only if that view still carries the same URL
 * in its tag. The adapter keeps the caller's mutable list itself, so the caller must notify it
 * after editing the list.
 */
package com.jaldatra.fitbutler.app.news.detail

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemPhoto300dpRadius400Binding
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/** One page per picture URL for the news detail's ViewPager2. */
class NewsDetailAdapter(
    private val pictureUrls: MutableList<String>
) : RecyclerView.Adapter<NewsDetailAdapter.PictureViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val binding = ItemPhoto300dpRadius400Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 requires pages that fill it.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PictureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // position must be within pictureUrls.
        holder.bind(pictureUrls[position])
    }

    override fun getItemCount(): Int = pictureUrls.size

    class PictureViewHolder(private val binding: ItemPhoto300dpRadius400Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            // The root of this layout is the ImageView itself.
            val image = binding.root
            // Cleared first, so a recycled page does not show its old picture while the new one
            // loads.
            image.setImageDrawable(null)
            // The tag records the URL this page wants now; the check in the posted block compares
            // against it.
            image.tag = url
            // Loaded off the main thread; a recycled page that shows another URL by then ignores it.
            thread {
                val bitmap = try {
                    // use closes the stream. decodeStream returns null for data it cannot decode.
                    URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    null
                }
                // post runs the block on the main thread. A null bitmap leaves the page empty.
                image.post { if (image.tag == url) image.setImageBitmap(bitmap) }
            }
        }
    }
}
