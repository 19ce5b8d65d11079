/*
 * Holds the SuspendRecord for SuspensionReviewFragment; it is a default record until the
 * fragment's onCreate replaces it from the arguments.
 */
package com.jaldatra.fitbutler.app.suspend.review

import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuspensionReviewViewModel @Inject constructor() : FitbutlerViewModel() {

    var suspendRecord = SuspendRecord()
}
