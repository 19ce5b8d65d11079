/*
 * Shows one partner business, passed as a serializable CmsData under "partnership". The screen
 * shows its title, address, phone and HTML description, plus one clickable row per link, and each
 * row opens its url in a web screen. The fragment copies the argument into its view model in
 * onCreate and builds every view from it in onCreateView.
 */
package com.jaldatra.fitbutler.app.cooperativeBusiness.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.databinding.FragmentCooperationDetailBinding
import com.jaldatra.fitbutler.ext.setHtmlText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CooperationDetailFragment : Hilt_CooperationDetailFragment() {

    private val viewModel: CooperationDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast as CmsData? turns a missing argument into null, but a value of another type
        // throws ClassCastException.
        viewModel.partnership = requireArguments().getSerializable("partnership") as CmsData?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCooperationDetailBinding.inflate(inflater, container, false).apply {
            // With no partnership, the layout is returned with nothing filled in.
            val partnership = viewModel.partnership ?: return@apply
            tvTitle.text = partnership.title
            tvAddress.text = partnership.address
            tvPhone.text = partnership.phone
            tvInformation.setHtmlText(partnership.info)
            partnership.urls.forEach { link ->
                llLinks.addView(TextView(requireContext()).apply {
                    text = link.title
                    setOnClickListener {
                        (requireActivity() as MainActivity).open(WebFragment().apply { arguments = bundleOf("url" to link.url) })
                    }
                })
            }
        }.root
}
