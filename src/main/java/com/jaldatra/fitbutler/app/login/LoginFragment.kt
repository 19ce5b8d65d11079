/*
 * Password sign-in screen. The login button passes the typed account, the typed password and the
 * stored FCM token to LoginViewModel.login. The sign-up button reports a click event and opens the
 * phone sign-up step on top. MainActivity.showEventsOf shows this view model's loading and errors.
 * loginDone is collected only while the view is started and, once true, replaces every screen with
 * the main tabs.
 */
package com.jaldatra.fitbutler.app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.signUp.signUpPhone.SignUpPhoneFragment
import com.jaldatra.fitbutler.databinding.FragmentLoginBinding
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.btnLogin.setOnClickListener {
            // The last argument is false here; the fingerprint path in BiometricLoginFragment
            // passes true.
            viewModel.login(
                requireContext(),
                binding.etAccount.text.toString(),
                binding.etPassword.text.toString(),
                PrefsStore(requireContext()).getFcmToken(),
                false
            )
        }
        binding.btnSignUp.setOnClickListener {
            // The event is sent before opening. open adds a back-stack entry, so back returns here
            // and onViewCreated runs sendExitSignUpEventIfNeed again.
            viewModel.sendSignUpClickEvent(requireContext())
            (requireActivity() as MainActivity).open(SignUpPhoneFragment())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        // Back here part-way through sign-up: the step left is reported.
        viewModel.sendExitSignUpEventIfNeed(requireContext())
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts on each STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginDone.collect {
                    if (it) {
                        // Reset before navigating. A StateFlow redelivers its current value when
                        // repeatOnLifecycle collects again, and without the reset a stale true
                        // would show the main tabs a second time.
                        viewModel.initLoginDone()
                        // show clears the back stack, so back cannot return to sign-in.
                        activity.show(MainTabFragment())
                    }
                }
            }
        }
    }
}
