package com.jaldatra.fitbutler.app.deposit

import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class DepositViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager
) : FitbutlerViewModel() {

    /** The current site's uuid, set by the screen: this view model is given no SiteRepository. */
    var siteUuid = ""

    /**
     * The adapter is given packageList, so the contents are changed in place and the list is never
     * replaced.
     */
    private val _packageList = ArrayList<SystemPackageInfo>()
    val packageList: List<SystemPackageInfo>
        get() = _packageList

    /**
     * Changed in place for the same reason as the package list; positions refer to this list.
     */
    private val _cards = ArrayList<TapPayCreditCard>()
    val cards: List<TapPayCreditCard>
        get() = _cards

    /** The saved card that pays; empty while none is chosen. */
    private var cardKey = ""

    /** The order the server made; its paymentUrl, when given, still has to be opened. */
    var order: Order? = null
        private set

    private val _fetchPackageListDone = MutableStateFlow(false)
    val fetchPackageListDone: StateFlow<Boolean>
        get() = _fetchPackageListDone

    private val _fetchCardsDone = MutableStateFlow(false)
    val fetchCardsDone: StateFlow<Boolean>
        get() = _fetchCardsDone

    private val _buyDone = MutableStateFlow(false)
    val buyDone: StateFlow<Boolean>
        get() = _buyDone

    fun initFetchPackageListDone() {
        _fetchPackageListDone.value = false
    }

    fun initFetchCardsDone() {
        _fetchCardsDone.value = false
    }

    fun initBuyDone() {
        _buyDone.value = false
    }

    /**
     * loading = false: the screen shows its own list loading state instead.
     */
    fun fetchDepositPackageList() = serverWork(loading = false) {
        val result = repository.fetchDepositPackageList(siteUuid)
        // If data is missing, the list is still cleared and the flag still raised, after an error
        // message.
        if (handled(FitbutlerApiResult(result.errorCode, result.message, result.data))) {
            _packageList.clear()
            result.data?.let { _packageList.addAll(it) } ?: showErrorResource(R.string.alert_msg_server_internal)
            _fetchPackageListDone.value = true
        }
    }

    fun fetchCards() = serverWork(loading = false) {
        val result = repository.fetchTapPayCreditCardList()
        // The !! below relies on handled with needData = true passing only when data is present.
        if (handled(result, needData = true)) {
            // The list is changed on the main thread, where the adapter reads it.
            withContext(Dispatchers.Main) {
                _cards.clear()
                // Only cards with isAvailable are kept, so positions from the screen index this
                // filtered list.
                _cards.addAll(result.data!!.filter { it.isAvailable })
            }
            _fetchCardsDone.value = true
        }
    }

    /** A saved card at [position] pays, or none when -1. */
    fun chooseCard(position: Int) {
        // Any position outside the list, including -1, clears the choice back to empty.
        cardKey = cards.getOrNull(position)?.cardKey.orEmpty()
    }

    /** The package at [position] ordered with the chosen card (the repository adds the default fields); with no card nothing is sent. */
    fun buy(position: Int) {
        // With no card chosen, no order is sent and the user is asked to choose one.
        if (cardKey.isEmpty()) return showErrorMessage(R.string.choose_a_card)
        serverWork {
            // packageList[position] throws if the position is outside the fetched list.
            val result = repository.getDepositOrder(mapOf("package_code" to packageList[position].code, "card_id" to cardKey))
            if (handled(result, needData = true)) {
                // Set before buyDone is raised, because the screen reads order as soon as buyDone
                // fires.
                order = result.data!!
                _buyDone.value = true
            }
        }
    }
}
