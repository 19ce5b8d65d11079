/*
 * Every choice lives in the view model, so the views only display it and report edits back.
 * onCreateView wires the birthday picker, the gender spinner, the photo sheet and the save button.
 * onViewCreated starts the city fetch and gives each request a done handler: the city list builds
 * its spinner, a city pick fetches that city's areas, an upload relabels the photo row, and a
 * finished update pops the screen. Saving sends five string fields in one map.
 */
package com.jaldatra.fitbutler.app.contractProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDialog.setUp
import com.jaldatra.fitbutler.data.UserProfile.Companion.GENDERS
import com.jaldatra.fitbutler.databinding.FragmentContractProfileBinding
import com.jaldatra.fitbutler.databinding.LayoutBottomSheetChoosePhotoSourceBinding
import dagger.hilt.android.AndroidEntryPoint

/** The profile a contract needs: birthday, gender, city and area, and an ID photo; saving returns to checkout. */
@AndroidEntryPoint(Fragment::class)
class ContractProfileFragment : Hilt_ContractProfileFragment(), DatePickerDialogFragment.OnDateSetListener {

    private val viewModel: ContractProfileViewModel by viewModels()
    private lateinit var binding: FragmentContractProfileBinding
    /**
     * Registered as a property so that it exists before the fragment is created, as the result API
     * requires. A cancelled pick gives null, and then nothing happens.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(viewModel::compressImage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContractProfileBinding.inflate(inflater, container, false).apply {
            tvBirthday.text = viewModel.birthday
            tvBirthday.setOnClickListener {
                // This fragment is the picker's listener, so the chosen date returns through
                // onClickConfirm. The picker opens on the view model's initial year, month and
                // day.
                DatePickerDialogFragment(getString(R.string.birthday), this@ContractProfileFragment, null, null).apply {
                    setSelectedYear(viewModel.pickerInitYear)
                    setSelectedMonth(viewModel.pickerInitMonth)
                    setSelectedDayOfMonth(viewModel.pickerInitDayOfMonth)
                }.show(childFragmentManager, null)
            }
            // The labels must stay in GENDERS order, because one spinner position indexes both
            // lists.
            val genders = arrayListOf(getString(R.string.male), getString(R.string.female))
            dsGender.setUp(childFragmentManager, genders, GENDERS.indexOf(viewModel.selectedGender)) { viewModel.selectedGender = GENDERS[it] }
            // Copies back the position the spinner shows, so selectedGender matches the screen
            // before any pick.
            viewModel.selectedGender = GENDERS[dsGender.selectedPosition]
            tvIdPhoto.setOnClickListener { choosePhotoSource() }
            btnSave.setOnClickListener {
                // Values are read at click time, so the map holds the latest birthday, city, area
                // and upload. imageFileId is sent as its string form.
                viewModel.updateProfile(
                    mapOf(
                        "birthday" to viewModel.birthday,
                        "gender" to viewModel.selectedGender,
                        "city_zip" to viewModel.getSelectedCityZip(),
                        "area_zip" to viewModel.getSelectedAreaZip(),
                        "id_photo_file_id" to viewModel.imageFileId.toString()
                    )
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        viewModel.fetchCityList()
        // The spinner dialogs open only with their lists, so a selection never indexes an empty list.
        collectDone(viewModel.getFetchCityListDone(), viewModel::initFetchCityListDone) {
            // A city pick stores its index and fetches that city's areas. When the areas arrive,
            // the handler below rebuilds the area spinner.
            binding.dsCity.setUp(childFragmentManager, ArrayList(viewModel.getCityNameList()), viewModel.selectedCity) {
                viewModel.selectedCity = it
                viewModel.fetchAreaList()
            }
        }
        collectDone(viewModel.getFetchAreaListDone(), viewModel::initFetchAreaListDone) {
            binding.dsArea.setUp(childFragmentManager, ArrayList(viewModel.getAreaNameList()), viewModel.selectedArea) { viewModel.selectedArea = it }
        }
        collectDone(viewModel.getUploadFileDone(), viewModel::initUploadFileDone) {
            binding.tvIdPhoto.setText(R.string.id_photo_uploaded)
        }
        collectDone(viewModel.getUpdateProfileDone(), viewModel::initUpdateProfileDone) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The view model stores and formats the date, and the label is then refreshed from it.
        viewModel.setBirthDay(year, monthOfYear, dayOfMonth)
        binding.tvBirthday.text = viewModel.birthday
    }

    /** The album is the one source offered. */
    private fun choosePhotoSource() {
        val dialog = BottomSheetDialog(requireContext())
        val sheet = LayoutBottomSheetChoosePhotoSourceBinding.inflate(layoutInflater)
        sheet.tvFromAlbum.setText(R.string.from_album)
        sheet.tvFromAlbum.setOnClickListener {
            // The sheet is dismissed before the picker opens, so it is gone when the result
            // returns.
            dialog.dismiss()
            pickPhoto.launch("image/*")
        }
        sheet.tvFromCamera.isVisible = false
        dialog.setContentView(sheet.root)
        dialog.show()
    }
}
