/*
 * Collects the member's profile into the shared SignUpViewModel and opens the password step. The
 * birthday comes from a date picker that calls back onClickConfirm here. The gender comes from a
 * spinner mapped onto GENDERS by position. The names and email are copied when Next is tapped,
 * with no checks.
 */
package com.jaldatra.fitbutler.app.signUp.signUpProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel
import com.jaldatra.fitbutler.app.signUp.signUpPassword.SignUpPasswordFragment
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDialog.setUp
import com.jaldatra.fitbutler.data.UserProfile.Companion.GENDERS
import com.jaldatra.fitbutler.databinding.FragmentSignUpProfileBinding
import com.jaldatra.fitbutler.helper.DateHelper
import dagger.hilt.android.AndroidEntryPoint

/** Sign-up step 3: first and last name, birthday, gender and email. */
@AndroidEntryPoint(Fragment::class)
class SignUpProfileFragment : Hilt_SignUpProfileFragment(), DatePickerDialogFragment.OnDateSetListener {

    private val viewModel: SignUpViewModel by activityViewModels()
    /**
     * Kept as a field because onClickConfirm needs it outside onViewCreated.
     */
    private lateinit var binding: FragmentSignUpProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.saveSignUpProcess(3)
        // Shows any birthday already chosen, e.g. after coming back from the password step.
        binding.tvBirthday.text = viewModel.birthday
        binding.tvBirthday.setOnClickListener {
            DatePickerDialogFragment(getString(R.string.birthday), this, null, null).show(childFragmentManager, null)
        }
        // Labels pair with GENDERS by position, so their order must follow GENDERS.
        val genders = arrayListOf(getString(R.string.male), getString(R.string.female))
        // indexOf gives -1 while gender is still empty on a first visit.
        binding.dsGender.setUp(childFragmentManager, genders, GENDERS.indexOf(viewModel.gender)) { viewModel.gender = GENDERS[it] }
        // Stores the shown selection now, so gender has a value even if the user never opens the
        // spinner.
        viewModel.gender = GENDERS[binding.dsGender.selectedPosition]
        binding.btnNext.setOnClickListener {
            viewModel.firstName = binding.etFirstName.text.toString()
            viewModel.lastName = binding.etLastName.text.toString()
            viewModel.email = binding.etEmail.text.toString()
            (requireActivity() as MainActivity).open(SignUpPasswordFragment())
        }
    }

    override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        viewModel.birthday = DateHelper.pickedDay(year, monthOfYear, dayOfMonth)
        binding.tvBirthday.text = viewModel.birthday
    }
}
