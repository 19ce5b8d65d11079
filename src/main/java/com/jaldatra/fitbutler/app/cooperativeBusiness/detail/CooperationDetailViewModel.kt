/*
 * Holds the partnership that the detail screen shows, set by the fragment from its arguments. It
 * fetches nothing.
 */
package com.jaldatra.fitbutler.app.cooperativeBusiness.detail

import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CooperationDetailViewModel @Inject constructor() : FitbutlerViewModel() {

    var partnership: CmsData? = null
}
