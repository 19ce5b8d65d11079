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
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.databinding.FragmentSignUpProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/** Sign-up step 3: first and last name, birthday, gender and email. */
@AndroidEntryPoint(Fragment::class)
class SignUpProfileFragment : Hilt_SignUpProfileFragment(), DatePickerDialogFragment.OnDateSetListener {

    private val viewModel: SignUpViewModel by activityViewModels()
    private lateinit var binding: FragmentSignUpProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.saveSignUpProcess(3)
        binding.tvBirthday.text = viewModel.birthday
        binding.tvBirthday.setOnClickListener {
            DatePickerDialogFragment(getString(R.string.birthday), this, null, null).show(childFragmentManager, null)
        }
        binding.dsGender.apply {
            setDialogFragment(SpinnerDialogFragment(hint.toString(), arrayListOf(getString(R.string.male), getString(R.string.female)),
                GENDERS.indexOf(viewModel.gender)))
            setFragmentManager(childFragmentManager)
            setOnItemSelectedListener { viewModel.gender = GENDERS[it] }
        }
        viewModel.gender = GENDERS[binding.dsGender.selectedPosition]
        binding.btnNext.setOnClickListener {
            viewModel.firstName = binding.etFirstName.text.toString()
            viewModel.lastName = binding.etLastName.text.toString()
            viewModel.email = binding.etEmail.text.toString()
            (requireActivity() as MainActivity).open(SignUpPasswordFragment())
        }
    }

    override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        viewModel.birthday = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
        binding.tvBirthday.text = viewModel.birthday
    }

    companion object {
        /** The server's gender values, in the order of the gender choices. */
        private val GENDERS = listOf("male", "female")
    }
}
