package com.jaldatra.fitbutler.app.capacity

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CapacityViewModel @Inject constructor(
    repository: FitbutlerRepository,
    siteRepository: SiteRepository
) : FitbutlerViewModel()
