/*
 * Logs a fixed debug line for a RevenueCat subscription error and ignores the error's details.
 */
package app.ui.main

import android.util.Log
import com.revenuecat.purchases.PurchasesError

object SubscriptionErrorLogger : Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        Log.d("asdadsd", "getSubscriptionStatus: error")
    }
}
