/*
 * Chooses the splash screen's next destination. Without a launch URI it reads the saved token and
 * user and, after a 1500 ms delay on the main handler, navigates by step number. With a URI it
 * instead starts an integration check with the stored reference and integration, and
 * IntegrationCheckObserver handles the result. Each step pairs the premium screen with a regular
 * target. The regular target is used only when the active flag is set or the fragment reports
 * premium.
 */
package app.splash

import android.net.Uri
import androidx.navigation.Navigation
import app.core.mainHandler
import app.util2.AppUtils.loadObject
import app.util2.AppUtils.navigateSafe
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.App
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.splash.SplashFragment

class SplashNavigationTask(val fragment: SplashFragment, val uri: Uri?) : Runnable {
    override fun run() {
        if (uri == null) {
            val token = SPUtils.getInstance().getString("SPPARAM_TOKEN")
            val user = loadObject("USER_MODEL", User::class.java)
            // No saved token, or no saved user to go with it: step 3 when all three permissions
            // are granted, otherwise step 2.
            if (token.isNullOrEmpty() || user == null) {
                if (fragment.notificationsEnabled &&
                    fragment.fineLocationGranted &&
                    fragment.readContactsGranted
                ) {
                    mainHandler.postDelayed(NavigationRunnable(3, this), 1500)


                } else {
                    mainHandler.postDelayed(NavigationRunnable(2, this), 1500)

                }

            } else {

                // Step 0 (photo upload) is taken only when both avatar and name are empty; if
                // either is present, step 1 opens the main screen.
                if (user.avatar.isNullOrEmpty() && user.name.isNullOrEmpty()) {
                    mainHandler.postDelayed(NavigationRunnable(0, this), 1500)

                } else {
                    mainHandler.postDelayed(NavigationRunnable(1, this), 1500)


                }


            }
        } else {
            val viewModel = fragment.viewModel
            val reference = SPUtils.getInstance().getString("KEY_REFERENCE")
            val integration = SPUtils.getInstance().getString("KEY_INTEGRATION")
            viewModel.checkIntegration(reference, integration)
        }
    }


    class NavigationRunnable(private val step: Int, private val task: SplashNavigationTask) :
        Runnable {
        override fun run() {
            // Example: step 2 goes to the contract screen for a premium user and to the premium
            // screen otherwise.
            when (step) {
                0 -> navigate(R.id.action_splashFragment_to_premiumFragment, R.id.action_splashFragment_to_uploadPhoto)
                1 -> navigate(R.id.action_splashFragment_to_premiumFragment, R.id.action_splashFragment_to_mainFragment)
                2 -> navigate(R.id.action_splashFragment_to_premiumFragment, R.id.action_splashFragment_to_contract)
                3 -> navigate(R.id.action_splashFragment_to_premiumFragment, R.id.action_splashFragment_to_verifyFragment)
                else -> throw NullPointerException()
            }
        }

        private fun navigate(premiumId: Int, otherId: Int) {
            val fragment = task.fragment
            App()
            // The active flag is checked first, so checkPremium is not called when the flag is
            // set.
            if (App.Flags.active || fragment.checkPremium()) {
                Navigation.findNavController(fragment.binding.root).navigateSafe(otherId)
            } else {
                Navigation.findNavController(fragment.binding.root).navigateSafe(premiumId)
            }
        }
    }

}
