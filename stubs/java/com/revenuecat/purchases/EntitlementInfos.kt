/*
 * Stand-in for RevenueCat purchases 4.0.x's EntitlementInfos (the store and RevenueCat's servers
 * can't be reached here): the entitlements by identifier.
 */
package com.revenuecat.purchases

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(s: String): EntitlementInfo? = all[s]
}
