/*
 * Handles a failed or cancelled purchase. A plain error is only logged, while a cancellation also
 * stores a false premiumStatus preference and clears the shared premium flag.
 */
package app.premium

import android.util.Log
import app.util.PreferenceHelper
import com.cyvolix.ui.premium.PremiumFragment
import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Ref

class PurchaseErrorHandler(
    private val fragment: PremiumFragment,
    private val premiumFlag: Ref.BooleanRef
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, cancelled: Boolean) {
        if (!cancelled) {
            Log.d(fragment.TAG, "purchase: ${error.message}")
        } else {
            Log.d(fragment.TAG, "purchase: User cancel purchase!")
            PreferenceHelper.put(fragment.baseContext, "premiumStatus", false)
            // The BooleanRef is shared with whoever built this handler, so clearing element here
            // is visible to that caller.
            premiumFlag.element = false
        }
    }
}
