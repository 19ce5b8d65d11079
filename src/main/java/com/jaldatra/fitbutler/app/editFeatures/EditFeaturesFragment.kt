/*
 * Lets the user reorder feature buttons, show or hide them, and save them. The list arrives when
 * retrieveFeatureButtonsSuccess turns true. Each drag swaps two entries in the view model and
 * resubmits its list, so the adapter always follows the view model's order. Save calls
 * writeFeatureButtonsInProtoStore, and when writeFeatureButtonsSuccess turns true the screen pops.
 */
package com.jaldatra.fitbutler.app.editFeatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentEditFeaturesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class EditFeaturesFragment : Hilt_EditFeaturesFragment() {

    private val viewModel: EditFeaturesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEditFeaturesBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentEditFeaturesBinding.bind(view)
        val activity = requireActivity() as MainActivity
        // lateinit so the adapter's drag callback can reach the helper made after it.
        lateinit var touchHelper: ItemTouchHelper
        // The second lambda starts a drag for the given holder; the third toggles a button's
        // visibility in the view model.
        val adapter = FeatureButtonEditorAdapter(requireContext(), { touchHelper.startDrag(it) }, viewModel::toggleFeatureButtonVisible)
        // Rows move by their handle only (the adapter starts the drag), up or down
        touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun isLongPressDragEnabled() = false

            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // submitList applies a move later; until the adapter shows the view model's order,
                // report nothing moved so that ItemTouchHelper asks again on a later frame.
                if (adapter.currentList != viewModel.getFeatureButtonList()) return false
                // Swaps the two adapter positions in the view model; dragging row 3 over row 2
                // swaps indexes 3 and 2, then the new order is submitted.
                viewModel.swapButton(from.bindingAdapterPosition, to.bindingAdapterPosition)
                adapter.submitList(viewModel.getFeatureButtonList())
                return true
            }

            // Swipe flags are 0, so no swipe reaches this.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        binding.rvFeatureButtons.adapter = adapter
        touchHelper.attachToRecyclerView(binding.rvFeatureButtons)
        binding.btnSave.setOnClickListener { viewModel.writeFeatureButtonsInProtoStore(requireContext()) }
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.retrieveFeatureButtonsSuccess, viewModel::initRetrieveFeatureButtonsSuccess) {
            adapter.submitList(viewModel.getFeatureButtonList())
        }
        collectDone(viewModel.writeFeatureButtonsSuccess, viewModel::initWriteFeatureButtonsSuccess) {
            activity.supportFragmentManager.popBackStack()
        }
        // Started after the collectors are set up.
        viewModel.retrieveFeatureButtons()
    }
}
