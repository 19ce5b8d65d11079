/*
 * Single activity that hosts every screen in fragment_container. In onCreate it shows its own view
 * model's loading and errors, and collects three flags while started: init data done picks the
 * first screen, user data cleared returns to sign-in, and feedback shows a prompt. show swaps in a
 * screen and clears the back stack, while open pushes one on top. Screens call showEventsOf so
 * that loading, error dialogs and sign-in from another device are handled in one place. signOut
 * asks the view model to clear user data, and cleanUserDataDone then leads to sign-in.
 */
package com.jaldatra.fitbutler.app.main

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.intro.IntroFragment
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.loginBiometrics.BiometricLoginFragment
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Assigned in onCreate before showEventsOf, whose loading collector writes binding.loading.
     * Any earlier use throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showEventsOf(this, viewModel)
        lifecycleScope.launch {
            // Each child collector restarts at every STARTED and gets the flow's current value
            // again, which is why each flag is reset before it is acted on.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.fetchInitDataDone.collect {
                        if (it) {
                            // Reset first, so a later restart does not pick the first screen
                            // again.
                            viewModel.initFetchInitDataDone()
                            showFirstScreen()
                        }
                    }
                }
                launch {
                    viewModel.cleanUserDataDone.collect {
                        if (it) {
                            viewModel.initCleanUserDataDone()
                            show(LoginFragment())
                        }
                    }
                }
                launch {
                    viewModel.showFeedback.collect {
                        // Compared with true, so null and false both show nothing.
                        if (it == true) {
                            AlertDialog.Builder(this@MainActivity).setMessage(R.string.feedback_prompt)
                                .setPositiveButton(R.string.ok, null).show()
                            // Reported after the dialog is shown, so a restart does not show it
                            // again.
                            viewModel.feedbackShown()
                        }
                    }
                }
            }
        }
        // Only on a fresh start. After recreation the fragment manager restores the screens
        // itself.
        if (savedInstanceState == null) viewModel.refreshUserToken(true)
        // Runs on every onCreate, including recreation.
        viewModel.checkShouldShowFeedback()
    }

    private fun showFirstScreen() {
        // Order decides ties. Example: a signed-in user with a stored fingerprint wrapper gets
        // MainTabFragment, because isLogin is checked before the wrapper. Intro comes before both,
        // and password sign-in is the fallback.
        show(
            when {
                viewModel.openAppFirstTime -> IntroFragment()
                viewModel.isLogin -> MainTabFragment()
                viewModel.cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                    this, "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper"
                ) != null -> BiometricLoginFragment()
                else -> LoginFragment()
            }
        )
        // A "target" extra of "notification_center" opens notifications above the first screen, so
        // back returns to that screen.
        if (intent.getStringExtra("target") == "notification_center") open(SystemNotificationFragment())
    }

    /** Shows a screen in place of all the others. */
    fun show(fragment: Fragment) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The pop is
        // queued, and it runs before the replace that follows.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    /** Opens a screen on top of the current one; back returns to it. */
    fun open(fragment: Fragment) {
        // The entry has no name, so it can only be popped in order or cleared by show.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
            .addToBackStack(null).commit()
    }

    /**
     * The brand code comes from a string resource.
     */
    fun signOut() = viewModel.cleanUserData(getString(R.string.brand_code))

    /** Shows a screen's loading, its errors, and a sign-in on another device, which signs out. */
    fun showEventsOf(owner: LifecycleOwner, screenViewModel: FitbutlerViewModel) {
        // Uses the owner's scope, so a fragment's collectors stop with its view, while dialogs and
        // the overlay belong to the activity.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every registered view model writes the same overlay, so the most recent value
                // from any of them decides whether it is visible.
                launch { screenViewModel.loading.collect { binding.loading.isVisible = it } }
                launch {
                    screenViewModel.errorMessage.collect { message ->
                        if (message != null) {
                            AlertDialog.Builder(this@MainActivity).setMessage(message)
                                .setPositiveButton(R.string.ok, null).show()
                            // Cleared after the dialog appears, so collecting again after a
                            // restart does not show the same message twice.
                            screenViewModel.errorShown()
                        }
                    }
                }
                launch {
                    screenViewModel.loggedInByAnotherDevice.collect {
                        if (it) {
                            // Reset before signing out. The sign-out itself goes through
                            // MainViewModel, not through the screen's view model.
                            screenViewModel.loggedInByAnotherDeviceShown()
                            AlertDialog.Builder(this@MainActivity).setMessage(R.string.logged_in_by_another_device)
                                .setPositiveButton(R.string.ok, null).show()
                            signOut()
                        }
                    }
                }
            }
        }
    }
}
