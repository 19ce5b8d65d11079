/*
 * Inflates the add-relationship layout and returns its root. It wires no listeners, view model or
 * state, so the screen shows the layout exactly as declared.
 */
package com.jaldatra.fitbutler.app.relationships

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentAddRelationshipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AddRelationshipFragment : Hilt_AddRelationshipFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddRelationshipBinding.inflate(inflater, container, false).root
}
