/*
 * Collects the password twice and passes both to the shared SignUpViewModel, which compares them
 * and registers. The step number is saved on each view creation, and view model events are shown
 * through MainActivity. When registerAccountDone is raised, the activity switches to
 * MainTabFragment.
 */
package com.jaldatra.fitbutler.app.signUp.signUpPassword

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
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.common.view.MyTextInputLayout
import com.jaldatra.fitbutler.databinding.FragmentSignUpPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/** Sign-up step 4: the password twice; registering signs the new member in and shows the main tabs. */
@AndroidEntryPoint(Fragment::class)
class SignUpPasswordFragment : Hilt_SignUpPasswordFragment() {

    /**
     * Activity-scoped, so the token and profile fields set on earlier steps reach registerAccount.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpPasswordBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentSignUpPasswordBinding.bind(view)
        // Only works when hosted by MainActivity; any other host fails this cast.
        val activity = requireActivity() as MainActivity
        viewModel.saveSignUpProcess(4)
        binding.toolbarSignUpPassword.toolbar.setTitle(R.string.sign_up)
        val password = binding.mtilPassword.passwordInput(R.string.password)
        val confirmPassword = binding.mtilConfirmPassword.passwordInput(R.string.confirm_password)
        binding.mbNext.setOnClickListener {
            // Both texts are read at tap time; the comparison happens in the view model.
            viewModel.registerAccount(requireContext(), password.text.toString(), confirmPassword.text.toString())
        }
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.registerAccountDone, viewModel::initRegisterAccountDone) {
            activity.show(MainTabFragment())
        }
    }

    /**
     * Finds the text field inside a MyTextInputLayout, sets its hint and masks the typed
     * characters.
     */
    private fun MyTextInputLayout.passwordInput(hint: Int) = findViewById<EditText>(R.id.met_input).apply {
        setHint(hint)
        // The password variation combined with the text class hides what is typed.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
