/*
 * Shows the member profile as GroupListItem rows and edits one field at a time. Each edit copies
 * the current profile with one field replaced and sends the whole object through updateProfile.
 * The rows redraw from the profile StateFlow while the view is started, so a saved change
 * refreshes every row. Every editor reads profile.value and does nothing while it is null. Gender
 * maps between labels and GENDERS by index, and birthday uses the app's date picker, whose pick
 * returns through onClickConfirm.
 */
package com.jaldatra.fitbutler.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.data.UserProfile
import com.jaldatra.fitbutler.data.UserProfile.Companion.GENDERS
import com.jaldatra.fitbutler.databinding.FragmentProfileBinding
import com.jaldatra.fitbutler.databinding.LayoutMyTextInputLayoutBinding
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

/** The member's particulars; name and phone are shown, the others edited one at a time and saved at once. */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(), DatePickerDialogFragment.OnDateSetListener {

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so the fetch starts before any view exists and the view model can
        // skip it when a profile is already held.
        viewModel.fetchProfileIfMissing()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Must follow the order of GENDERS, because each label is matched to a code by index.
        val genders = listOf(getString(R.string.male), getString(R.string.female))
        binding.apply {
            layoutToolbar.toolbar.setTitle(R.string.title_profile)
            headerBasicInfo.setText(R.string.profile_basic_info)
            headerDetails.setText(R.string.profile_details)
            headerEmergency.setText(R.string.profile_emergency)
            gliName.setTitle(getString(R.string.profile_name))
            gliPhone.setTitle(getString(R.string.mobile_phone))
            gliGender.setTitle(getString(R.string.gender))
            gliGender.setOnClickListener { pickGender(genders) }
            gliBirthday.setTitle(getString(R.string.birthday))
            gliBirthday.setOnClickListener { pickBirthday() }
            // Each row gets a getter that reads its field and a copy lambda that replaces only
            // that field.
            gliEmail.typed(R.string.email, UserProfile::email) { copy(email = it) }
            gliHeight.typed(R.string.profile_height, UserProfile::height) { copy(height = it) }
            gliWeight.typed(R.string.profile_weight, UserProfile::weight) { copy(weight = it) }
            gliEmergencyName.typed(R.string.profile_emergency_name, UserProfile::ecpName) { copy(ecpName = it) }
            gliEmergencyPhone.typed(R.string.profile_emergency_phone, UserProfile::ecpPhone) { copy(ecpPhone = it) }
            gliEmergencyRelationship.typed(R.string.profile_emergency_relationship, UserProfile::ecpRelationship) { copy(ecpRelationship = it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on start with the current value,
            // so the rows catch up on changes made meanwhile.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profile.collect { profile ->
                    if (profile != null) binding.apply {
                        gliName.setValue(profile.name)
                        gliPhone.setValue(profile.phone)
                        gliEmail.setValue(profile.email)
                        // An unknown gender code gives indexOf -1. getOrElse then shows the raw
                        // code instead of a label.
                        gliGender.setValue(genders.getOrElse(GENDERS.indexOf(profile.gender)) { profile.gender })
                        gliBirthday.setValue(profile.birthday)
                        gliHeight.setValue(profile.height)
                        gliWeight.setValue(profile.weight)
                        gliEmergencyName.setValue(profile.ecpName)
                        gliEmergencyPhone.setValue(profile.ecpPhone)
                        gliEmergencyRelationship.setValue(profile.ecpRelationship)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
    }

    /** A row edited in the app's text field: [value] is its value in the profile, [change] the profile with a new one. */
    private fun GroupListItem.typed(@StringRes title: Int, value: (UserProfile) -> String, change: UserProfile.(String) -> UserProfile) {
        setTitle(getString(title))
        setOnClickListener {
            // Without a loaded profile, tapping a row opens nothing.
            val profile = viewModel.profile.value ?: return@setOnClickListener
            // A new input view is made for each dialog.
            val field = LayoutMyTextInputLayoutBinding.inflate(layoutInflater)
            field.tvLabel.setText(title)
            // The field opens prefilled with the current value.
            field.metInput.setText(value(profile))
            // Save applies the change to the profile read when the dialog opened and replaces only
            // this row's field.
            AlertDialog.Builder(requireContext()).setView(field.root)
                .setPositiveButton(R.string.save) { _, _ -> viewModel.updateProfile(profile.change(field.metInput.text.toString())) }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
    }

    private fun pickGender(genders: List<String>) {
        // Returns early while no profile is loaded.
        val profile = viewModel.profile.value ?: return
        // The current code's index preselects the matching label.
        SpinnerDialogFragment(getString(R.string.gender), ArrayList(genders), GENDERS.indexOf(profile.gender)).apply {
            // The selected index maps back into GENDERS, which is why both lists share an order.
            setOnItemSelectedListener { viewModel.updateProfile(profile.copy(gender = GENDERS[it])) }
        }.show(childFragmentManager, null)
    }

    /** The app's date picker, opening at the member's birthday. */
    private fun pickBirthday() {
        // parse yields null for a birthday that does not match the pattern, such as one other than
        // 1990-05-17 style. The picker then opens with no preset date.
        val birthday = TimeFormat.parse(viewModel.profile.value?.birthday ?: return, "yyyy-MM-dd")
        DatePickerDialogFragment(getString(R.string.birthday), this, null, null).apply {
            birthday?.let(DateHelper::getCalendar)?.let {
                setSelectedYear(it.get(Calendar.YEAR))
                // Calendar.MONTH is zero-based, so May is passed as 4.
                setSelectedMonth(it.get(Calendar.MONTH))
                setSelectedDayOfMonth(it.get(Calendar.DAY_OF_MONTH))
            }
        }.show(childFragmentManager, null)
    }

    override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val profile = viewModel.profile.value ?: return
        // The confirmed date replaces only the birthday; the other fields keep their current
        // values.
        viewModel.updateProfile(profile.copy(birthday = DateHelper.pickedDay(year, monthOfYear, dayOfMonth)))
    }
}
