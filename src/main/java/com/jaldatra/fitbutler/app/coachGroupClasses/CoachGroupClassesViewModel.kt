package com.jaldatra.fitbutler.app.coachGroupClasses

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoachGroupClassesViewModel @Inject constructor(
    repository: FitbutlerRepository,
    userInfoManager: UserInfoManager
) : FitbutlerViewModel()
