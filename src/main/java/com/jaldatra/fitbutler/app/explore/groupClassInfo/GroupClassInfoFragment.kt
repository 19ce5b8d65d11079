/*
 * Inflates the group class info layout and returns its root. It keeps no binding, sets no
 * listeners and has no view model; the Hilt base class lets the framework inject it.
 */
package com.jaldatra.fitbutler.app.explore.groupClassInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentGroupClassInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GroupClassInfoFragment : Hilt_GroupClassInfoFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGroupClassInfoBinding.inflate(inflater, container, false).root
}
