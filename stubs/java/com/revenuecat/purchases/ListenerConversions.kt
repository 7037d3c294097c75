/*
 * Stand-in for RevenueCat purchases 4.0.x's listener conversions (the store and RevenueCat's
 * servers can't be reached here): the same extension functions, answering from the Purchases
 * stand-in on the main looper, as the real SDK does.
 */
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (offerings: Offerings) -> Unit
) {
    val offerings = offerings()
    Handler(Looper.getMainLooper()).post { onSuccess(offerings) }
}

fun Purchases.getPurchaserInfoWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    val purchaserInfo = purchaserInfo()
    Handler(Looper.getMainLooper()).post { onSuccess(purchaserInfo) }
}

// The store can't be reached, so every purchase fails, and not by the user's cancel.
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) {
    val error = PurchasesError(PurchasesErrorCode.StoreProblemError, "Billing service unavailable on device.")
    Handler(Looper.getMainLooper()).post { onError(error, false) }
}
