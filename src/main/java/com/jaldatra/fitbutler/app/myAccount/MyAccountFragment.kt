/*
 * Shows a biometric-login switch whose state comes from whether a ciphertext wrapper is saved in
 * prefs. Turning it on opens the biometric setting screen. Turning it off resets the cryptography
 * manager and sends the disable event.
 */
package com.jaldatra.fitbutler.app.myAccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.login.LoginViewModel
import com.jaldatra.fitbutler.app.loginBiometrics.BiometricLoginSettingFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.databinding.FragmentMyAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MyAccountFragment : Hilt_MyAccountFragment() {

    private val viewModel: MyAccountViewModel by viewModels()
    /**
     * A separate LoginViewModel scoped to this fragment, used only for the disable path.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        // The switch is set before its listener is attached, so this initial state does not fire
        // the listener.
        binding.scBiometricLogin.isChecked = viewModel.cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            requireContext(), "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper"
        ) != null
        // Turning the switch on only opens the setting screen; the switch is read again from prefs
        // when this view is next created.
        binding.scBiometricLogin.setOnCheckedChangeListener { _, on ->
            if (on) {
                (requireActivity() as MainActivity).open(BiometricLoginSettingFragment())
            } else {
                loginViewModel.resetCryptographyManager(requireContext())
                // "my_account_page" names this screen as the place the disable came from.
                loginViewModel.sendDisableBiometricEvent(requireContext(), "my_account_page")
            }
        }
        return binding.root
    }
}
