/*
 * Backs a profile-editing screen: it holds the chosen birthday, gender, city and area, and sends a
 * profile image and the profile fields through FitbutlerRepository. Each network call runs in
 * viewModelScope off the main thread and reports success by setting a private
 * MutableStateFlow<Boolean> to true, which is read through a get...Done() getter and cleared by
 * the matching init...Done() call. fetchCityList loads the city list and, when that list is
 * non-empty, chains fetchAreaList for the city at selectedCity. compressImage hands its output
 * path to upload, and failures go to showErrorMessage or handleLoggedInByAnotherDevice.
 */
package com.jaldatra.fitbutler.app.contractProfile

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cities and areas are both held as City items, and selectedCity and selectedArea are indexes into
 * those lists that the screen sets; each list reload resets its index to 0 so the index fits the
 * new list.
 */
@HiltViewModel
class ContractProfileViewModel @Inject constructor(
    private val repository: FitbutlerRepository, private val imageCompressor: ImageCompressor
) : FitbutlerViewModel() {
    // Initial picker date: 18 years before today
    val pickerInitYear by lazy {
        // Computed once on first read: formatting with "yyyy" and parsing gives the year as an
        // Int.
        TimeFormat.format(
            DateHelper.getDateFromYears(-18), "yyyy"
        ).toInt()
    }

    val pickerInitMonth by lazy {
        // "MM" yields 1 to 12, and subtracting 1 matches the zero-based Calendar.MONTH, so "03"
        // becomes 2, which is Calendar.MARCH.
        TimeFormat.format(
            DateHelper.getDateFromYears(-18), "MM"
        ).toInt() - 1
    }

    val pickerInitDayOfMonth by lazy {
        TimeFormat.format(
            DateHelper.getDateFromYears(-18), "dd"
        ).toInt()
    }

    /**
     * These flags are one-shot signals: a StateFlow does not emit when set to the value it already
     * holds, so a flag left true would not fire again, and observers reset it with the
     * init...Done() functions after acting.
     */
    private val _fetchCityListDone = MutableStateFlow(false)
    private val _fetchAreaListDone = MutableStateFlow(false)
    private val _updateProfileDone = MutableStateFlow(false)

    private val cities = mutableListOf<City>()
    private val areas = mutableListOf<City>()

    /**
     * Stays empty until setBirthDay runs; after that it holds the "yyyy.MM.dd" text.
     */
    var birthday = ""
        private set
    var selectedCity = 0
    var selectedArea = 0
    var selectedGender = ""

    var imageFileUrl = ""
        private set
    /**
     * Stays -1, and imageFileUrl stays empty, until an upload succeeds; both are then taken from
     * the returned data's id and blob.
     */
    var imageFileId = -1
        private set

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so month 0 and day 5 are written as "01" and
     * "05" in the MM and dd parts. The calendar starts from TimeManager's current date, and its
     * time of day is dropped by the format.
     */
    fun setBirthDay(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = DateHelper.getCalendar(TimeManager.getDateNow()).apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        birthday = TimeFormat.format(calendar.time, "yyyy.MM.dd")
    }

    /**
     * Has no showLoading() of its own; compressImage shows the loader before calling it. Only
     * errorCode 0 with non-null data sets the id, the URL and the upload flag.
     */
    fun upload(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val space = "space"
                val file = File(path)

                val result = repository.uploadFile(space, file)
                // 0: success
                if (result.errorCode == 0) {
                    if (result.data == null) {
                        showErrorMessage(R.string.alert_msg_server_internal)
                        hideLoading()
                    } else {
                        imageFileId = result.data!!.id
                        imageFileUrl = result.data!!.blob
                        _uploadFileDone.value = true
                    }
                } else {
                    // Every non-zero code, 490 included, is shown here as the server's message.
                    showErrorMessage(result.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(it)
                } ?: showErrorMessage(R.string.alert_msg_server_internal)
            }

            // Runs after both the success and failure branches, so hideLoading() can be reached
            // twice when data is null.
            hideLoading()
        }
    }

    /**
     * The map goes unchanged to updateProfileOnlyWithMap; _updateProfileDone turns true only for
     * errorCode 0 with non-null data.
     */
    fun updateProfile(map: Map<String, String>) {
        // showLoading() is paired with hideLoading() on every exit path below, including the
        // null-data return and the exception handler.
        showLoading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.updateProfileOnlyWithMap(map)
                when (result.errorCode) {
                    // success
                    0 -> {
                        if (result.data == null) {
                            hideLoading()
                            showErrorMessage(R.string.alert_msg_server_internal)
                            return@launch
                        }

                        _updateProfileDone.value = true
                        hideLoading()
                    }
                    // logged in by another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }
                    else -> {
                        showErrorMessage(result.message)
                        hideLoading()
                    }
                }
            } catch (e: Exception) {
                hideLoading()

                // Exceptions with no message fall back to the generic server error; messages
                // recognised by ApiErrorHelper as another-device logins go to
                // handleLoggedInByAnotherDevice() instead.
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(it)
                } ?: showErrorMessage(R.string.alert_msg_server_internal)
            }
        }
    }

    fun compressImage(uri: Uri) {
        // Compression runs on Dispatchers.Default as CPU work. The switch to Main only calls
        // upload, which launches its own IO coroutine, so this coroutine ends without waiting for
        // the upload.
        viewModelScope.launch(Dispatchers.Default) {
            // showLoading() runs before compression so it covers both compressing and the upload
            // that follows; upload() ends with hideLoading().
            showLoading()

            val compressedFilePath = imageCompressor.compressImage(uri)

            withContext(Dispatchers.Main) {
                upload(compressedFilePath)
            }
        }
    }

    fun fetchCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.fetchCityList(TAIWAN_CODE)
                when (result.errorCode) {
                    // success
                    0 -> {
                        if (result.data == null) {
                            showErrorMessage(R.string.alert_msg_server_internal)
                            return@launch
                        }

                        // Resetting the index before the list is replaced keeps getSelectedCityZip
                        // and fetchAreaList from reading past the end of a shorter new list.
                        selectedCity = 0
                        cities.clear()
                        cities.addAll(result.data!!)
                        // This flag turns true before the chained area request finishes, so
                        // observers may still see the previous city's areas when they react.
                        _fetchCityListDone.value = true

                        // An empty list skips the area request, which reads the city at
                        // selectedCity.
                        if (cities.isNotEmpty()) {
                            fetchAreaList()
                        }
                    }
                    // logged in by another device
                    490 -> {
                        handleLoggedInByAnotherDevice()
                    }
                    else -> {
                        showErrorMessage(result.message)
                    }
                }
            } catch (e: Exception) {
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(it)
                } ?: showErrorMessage(R.string.alert_msg_server_internal)
            }
        }
    }

    fun fetchAreaList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The zip comes from whichever city selectedCity points at, so the screen sets
                // selectedCity before calling this after the user changes the city.
                val result = repository.fetchAreaList(cities[selectedCity].zip)
                when (result.errorCode) {
                    // success
                    0 -> {
                        if (result.data == null) {
                            showErrorMessage(R.string.alert_msg_server_internal)
                            return@launch
                        }

                        // Resetting the index before the list is replaced keeps getSelectedAreaZip
                        // within the new area list.
                        selectedArea = 0
                        areas.clear()
                        areas.addAll(result.data!!)
                        _fetchAreaListDone.value = true
                    }
                    // logged in by another device
                    490 -> {
                        handleLoggedInByAnotherDevice()
                    }
                    else -> {
                        showErrorMessage(result.message)
                    }
                }
            } catch (e: Exception) {
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(it)
                } ?: showErrorMessage(R.string.alert_msg_server_internal)
            }
        }
    }

    fun initFetchCityListDone() {
        _fetchCityListDone.value = false
    }

    fun initFetchAreaListDone() {
        _fetchAreaListDone.value = false
    }

    fun getSelectedCityZip(): String {
        // With no cities loaded this returns an empty string instead of indexing into the list.
        if (cities.isEmpty()) return ""
        return cities[selectedCity].zip
    }

    fun getSelectedAreaZip(): String {
        if (areas.isEmpty()) return ""
        return areas[selectedArea].zip
    }

    /**
     * Names keep list order, so a position in this list is the value to store in selectedCity.
     */
    fun getCityNameList(): List<String> {
        return cities.map {
            it.name
        }
    }

    /**
     * Names keep list order, so a position in this list is the value to store in selectedArea.
     */
    fun getAreaNameList(): List<String> {
        return areas.map {
            it.name
        }
    }

    fun getFetchCityListDone(): StateFlow<Boolean> = _fetchCityListDone
    fun getFetchAreaListDone(): StateFlow<Boolean> = _fetchAreaListDone
    fun getUpdateProfileDone(): StateFlow<Boolean> = _updateProfileDone

    fun initUpdateProfileDone() {
        _updateProfileDone.value = false
    }

    companion object {
        /**
         * Sent as the only argument of repository.fetchCityList.
         */
        private const val TAIWAN_CODE = 158
    }

    /**
     * Declared after the other flags but used the same way: upload sets it true on success and the
     * screen clears it with initUploadFileDone.
     */
    private val _uploadFileDone = MutableStateFlow(false)
    fun getUploadFileDone(): StateFlow<Boolean> = _uploadFileDone
    fun initUploadFileDone() {
        _uploadFileDone.value = false
    }
}
