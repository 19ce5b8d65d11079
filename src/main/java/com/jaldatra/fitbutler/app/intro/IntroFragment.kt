/*
 * Intro screen with a single start button. Pressing it asks the view model to record that the
 * intro was shown, then replaces the whole screen stack with the password sign-in screen, so back
 * cannot return to the intro.
 */
package com.jaldatra.fitbutler.app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.databinding.FragmentIntroBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shown the first time the app opens; leads on to sign-in. */
@AndroidEntryPoint(Fragment::class)
class IntroFragment : Hilt_IntroFragment() {

    private val viewModel: IntroViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntroBinding.inflate(inflater, container, false).apply {
            btnStart.setOnClickListener {
                // The write is only started here and runs on the IO dispatcher, so the screen
                // change does not wait for it.
                viewModel.introShown()
                (requireActivity() as MainActivity).show(LoginFragment())
            }
        }.root
}
