/*
 * Shows a web page whose URL comes from the required "url" argument. SystemNotificationFragment
 * fills that argument with a notification's link.
 */
package com.jaldatra.fitbutler.app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentWebBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WebFragment : Hilt_WebFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebBinding.inflate(inflater, container, false).apply {
            // Throws when the fragment has no arguments or no "url" string.
            webView.loadUrl(requireArguments().getString("url")!!)
        }.root
}
