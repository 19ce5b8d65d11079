/*
 * Lists packages that can be bought, using three kinds of row: two skeleton cards while loading,
 * one empty-state row when the list is empty after loading, and one card per package otherwise.
 * getItemCount and getItemViewType both check isLoading first and then whether the list is empty,
 * and onCreateViewHolder builds the holder that matches each view type. Cards bind differently
 * depending on isDeposit. Deposit cards show a reward label, the price plus the fee, and a cash
 * caption on the button, while other cards show the membership consumption mode and the base
 * price. A tap reports the adapter position through onClickItem.
 */
package com.jaldatra.fitbutler.app.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.explore.ExploreEmptyViewHolder
import com.jaldatra.fitbutler.common.view.skeleton.SkeletonCardViewHolder
import com.jaldatra.fitbutler.data.SystemMembership
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.databinding.CardPackageBinding
import com.jaldatra.fitbutler.databinding.ItemSkeletonCardBinding
import com.jaldatra.fitbutler.databinding.LayoutEmptyListBinding
import com.jaldatra.fitbutler.ext.toCurrencyDollar
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import com.jaldatra.fitbutler.helper.TimeFormat

class PackageListAdapter(
    private val context: Context,
    private val packageInfoList: List<SystemPackageInfo>,
    private val isDeposit: Boolean = false,
    private val onClickItem: (position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are view type values given to RecyclerView. onCreateViewHolder must handle every
         * value that getItemViewType can return, or it throws.
         */
        private const val VIEW_TYPE_NO_DATA = 19
        private const val VIEW_TYPE_PACKAGE = 101
    }

    /**
     * Starts as true, so a new adapter shows skeleton cards until setLoading(false) is called.
     */
    private var isLoading: Boolean = true

    /*
     |--------------------------------------------------------------------------
     | Abstract methods
     |--------------------------------------------------------------------------
     */
    override fun getItemCount(): Int =
        when {
            // Example: while loading there are 2 rows, with 3 packages there are 3 rows, and with
            // no packages there is 1 empty-state row.
            isLoading -> 2
            packageInfoList.isNotEmpty() -> packageInfoList.size
            else -> 1
        }

    /**
     * Every position gets the same view type, because the whole list is in one state at a time.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            // Skeleton placeholder while loading
            isLoading -> 131
            packageInfoList.isEmpty() -> VIEW_TYPE_NO_DATA
            else -> VIEW_TYPE_PACKAGE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            131 -> {
                val binding = ItemSkeletonCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SkeletonCardViewHolder(binding)
            }

            VIEW_TYPE_PACKAGE -> {
                val binding = CardPackageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PackageViewHolder(binding)
            }

            VIEW_TYPE_NO_DATA -> {
                val binding = LayoutEmptyListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The empty view's side paddings come from dimension resources as pixel values and
                // are truncated to Int.
                val importantContentLeft =
                    context.resources.getDimension(R.dimen.spacing_10).toInt()
                val importantContentRight =
                    context.resources.getDimension(R.dimen.screen_horizontal_margin).toInt()
                ExploreEmptyViewHolder(
                    binding = binding,
                    importantContentLeft = importantContentLeft,
                    importantContentRight = importantContentRight
                )
            }

            else -> error("PackageListAdapter: Unknown view type, $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only package cards need data. A position can index packageInfoList directly because
        // package rows exist only when loading is over and the list is not empty.
        when (holder) {
            is PackageViewHolder -> holder.bind(packageInfoList[position])
            // Skip with ExploreEmptyViewHolder & SkeletonCardViewHolder
            is ExploreEmptyViewHolder, is SkeletonCardViewHolder -> {
                // Do nothing
            }

            else -> error("PackageListAdapter: Unknown view holder type, ${holder.javaClass.name}")
        }
    }

    /**
     * Sets whether skeleton placeholders are shown instead of the data
     */
    fun setLoading(isLoading: Boolean) {
        // Only stores the flag; no notify method is called here.
        this.isLoading = isLoading
    }

    /*
     |--------------------------------------------------------------------------
     | Getter & Setter methods
     |--------------------------------------------------------------------------
     */
    fun isLoading(): Boolean {
        return isLoading
    }

    /*
     |--------------------------------------------------------------------------
     | View Holder
     |--------------------------------------------------------------------------
     */
    inner class PackageViewHolder(val binding: CardPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (!DoubleClickUtils.isDoubleClick()) {
                    // NO_POSITION means the holder is not bound to a valid adapter position, so
                    // the tap is dropped instead of passing that value to onClickItem.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickItem(bindingAdapterPosition)
                    }
                }
            }

            // isDeposit never changes for the adapter's lifetime, so the button caption is set
            // once when each holder is created rather than on every bind.
            if (isDeposit) {
                binding.mbBuy.text = context.getString(R.string.cash)
            }
        }

        fun bind(packageInfo: SystemPackageInfo) {
            binding.run {
                // bind data
                if (isDeposit) {
                    // The reward label appears only when the reward converts to a positive Int. A
                    // null reward, or one that converts to 0 or less, hides the label.
                    packageInfo.reward?.toInt()?.let {
                        if (it > 0) {
                            tvPaymentType.text = context.getString(R.string.label_reward, it)
                            tvPaymentType.isVisible = true
                        } else {
                            tvPaymentType.isVisible = false
                        }
                    } ?: run { tvPaymentType.isVisible = false }
                } else {
                    tvPaymentType.text = context.getString(
                        when (packageInfo.mainMembership?.consumptionMode) {
                            // A null main membership selects R.string.all_empty.
                            null -> R.string.all_empty
                            SystemMembership.ConsumptionMode.CLASS -> R.string.class_count
                            SystemMembership.ConsumptionMode.SUBSCRIPTION -> R.string.subscription
                            SystemMembership.ConsumptionMode.MONTHLY -> R.string.monthly_plan
                        }
                    )
                }
                tvTitle.text = packageInfo.name
                // Regular packages show the autopay description, built from the recurring price
                // and count, along with the down-payment label. Both are hidden for other packages
                // so a recycled card does not keep them.
                if (packageInfo.isRegular) {
                    tvRegularDesc.isVisible = true
                    tvDownPayment.isVisible = true
                    tvRegularDesc.text = context.getString(
                        R.string.format_desc_autopay_2,
                        packageInfo.regularPayment.price.toCurrencyDollar,
                        packageInfo.regularPayment.count
                    )
                } else {
                    tvRegularDesc.isVisible = false
                    tvDownPayment.isVisible = false
                }

                tvPrice.text = when {
                    // "Free" takes priority over every other case, regular packages included.
                    // Example: price 100 and fee 10 show 110 on a deposit card and 100 on other
                    // cards, and a regular card shows the sum of paymentAmountItems, which is
                    // empty text when the items are null.
                    packageInfo.price + packageInfo.feeAmount <= 0 -> context.getString(R.string.free)
                    // Regular packages show the sum of all payment items.
                    packageInfo.isRegular -> {
                        packageInfo.paymentAmountItems?.sumOf { it.price }?.toCurrencyDollar
                            .orEmpty()
                    }

                    else -> {
                        if (isDeposit) {
                            (packageInfo.price + packageInfo.feeAmount).toCurrencyDollar
                        } else {
                            packageInfo.price.toCurrencyDollar
                        }
                    }
                }

                // Up to three parts are added, each only when it applies, and they are joined by
                // two tabs. Example: a limit of 2 and a quantity of 5 with no end date give the
                // limit text, two tabs, then the quantity text.
                var infoStr = ""
                if (packageInfo.purchaseLimit > 0) {
                    infoStr += context.getString(
                        R.string.format_limit_purchases_for,
                        packageInfo.purchaseLimit
                    )
                }

                packageInfo.endDate?.run {
                    if (infoStr.isNotEmpty()) {
                        infoStr += "\t\t"
                    }
                    infoStr += context.getString(
                        R.string.format_sale_deadline,
                        TimeFormat.format(this, "yyyy/MM/dd")
                    )
                }

                if (packageInfo.quantity > 0) {
                    if (infoStr.isNotEmpty()) {
                        infoStr += "\t\t"
                    }
                    infoStr += context.getString(R.string.format_purchased_quantity, packageInfo.quantity)
                }
                // An empty string sets the view to GONE so it takes no space. Otherwise the view
                // is shown, which also undoes a hide left over from a recycled card.
                tvInfo.let { tv ->
                    if (infoStr.isNotEmpty()) {
                        tv.text = infoStr
                        tv.isVisible = true
                    } else {
                        tv.isGone = true
                    }
                }
            }
        }
    }
}
