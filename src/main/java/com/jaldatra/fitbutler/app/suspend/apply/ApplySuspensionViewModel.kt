package com.jaldatra.fitbutler.app.suspend.apply

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ApplySuspensionViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val imageCompressor: ImageCompressor
) : FitbutlerViewModel() {

    /** The member's memberships that allow leave. */
    private val _memberships = ArrayList<MembershipData>()
    val memberships: List<MembershipData>
        get() = _memberships

    var membershipIndex = 0
    /** "yyyy-MM-dd" */
    var startDate = ""
    var endDate = ""
    var reason = ""
    var attachmentName = ""
    private var fileId: String? = null

    val canApply: Boolean
        get() = memberships.getOrNull(membershipIndex) != null && startDate.isNotEmpty() && endDate.isNotEmpty() && reason.isNotBlank()

    private val _fetchMembershipsDone = MutableStateFlow(false)
    val fetchMembershipsDone: StateFlow<Boolean>
        get() = _fetchMembershipsDone

    private val _uploadAttachmentDone = MutableStateFlow(false)
    val uploadAttachmentDone: StateFlow<Boolean>
        get() = _uploadAttachmentDone

    private val _applySuspensionDone = MutableStateFlow(false)
    val applySuspensionDone: StateFlow<Boolean>
        get() = _applySuspensionDone

    fun initFetchMembershipsDone() {
        _fetchMembershipsDone.value = false
    }

    fun initUploadAttachmentDone() {
        _uploadAttachmentDone.value = false
    }

    fun initApplySuspensionDone() {
        _applySuspensionDone.value = false
    }

    fun fetchMemberships() = call {
        val result = repository.fetchMemberships()
        if (handled(result)) {
            _memberships.clear()
            _memberships.addAll(result.data.orEmpty().filter { it.canSuspend() })
            _fetchMembershipsDone.value = true
        }
    }

    /** Uploads the compressed picture; the request then carries its file id. */
    fun uploadAttachment(uri: Uri) = call {
        val result = repository.uploadFile("leave", File(imageCompressor.compressImage(uri)))
        if (handled(result)) {
            fileId = result.data?.id?.toString()
            attachmentName = result.data?.fileName.orEmpty()
            _uploadAttachmentDone.value = true
        }
    }

    fun applySuspension() = call {
        val result = repository.applySuspension(startDate, endDate, reason, fileId, memberships[membershipIndex].id)
        if (handled(result)) _applySuspensionDone.value = true
    }

    private fun call(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                block()
            } catch (e: Exception) {
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(e.message ?: "")
            }
            hideLoading()
        }
    }

    /** True for a successful result; else shows the server's message or the sign-in elsewhere. */
    private fun handled(result: FitbutlerApiResult<*>): Boolean {
        when (result.errorCode) {
            0 -> return true
            // logged in on another device
            490 -> handleLoggedInByAnotherDevice()
            else -> showErrorMessage(result.message)
        }
        return false
    }
}
