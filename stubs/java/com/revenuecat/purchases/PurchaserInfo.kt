/*
 * Stand-in for RevenueCat purchases 4.0.x's PurchaserInfo (the store and RevenueCat's servers
 * can't be reached here): the user's entitlements.
 */
package com.revenuecat.purchases

class PurchaserInfo(val entitlements: EntitlementInfos)
