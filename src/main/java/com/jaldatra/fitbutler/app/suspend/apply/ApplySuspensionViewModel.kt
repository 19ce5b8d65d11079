package com.jaldatra.fitbutler.app.suspend.apply

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApplySuspensionViewModel @Inject constructor(
    repository: FitbutlerRepository,
    imageCompressor: ImageCompressor
) : FitbutlerViewModel()
