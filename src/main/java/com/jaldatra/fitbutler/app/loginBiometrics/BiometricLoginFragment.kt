/*
 * Fingerprint sign-in screen, plus the askFingerprint helper that the setting screen also uses.
 * Pressing the fingerprint button loads the stored ciphertext wrapper and builds a decryption
 * cipher from the "bio_auth_key" alias and the wrapper's IV. BiometricPrompt then has to accept a
 * fingerprint before that cipher is used. The decrypted text is split into account and password
 * and passed to login with the biometric flag set to true. loginDone then replaces every screen
 * with the main tabs, while another button opens password sign-in on top.
 */
package com.jaldatra.fitbutler.app.loginBiometrics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.login.LoginViewModel
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentBiometricLoginBinding
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import dagger.hilt.android.AndroidEntryPoint
import javax.crypto.Cipher

@AndroidEntryPoint(Fragment::class)
class BiometricLoginFragment : Hilt_BiometricLoginFragment() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBiometricLoginBinding.inflate(inflater, container, false)
        binding.mbBiometricsLogin.setOnClickListener {
            // This screen shows only while a wrapper is stored (MainActivity checks).
            val wrapper = viewModel.cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                requireContext(), "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper"
            )!!
            // Decryption has to use the same IV that was saved with the ciphertext, which is why
            // the wrapper is read first.
            val cipher = viewModel.cryptographyManager.getInitializedCipherForDecryption("bio_auth_key", wrapper.initializationVector)
            askFingerprint(cipher) {
                // limit = 2 splits only at the first comma, so "a,b,c" gives account "a" and
                // password "b,c". Text with no comma gives a one-element list, and taking the
                // second element throws IndexOutOfBoundsException.
                val (account, password) = viewModel.decryptData(cipher, wrapper).split(",", limit = 2)
                viewModel.login(requireContext(), account, password, PrefsStore(requireContext()).getFcmToken(), true)
            }
        }
        // Opened on top, so back returns to the fingerprint choice.
        binding.mbPhoneLogin.setOnClickListener { (requireActivity() as MainActivity).open(LoginFragment()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        // Passes initLoginDone as the reset to go with the action, the same pairing LoginFragment
        // writes out by hand.
        collectDone(viewModel.loginDone, viewModel::initLoginDone) { activity.show(MainTabFragment()) }
    }
}

/** Asks for the fingerprint that unlocks [cipher] (the prompt's CryptoObject); [onSuccess] runs once it does. */
internal fun Fragment.askFingerprint(cipher: Cipher, onSuccess: () -> Unit) {
    // BiometricPrompt requires negative button text when device-credential fallback is not
    // enabled, so build() would fail without it.
    val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.biometric_login))
        .setNegativeButtonText(getString(android.R.string.cancel)).build()
    // Only success is overridden. Errors, cancels and rejected fingers fall to the empty default
    // callbacks, so onSuccess does not run for them.
    BiometricPrompt(this, object : BiometricPrompt.AuthenticationCallback() {
        // onSuccess uses the cipher the caller already holds, the same object handed to the prompt
        // as its CryptoObject.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
    }).authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
}
