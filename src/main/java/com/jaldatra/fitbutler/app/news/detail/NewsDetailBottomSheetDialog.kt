/*
 * Shows one news item in a bottom sheet: a paged picture strip with tab indicators, a category
 * label, title, date, HTML content and up to five link buttons. refreshContentData only stores the
 * data, and refreshDetailView copies it into the views each time the dialog is shown, so data must
 * be set before show() to appear. Each link button passes the URLModel at its fixed index to
 * onClickLink, after DoubleClickUtils filters repeated taps. The picture list is the instance
 * given to the adapter, so it is always refilled in place and never reassigned.
 */
package com.jaldatra.fitbutler.app.news.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.cms.CmsCategory
import com.jaldatra.fitbutler.databinding.BottomSheetDialogNewsBinding
import com.jaldatra.fitbutler.ext.setHtmlText
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import com.jaldatra.fitbutler.viewModel.URLModel
import androidx.core.text.method.LinkMovementMethodCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator

class NewsDetailBottomSheetDialog(
    context: Context,
    val onClickLink: ((URLModel)->Unit)
) : BottomSheetDialog(context) {

    private var detailCategory: CmsCategory = CmsCategory.UNKNOWN
    private var detailTitle: String = ""
    private var detailPublishDate: String = ""
    private var detailContent: String = ""
    /**
     * Handed to NewsDetailAdapter below; refreshContentData clears and refills this instance, and
     * refreshDetailView then notifies the adapter.
     */
    private val pictureUrls: MutableList<String> = mutableListOf()
    private val linkUrls: MutableList<URLModel> = mutableListOf()
    private val binding: BottomSheetDialogNewsBinding =
        BottomSheetDialogNewsBinding.inflate(layoutInflater)

    init {
        // With the collapsed state skipped, dragging the expanded sheet down hides it instead of
        // stopping halfway.
        behavior.skipCollapsed = true

        binding.pictures.adapter = NewsDetailAdapter(pictureUrls)
        // The empty configure callback leaves the tabs without text, so they act only as page
        // indicators for the pictures.
        TabLayoutMediator(
            binding.picturesTab,
            binding.pictures
        ) { _, _ ->
        }.attach()

        setContentView(binding.root)

        // Makes links inside the HTML content clickable.
        binding.content.movementMethod = LinkMovementMethodCompat.getInstance()

        binding.close.setOnClickListener { dismiss() }
        // The buttons read linkUrls by fixed index; refreshDetailView shows a button only when its
        // index exists, which keeps these reads in range.
        binding.link1.setOnClickListener {
            if(DoubleClickUtils.isDoubleClick()) return@setOnClickListener
            onClickLink.invoke(linkUrls[0])
        }
        binding.link2.setOnClickListener {
            if(DoubleClickUtils.isDoubleClick()) return@setOnClickListener
            onClickLink.invoke(linkUrls[1])
        }
        binding.link3.setOnClickListener {
            if(DoubleClickUtils.isDoubleClick()) return@setOnClickListener
            onClickLink.invoke(linkUrls[2])
        }
        binding.link4.setOnClickListener {
            if(DoubleClickUtils.isDoubleClick()) return@setOnClickListener
            onClickLink.invoke(linkUrls[3])
        }
        binding.link5.setOnClickListener {
            if(DoubleClickUtils.isDoubleClick()) return@setOnClickListener
            onClickLink.invoke(linkUrls[4])
        }

        // Runs on every show, so each opening reflects the latest refreshContentData call, then
        // forces the sheet fully expanded.
        setOnShowListener {
            refreshDetailView()

            (it as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshDetailView() {
        // One picture shows the pager without tabs; two or more also show the tab indicators.
        if(pictureUrls.isEmpty()) {
            binding.pictures.visibility = View.GONE
            binding.picturesTab.visibility = View.GONE
        } else {
            binding.picturesTab.visibility = if(pictureUrls.size>1) View.VISIBLE else View.GONE
            binding.pictures.adapter?.notifyDataSetChanged()
            binding.pictures.visibility = View.VISIBLE
        }

        // UNKNOWN hides the label; any other category not listed in the when still shows the
        // label, with empty text.
        if(detailCategory !== CmsCategory.UNKNOWN) {
            binding.label.text = when (detailCategory) {
                CmsCategory.EVENT -> context.getString(R.string.event)
                CmsCategory.ANNOUNCEMENT -> context.getString(R.string.announcement)
                CmsCategory.HEALTH -> context.getString(R.string.health_news)
                CmsCategory.PROMOTION -> context.getString(R.string.promotion)
                else -> ""
            }
            binding.label.visibility = View.VISIBLE
        } else {
            binding.label.visibility = View.GONE
        }

        binding.title.text = detailTitle

        binding.publishDate.text = detailPublishDate

        binding.content.setHtmlText(detailContent)

        // Everything is hidden first so buttons from a previously shown item do not linger; then
        // one button is revealed per entry, so 2 links show the container, link1 and link2, and
        // entries past the fifth are never shown.
        binding.links.visibility = View.GONE
        binding.link1.visibility = View.GONE
        binding.link2.visibility = View.GONE
        binding.link3.visibility = View.GONE
        binding.link4.visibility = View.GONE
        binding.link5.visibility = View.GONE

        if(linkUrls.size>=1) {
            binding.links.visibility = View.VISIBLE
            binding.link1.visibility = View.VISIBLE
            binding.link1.text = linkUrls[0].title
        }
        if(linkUrls.size>=2) {
            binding.link2.visibility = View.VISIBLE
            binding.link2.text = linkUrls[1].title
        }
        if(linkUrls.size>=3) {
            binding.link3.visibility = View.VISIBLE
            binding.link3.text = linkUrls[2].title
        }
        if(linkUrls.size>=4) {
            binding.link4.visibility = View.VISIBLE
            binding.link4.text = linkUrls[3].title
        }
        if(linkUrls.size>=5) {
            binding.link5.visibility = View.VISIBLE
            binding.link5.text = linkUrls[4].title
        }

        // Reset so each opening starts at the top of the content, not where the last item was
        // scrolled.
        binding.svContent.scrollTo(0,0)
    }

    /**
     * Only stores the values; the views change on the next show, through refreshDetailView.
     */
    fun refreshContentData(
        newPictureUrls: List<String>,
        newCategory: CmsCategory,
        newTitle: String,
        newPublishDate: String,
        newContent: String,
        newLinkUrls: List<URLModel>
    ) {
        pictureUrls.clear()
        pictureUrls.addAll(newPictureUrls)
        detailCategory = newCategory
        detailTitle = newTitle
        detailPublishDate = newPublishDate
        detailContent = newContent
        this.linkUrls.clear()
        this.linkUrls.addAll(newLinkUrls)
    }
}
