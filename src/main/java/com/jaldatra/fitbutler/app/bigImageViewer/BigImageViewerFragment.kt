/*
 * Shows the big-image viewer layout and nothing more: onCreateView inflates it and returns its
 * root. BigImageViewer.initialize in GApp runs at application start, before this fragment can
 * inflate any of the library's views.
 */
package com.jaldatra.fitbutler.app.bigImageViewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentBigImageViewerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BigImageViewerFragment : Hilt_BigImageViewerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBigImageViewerBinding.inflate(inflater, container, false).root
}
