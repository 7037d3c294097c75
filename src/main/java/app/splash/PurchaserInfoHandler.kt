/*
 * Marks the fragment as purchased only when a "pro" entitlement exists and is active; a missing
 * entitlement counts as false.
 */
package app.splash

import com.cyvolix.ui.splash.SplashFragment
import com.revenuecat.purchases.PurchaserInfo

class PurchaserInfoHandler(private val fragment: SplashFragment) :
    Function1<PurchaserInfo, Unit> {
    override fun invoke(purchaserInfo: PurchaserInfo) {
        fragment.hasPurchased = purchaserInfo.entitlements["pro"]?.isActive == true
    }
}
