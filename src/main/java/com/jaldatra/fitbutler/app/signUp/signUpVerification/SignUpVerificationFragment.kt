/*
 * Sends the typed code through SignUpViewModel, which adds the phone and token kept from step 1,
 * and opens the profile step once verifyCodeDone is raised.
 */
package com.jaldatra.fitbutler.app.signUp.signUpVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel
import com.jaldatra.fitbutler.app.signUp.signUpProfile.SignUpProfileFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentSignUpVerificationBinding
import dagger.hilt.android.AndroidEntryPoint

/** Sign-up step 2: the code texted to the phone. */
@AndroidEntryPoint(Fragment::class)
class SignUpVerificationFragment : Hilt_SignUpVerificationFragment() {

    /**
     * Activity-scoped, so it still holds the phone and token set on the phone screen.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpVerificationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentSignUpVerificationBinding.bind(view)
        val activity = requireActivity() as MainActivity
        // Saved each time the view is created, so reopening the screen records this step again.
        viewModel.saveSignUpProcess(2)
        binding.btnNext.setOnClickListener { viewModel.verifyCode(binding.etCode.text.toString()) }
        // Ties the view model's events to this view's lifecycle through MainActivity.
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.verifyCodeDone, viewModel::initVerifyCodeDone) {
            activity.open(SignUpProfileFragment())
        }
    }
}
