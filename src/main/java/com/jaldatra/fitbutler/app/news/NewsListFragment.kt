/*
 * Shows the news list and, for a tapped item, a bottom-sheet detail whose link opens a
 * WebFragment. The adapter is built on the view model's newsDataList. fetchNewsData fills that
 * list and raises fetchNewsListDone; collectDone then redraws the list and resets the flag through
 * initFetchNewsListDone. A site-change event received while the fragment is started fetches again.
 */
package com.jaldatra.fitbutler.app.news

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.news.detail.NewsDetailBottomSheetDialog
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.databinding.FragmentNewsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewsListFragment : Hilt_NewsListFragment() {

    private val viewModel: NewsListViewModel by viewModels()

    /**
     * Registered in the constructor, so the listener exists before any lifecycle callback runs.
     */
    init {
        onEventWhileStarted(SiteEvent.CHANGE_SITE) { viewModel.fetchNewsData() }
    }

    private lateinit var binding: FragmentNewsListBinding
    /**
     * Rebuilt with each view. The click lambdas below read it only on a tap, by which point it has
     * been assigned.
     */
    private lateinit var detailDialog: NewsDetailBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsListBinding.inflate(inflater, container, false)
        // The dialog's callback gets an item with a url. The sheet is dismissed before the web
        // page is opened with that url as its argument.
        detailDialog = NewsDetailBottomSheetDialog(requireContext()) {
            detailDialog.dismiss()
            (requireActivity() as MainActivity).open(WebFragment().apply { arguments = bundleOf("url" to it.url) })
        }
        binding.rvNews.adapter = NewsListAdapter(viewModel.newsDataList) {
            // The position is stored before any detail getter is called.
            viewModel.selectedNewsPosition = it
            detailDialog.refreshContentData(
                viewModel.getDetailPictures(),
                viewModel.getDetailCategory(),
                viewModel.getDetailTitle(),
                viewModel.getDetailPublishDate(),
                viewModel.getDetailContent(),
                viewModel.getDetailLinkUrls()
            )
            detailDialog.show()
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        // Redraws the whole list, because the fetch may replace any number of items.
        collectDone(viewModel.fetchNewsListDone, viewModel::initFetchNewsListDone) { binding.rvNews.adapter?.notifyDataSetChanged() }
        // Runs after the collector is set up, and again each time a new view is created.
        viewModel.fetchNewsData()
    }
}
