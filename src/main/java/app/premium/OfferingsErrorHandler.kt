/*
 * Handles a failure to fetch RevenueCat offerings by logging the error message under the
 * fragment's tag; it changes no UI or purchase state.
 */
package app.premium

import android.util.Log
import com.cyvolix.ui.premium.PremiumFragment
import com.revenuecat.purchases.PurchasesError

class OfferingsErrorHandler(private val fragment: PremiumFragment) :
    Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        Log.d(fragment.TAG, "getPackages Error :" + error.message)
    }
}
