package com.jaldatra.fitbutler.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** While the view is started, each time [flag] turns true: resets it with [reset], then runs [act]. */
fun Fragment.collectDone(flag: StateFlow<Boolean>, reset: () -> Unit, act: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle stops collecting below STARTED and restarts on return. A flag still
        // true at that point runs again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flag.collect {
                if (it) {
                    // The reset comes first, so the flag is false again before act runs and the
                    // same true is not handled twice.
                    reset()
                    act()
                }
            }
        }
    }
}
