/*
 * Lets the user pick a country and enter a phone number, then asks SignUpViewModel to send the
 * verification code. The country list is fetched on each view creation. When it arrives, the
 * button shows the entry at countryIndex, and the picker dialog updates that index. Success opens
 * the verification step.
 */
package com.jaldatra.fitbutler.app.signUp.signUpPhone

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel
import com.jaldatra.fitbutler.app.signUp.signUpVerification.SignUpVerificationFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.data.Country
import com.jaldatra.fitbutler.databinding.FragmentSignUpPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

/** Sign-up step 1: the country and the phone number the code is sent to. */
@AndroidEntryPoint(Fragment::class)
class SignUpPhoneFragment : Hilt_SignUpPhoneFragment() {

    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpPhoneBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentSignUpPhoneBinding.bind(view)
        val activity = requireActivity() as MainActivity
        viewModel.saveSignUpProcess(1)
        binding.toolbarSignUpPhone.toolbar.setTitle(R.string.sign_up)
        val phone = binding.mtilPhone.findViewById<EditText>(R.id.met_input).apply {
            setHint(R.string.mobile_phone)
            inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.mbCountry.setOnClickListener {
            // The dialog gets fresh labels and the current index on each tap, so it reflects the
            // latest fetched list.
            SpinnerDialogFragment(getString(R.string.country), ArrayList(viewModel.countries.map { it.label() }), viewModel.countryIndex).apply {
                setOnItemSelectedListener {
                    viewModel.countryIndex = it
                    binding.mbCountry.text = viewModel.countries[it].label()
                }
            }.show(childFragmentManager, null)
        }
        // Pops this screen, returning to whatever lies below it on the back stack.
        binding.mbGotoLogin.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.mbNext.setOnClickListener { viewModel.sendVerification(phone.text.toString()) }
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchCountryListDone, viewModel::initFetchCountryListDone) {
            // getOrNull leaves the button text unchanged when no country sits at countryIndex, for
            // example while the list is empty.
            viewModel.countries.getOrNull(viewModel.countryIndex)?.let { binding.mbCountry.text = it.label() }
        }
        collectDone(viewModel.sendVerificationDone, viewModel::initSendVerificationDone) {
            activity.open(SignUpVerificationFragment())
        }
        // Started after the collectors are set up; countryIndex survives a refetch, so a returning
        // user keeps the earlier choice if the list still has that position.
        viewModel.fetchCountryList()
    }

    /**
     * Button and dialog text, e.g. zip 44 and name "United Kingdom" give "+44 United Kingdom".
     */
    private fun Country.label() = "+$zip $name"
}
