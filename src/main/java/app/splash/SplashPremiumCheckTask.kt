/*
 * Saves the fragment's premium status as a preference, then moves to the next screen; only premium
 * users get the permission check before navigating.
 */
package app.splash

import app.util.savePreference
import com.cyvolix.ui.splash.SplashFragment

class SplashPremiumCheckTask(private val fragment: SplashFragment) : Runnable {
    override fun run() {
        if (!fragment.checkPremium()) {
            fragment.requireContext().savePreference("premiumStatus", false)
            fragment.navigateNext()
        } else {
            fragment.requireContext().savePreference("premiumStatus", true)
            fragment.checkPermissions()
            fragment.navigateNext()
        }
    }
}
