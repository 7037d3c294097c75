/*
 * Stand-in for RevenueCat purchases 4.0.x's PurchasesErrorCode (the store and RevenueCat's
 * servers can't be reached here). Only the code the Purchases stand-in reports.
 */
package com.revenuecat.purchases

enum class PurchasesErrorCode(val code: Int, val description: String) {
    StoreProblemError(2, "There was a problem with the store.")
}
