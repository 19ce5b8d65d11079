package com.jaldatra.fitbutler.app.loginBiometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentBiometricsLoginSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BiometricLoginSettingFragment : Hilt_BiometricLoginSettingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBiometricsLoginSettingBinding.inflate(inflater, container, false).root
}
