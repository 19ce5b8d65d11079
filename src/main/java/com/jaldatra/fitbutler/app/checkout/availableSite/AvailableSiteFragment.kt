/*
 * A Hilt-injected fragment whose view is just the root of the inflated available-site binding. It
 * is not attached to the container at inflation, and the fragment adds no listeners or argument
 * handling.
 */
package com.jaldatra.fitbutler.app.checkout.availableSite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentAvailableSiteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AvailableSiteFragment : Hilt_AvailableSiteFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAvailableSiteBinding.inflate(inflater, container, false).root
}
