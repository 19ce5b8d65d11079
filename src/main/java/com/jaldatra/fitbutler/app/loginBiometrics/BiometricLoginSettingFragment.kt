/*
 * Fingerprint sign-in setup screen. Both input rows share one included layout, so each field is
 * found by met_input inside its own row. Pressing login signs in with the typed values and the
 * biometric flag set to false. Once loginDone turns true, a new encryption cipher for
 * "bio_auth_key" is prepared and a fingerprint unlocks it. The account and password are then
 * encrypted and stored, an enable event is sent with the source page, and the screen pops back.
 * Cancel pops back without storing anything.
 */
package com.jaldatra.fitbutler.app.loginBiometrics

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginViewModel
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentBiometricsLoginSettingBinding
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import dagger.hilt.android.AndroidEntryPoint

/** Turns fingerprint sign-in on: the account and password pass a sign-in, then a fingerprint seals them. */
@AndroidEntryPoint(Fragment::class)
class BiometricLoginSettingFragment : Hilt_BiometricLoginSettingFragment() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Inflates only to return the root; the views are bound again from that root in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBiometricsLoginSettingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentBiometricsLoginSettingBinding.bind(view)
        // Looked up inside each row, because both rows contain a view with the same id.
        val account = binding.mtilPhoneNumber.findViewById<EditText>(R.id.met_input).apply { setHint(R.string.account) }
        val password = binding.mtilPassword.findViewById<EditText>(R.id.met_input).apply {
            setHint(R.string.password)
            // Masks the password as it is typed.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.ibCancel.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.mbLogin.setOnClickListener {
            viewModel.login(
                requireContext(),
                account.text.toString(),
                password.text.toString(),
                PrefsStore(requireContext()).getFcmToken(),
                false
            )
        }
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.loginDone, viewModel::initLoginDone) {
            // A fresh encryption cipher is made after each finished sign-in, under the same key
            // alias that BiometricLoginFragment uses for decryption.
            val cipher = viewModel.cryptographyManager.getInitializedCipherForEncryption("bio_auth_key")
            askFingerprint(cipher) {
                // The fields are read when the fingerprint succeeds, not when the sign-in was
                // sent.
                viewModel.encryptAndStoreCredentials(requireContext(), cipher, account.text.toString(), password.text.toString())
                viewModel.sendEnableBiometricsEvent(requireContext(), "my_account_page")
                // Returns to the calling screen only after the credentials have been stored and
                // the event sent.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
