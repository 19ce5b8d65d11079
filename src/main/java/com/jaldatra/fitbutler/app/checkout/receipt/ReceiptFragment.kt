package com.jaldatra.fitbutler.app.checkout.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentReceiptBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ReceiptFragment : Hilt_ReceiptFragment() {

    /** Where the receipt settings are edited: in a checkout, or as the member's own setting. */
    enum class Type { CHECKOUT, SETTING }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReceiptBinding.inflate(inflater, container, false).root
}
