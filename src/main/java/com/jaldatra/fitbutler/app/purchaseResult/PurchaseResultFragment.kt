/*
 * Shows the outcome of a purchase or deposit, identified by tradeNumber. The fragment copies its
 * arguments into the view model, fetches the result and renders it whenever
 * fetchPurchaseResultDone is raised. A pending result can be checked again, and a completed
 * deposit can have its contract sent again.
 */
package com.jaldatra.fitbutler.app.purchaseResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentPurchaseResultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PurchaseResultFragment : Hilt_PurchaseResultFragment() {

    private val viewModel: PurchaseResultViewModel by viewModels()
    private lateinit var binding: FragmentPurchaseResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments. A missing tradeNumber
        // becomes "".
        viewModel.tradeNumber = requireArguments().getString("tradeNumber", "")
        // A missing key gives false, so the result is treated as an ordinary purchase.
        viewModel.isDeposit = requireArguments().getBoolean("isDeposit")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPurchaseResultBinding.inflate(inflater, container, false)
        // Each check repeats the fetch. Because collectDone resets the flag, every completed fetch
        // redraws the screen.
        binding.btnCheckAgain.setOnClickListener { viewModel.fetchPurchaseResult() }
        binding.btnResendContract.setOnClickListener { viewModel.resendDepositContract() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchPurchaseResultDone, viewModel::initFetchPurchaseResultDone) {
            val result = viewModel.purchaseResult
            // Any other status, including the default "", shows errorReason, which may itself be
            // empty.
            binding.tvStatus.text = when (result.status) {
                "done" -> getString(if (viewModel.isDeposit) R.string.deposit_paid else R.string.purchase_paid)
                "pending" -> getString(R.string.purchase_pending)
                else -> result.errorReason
            }
            // Only a pending result can change, so only then can it be checked again.
            binding.btnCheckAgain.isVisible = result.status == "pending"
            // Appears only for a deposit whose status is done.
            binding.btnResendContract.isVisible = viewModel.isDeposit && result.status == "done"
        }
        viewModel.fetchPurchaseResult()
    }
}
