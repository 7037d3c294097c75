/*
 * Subscription-status error callback that only logs under the fragment's tag; the contents of the
 * error are discarded.
 */
package app.splash

import android.util.Log
import com.cyvolix.ui.splash.SplashFragment
import com.revenuecat.purchases.PurchasesError

class SubscriptionErrorHandler(private val fragment: SplashFragment)
    : Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        Log.d(fragment.TAG, "getSubscriptionStatus: error")
    }
}
