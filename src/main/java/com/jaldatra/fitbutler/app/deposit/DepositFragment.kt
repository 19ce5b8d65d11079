/*
 * Lists deposit packages for the current site and the user's available cards, and orders a tapped
 * package with the picked card. Cards load once in onCreate. Packages load on each view creation
 * and on site change, after the site uuid is copied from the activity's view model. When buyDone
 * turns true, the order opens either its payment page or the purchase result.
 */
package com.jaldatra.fitbutler.app.deposit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.checkout.checkout.CreditCardAdapter
import com.jaldatra.fitbutler.app.explore.adapter.PackageListAdapter
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.main.MainViewModel
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.databinding.FragmentDepositBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DepositFragment : Hilt_DepositFragment() {

    private val viewModel: DepositViewModel by viewModels()
    /** Gives the current site, which the deposit view model has no repository for. */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var adapter: PackageListAdapter
    /** Kept while other screens are on top, so the picked card stays picked. */
    private var cardAdapter: CreditCardAdapter? = null

    init {
        onEventWhileStarted(SiteEvent.CHANGE_SITE) { fetchPackages() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in onCreate so cards load once per fragment instance, not on every view recreation.
        viewModel.fetchCards()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDepositBinding.inflate(inflater, container, false)
        adapter = PackageListAdapter(requireContext(), viewModel.packageList, isDeposit = true) { viewModel.buy(it) }
        // Shows loading until fetchPackageListDone clears it.
        adapter.setLoading(true)
        binding.rvPackages.adapter = adapter
        // A selectedPosition of -1 gives an empty card key in chooseCard, so buy then asks for a
        // card.
        binding.rvCreditCards.adapter = cardAdapter ?: CreditCardAdapter(requireContext(), viewModel.cards) {
            viewModel.chooseCard(cardAdapter!!.selectedPosition)
        }.also { cardAdapter = it }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchPackageListDone, viewModel::initFetchPackageListDone) {
            adapter.setLoading(false)
            adapter.notifyDataSetChanged()
        }
        // onCreateView sets cardAdapter before this runs, so the !! holds.
        collectDone(viewModel.fetchCardsDone, viewModel::initFetchCardsDone) { cardAdapter!!.notifyDataSetChanged() }
        collectDone(viewModel.buyDone, viewModel::initBuyDone) {
            // order is set before buyDone turns true, so it is non-null here.
            val order = viewModel.order!!
            activity.open(
                if (order.paymentUrl.isNotEmpty()) {
                    WebFragment().apply { arguments = bundleOf("url" to order.paymentUrl) }
                } else {
                    PurchaseResultFragment().apply { arguments = bundleOf("tradeNumber" to order.tradeNumber, "isDeposit" to true) }
                }
            )
        }
        fetchPackages()
    }

    private fun fetchPackages() {
        // Copied before every fetch because the view model reads the site only from siteUuid.
        viewModel.siteUuid = mainViewModel.currentSite.uuid
        viewModel.fetchDepositPackageList()
    }
}
