/*
 * An injectable view model with no state or dependencies beyond what FitbutlerViewModel provides.
 */
package com.jaldatra.fitbutler.app.fundsCustody

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FundsCustodyViewModel @Inject constructor() : FitbutlerViewModel()
