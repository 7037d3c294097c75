/*
 * After a completed purchase, sets both the stored premiumStatus and the shared premium flag from
 * whether the "pro" entitlement is active, then moves the fragment on.
 */
package app.premium

import app.util.PreferenceHelper
import com.android.billingclient.api.Purchase
import com.cyvolix.ui.premium.PremiumFragment
import com.revenuecat.purchases.PurchaserInfo
import kotlin.jvm.internal.Ref

class PurchaseSuccessHandler(
    private val fragment: PremiumFragment,
    private val premiumFlag: Ref.BooleanRef
) : Function2<Purchase, PurchaserInfo, Unit> {
    override fun invoke(product: Purchase, purchaserInfo: PurchaserInfo) {
        // A missing "pro" entitlement counts as inactive, because a null result is not equal to
        // true. Both branches call navigateNext, so navigation does not depend on the entitlement.
        if (purchaserInfo.entitlements["pro"]?.isActive == true) {
            PreferenceHelper.put(fragment.baseContext, "premiumStatus", true)
            premiumFlag.element = true
            fragment.navigateNext()
        } else {
            PreferenceHelper.put(fragment.baseContext, "premiumStatus", false)
            premiumFlag.element = false
            fragment.navigateNext()
        }
    }
}
