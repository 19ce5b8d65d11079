/*
 * Loads the news list for the current site and serves the fields of one chosen item to a detail
 * view. fetchNewsData runs on the IO dispatcher: it shows loading, fetches by site id, replaces
 * the list on the main thread, then sets the done flag, and every path ends by hiding loading. The
 * detail getters index the list by selectedNewsPosition, so the caller must set a valid position
 * after a successful fetch. initFetchNewsListDone resets the flag so the next successful fetch can
 * be seen again.
 */
package com.jaldatra.fitbutler.app.news

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.cms.CmsCategory
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.viewModel.URLModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class NewsListViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val siteRepository: SiteRepository
) : FitbutlerViewModel() {

    /**
     * The public getter returns this same list instance as read-only, so readers holding it see
     * each later clear and refill.
     */
    private val _newsDataList = mutableListOf<CmsData>()
    val newsDataList: List<CmsData>
        get() = _newsDataList

    /**
     * A StateFlow does not re-emit a value equal to its current one, so after one success a second
     * success stays silent unless initFetchNewsListDone first sets it back to false.
     */
    private var _fetchNewsListDone = MutableStateFlow(false)
    val fetchNewsListDone: StateFlow<Boolean>
        get() = _fetchNewsListDone

    fun initFetchNewsListDone() {
        _fetchNewsListDone.value = false
    }

    /**
     * While this is -1 or past the end of the list, every getDetail method throws
     * IndexOutOfBoundsException.
     */
    var selectedNewsPosition: Int = -1
    fun fetchNewsData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoading()
                val site = siteRepository.getCurrentSite()
                val fetchNewsResult = repository.fetchNewsList(site.id)
                // Only errorCode 0 counts as success; any other code shows the server's message
                // instead.
                if (fetchNewsResult.errorCode == 0) {
                    fetchNewsResult.data?.let {
                        // The list is replaced only when data is present, so a failed or
                        // empty-data response keeps the previously shown items; on the main
                        // thread, where the list is read.
                        withContext(Dispatchers.Main) {
                            _newsDataList.clear()
                            _newsDataList.addAll(it)
                        }
                        // Set after withContext returns, so a collector reacting to true already
                        // finds the new items in newsDataList.
                        _fetchNewsListDone.value = true
                        hideLoading()
                    } ?: run {
                        showAlertResource(R.string.alert_msg_server_internal)
                        hideLoading()
                    }
                } else {
                    showAlertMessage(fetchNewsResult.message)
                    hideLoading()
                }
            } catch (e: Exception) {
                // Any failure, including from getCurrentSite, hides loading and shows its message.
                e.printStackTrace()
                // Falls back to the generic server-error text when the exception carries no
                // message.
                e.message?.let { showAlertMessage(it) } ?: showAlertResource(R.string.alert_msg_server_internal)
                hideLoading()
            }
        }
    }

    fun getDetailCategory(): CmsCategory {
        return newsDataList[selectedNewsPosition].category
    }

    fun getDetailTitle(): String {
        return newsDataList[selectedNewsPosition].title
    }

    fun getDetailPublishDate(): String {
        return newsDataList[selectedNewsPosition].getBuildDateString()
    }

    fun getDetailContent(): String {
        return newsDataList[selectedNewsPosition].info
    }

    fun getDetailPictures(): List<String> {
        return newsDataList[selectedNewsPosition].images.map { it.url }
    }

    fun getDetailLinkUrls(): List<URLModel> {
        return newsDataList[selectedNewsPosition].urls
    }
}
