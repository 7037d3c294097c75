/*
 * Stand-in for RevenueCat purchases 4.0.x's PurchasesError (the store and RevenueCat's servers
 * can't be reached here).
 */
package com.revenuecat.purchases

class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null
) {
    val message: String = code.description
}
