/*
 * Shows saved payment cards as a single-choice list. Tapping a row toggles its selection, redraws
 * every row and then calls onItemClicked. selectedPosition is the only shared state: the click
 * listener and cancelSelected write it, and bind reads it to colour and mark each row. Callers can
 * check isCardSelected or read selectedPosition to find the chosen index.
 */
package com.jaldatra.fitbutler.app.checkout.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.databinding.ItemCreditCard2Binding
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import com.jaldatra.fitbutler.helper.ViewHelper
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard

class CreditCardAdapter(
    private val context: Context,
    private val cardList: List<TapPayCreditCard>,
    private val onItemClicked: () -> Unit
) :
    RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder>() {
    /**
     * -1 means no card is chosen. Only the row click listener and cancelSelected can change it,
     * because the setter is private.
     */
    var selectedPosition = -1
        private set
    /**
     * Lazy, so the theme attribute is resolved when an unselected row is first bound and is then
     * reused for every later row.
     */
    private val inactiveColor by lazy {
        ViewHelper.getAttrResource(
            R.attr.content_inactive,
            context
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        val binding =
            ItemCreditCard2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        holder.bind(cardList[position])
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    fun isCardSelected(): Boolean {
        return selectedPosition != -1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun cancelSelected() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class CreditCardViewHolder(private val binding: ItemCreditCard2Binding) : ViewHolder(
        binding.root
    ) {

        /**
         * The listener is set once per holder and reads bindingAdapterPosition at tap time, so a
         * recycled holder acts for whichever row it shows now.
         */
        init {
            binding.root.setOnClickListener {
                // A tap that DoubleClickUtils reports as a double click is dropped, so a quick
                // second tap cannot undo the toggle it just made.
                if (DoubleClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }

                // Toggle example: with row 2 selected, tapping row 2 gives -1 and tapping row 0
                // gives 0.
                selectedPosition = if (selectedPosition == bindingAdapterPosition) {
                    -1
                } else {
                    bindingAdapterPosition
                }
                // The callback runs after the redraw is requested, so it already sees the updated
                // selectedPosition.
                notifyDataSetChanged()
                onItemClicked()
            }
        }

        fun bind(card: TapPayCreditCard) {
            with(binding) {
                // The same comparison drives both the tint and selectedMark, so the two always
                // agree for a row.
                root.backgroundTintList =
                    context.resources.getColorStateList(
                        if (selectedPosition == bindingAdapterPosition) {
                            R.color.primary_color
                        } else {
                            inactiveColor
                        },
                        null
                    )
                selectedMark.isSelected = selectedPosition == bindingAdapterPosition
                cardNumber.text = card.displayCardNumber
                ivCreditCard.setImageResource(
                    when (card.cardNetwork) {
                        TapPayCreditCard.CardNetwork.VISA -> R.drawable.ic_visa
                        TapPayCreditCard.CardNetwork.MASTER_CARD -> R.drawable.ic_master
                        TapPayCreditCard.CardNetwork.JCB -> R.drawable.ic_jcb
                        TapPayCreditCard.CardNetwork.UNION_PAY -> R.drawable.card_type_union_pay
                        TapPayCreditCard.CardNetwork.AMEX -> R.drawable.card_type_american_express
                        else -> R.drawable.ic_credit_card
                    }
                )
                // A blank date or "00/00" hides the label. INVISIBLE keeps its space, so the row's
                // height does not change.
                if (card.expDate.isBlank() || card.expDate == "00/00") {
                    expDate.visibility = View.INVISIBLE
                } else {
                    expDate.visibility = View.VISIBLE
                    expDate.text =
                        context.getString(R.string.format_expiration_date, card.expDate)
                }

            }
        }
    }
}
