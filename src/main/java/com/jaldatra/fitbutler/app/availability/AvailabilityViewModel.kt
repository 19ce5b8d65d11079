/*
 * A Hilt view model with no members of its own; all of its behavior comes from FitbutlerViewModel.
 */
package com.jaldatra.fitbutler.app.availability

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AvailabilityViewModel @Inject constructor() : FitbutlerViewModel()
