/*
 * Stand-in for RevenueCat purchases 4.0.x's EntitlementInfo (the store and RevenueCat's servers
 * can't be reached here).
 */
package com.revenuecat.purchases

class EntitlementInfo(val identifier: String, val isActive: Boolean)
