/*
 * Holds the leave form and runs its three server calls. It loads the memberships that canSuspend
 * accepts, uploads a compressed picture, and sends the request with the chosen membership's id.
 * canApply gates the request on a valid membership index, both dates and a non-blank reason. The
 * attachment is optional, so fileId stays null until an upload succeeds.
 */
package com.jaldatra.fitbutler.app.suspend.apply

import android.net.Uri
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ApplySuspensionViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val imageCompressor: ImageCompressor
) : FitbutlerViewModel() {

    /** The member's memberships that allow leave. */
    private val _memberships = ArrayList<MembershipData>()
    val memberships: List<MembershipData>
        get() = _memberships

    /**
     * Index into memberships; 0 with an empty list still fails canApply.
     */
    var membershipIndex = 0
    /** "yyyy-MM-dd" */
    var startDate = ""
    var endDate = ""
    var reason = ""
    var attachmentName = ""
    private var fileId: String? = null

    /**
     * Example: one membership, both dates set and reason "  " gives false, because isNotBlank
     * rejects whitespace.
     */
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

    fun fetchMemberships() = serverCall({ repository.fetchMemberships() }) { list ->
        _memberships.clear()
        // Filtered before storing, so membershipIndex counts only suspendable memberships.
        _memberships.addAll(list.orEmpty().filter { it.canSuspend() })
        _fetchMembershipsDone.value = true
    }

    /** Uploads the compressed picture; the request then carries its file id. */
    fun uploadAttachment(uri: Uri) = serverCall({ repository.uploadFile("leave", File(imageCompressor.compressImage(uri))) }) {
        // A missing response leaves fileId null and the name empty.
        fileId = it?.id?.toString()
        attachmentName = it?.fileName.orEmpty()
        _uploadAttachmentDone.value = true
    }

    fun applySuspension() = serverCall({
        // Indexes directly; the form's button enables only when canApply has found this index.
        repository.applySuspension(startDate, endDate, reason, fileId, memberships[membershipIndex].id)
    }) { _applySuspensionDone.value = true }
}
