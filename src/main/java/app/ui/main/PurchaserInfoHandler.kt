/*
 * Sets the main fragment's isPro flag from the RevenueCat "pro" entitlement; a missing entitlement
 * counts as not pro.
 */
package app.ui.main

import com.cyvolix.ui.main.MainFragment
import com.revenuecat.purchases.PurchaserInfo

class PurchaserInfoHandler(private val fragment: MainFragment) : Function1<PurchaserInfo, Unit> {
    override fun invoke(purchaserInfo: PurchaserInfo) {
        fragment.run { isPro = purchaserInfo.entitlements["pro"]?.isActive == true }
    }
}
