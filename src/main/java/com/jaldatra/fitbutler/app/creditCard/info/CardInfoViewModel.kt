/*
 * Deletes one saved card on the server through the repository, keyed by card.cardKey. The screen
 * sets card first, and deleteCardDone turns true when serverCall runs its completion block.
 */
package com.jaldatra.fitbutler.app.creditCard.info

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CardInfoViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    var card = TapPayCreditCard()

    private val _deleteCardDone = MutableStateFlow(false)
    val deleteCardDone: StateFlow<Boolean>
        get() = _deleteCardDone

    /**
     * Resets the flag so the next delete's true is a fresh change that collectors of the StateFlow
     * will see.
     */
    fun initDeleteCardDone() {
        _deleteCardDone.value = false
    }

    fun deleteTapPayCreditCard() = serverCall({ repository.deleteTapPayCreditCard(card.cardKey) }) {
        _deleteCardDone.value = true
    }
}
