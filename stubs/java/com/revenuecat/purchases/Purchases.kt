/*
 * Stand-in for RevenueCat purchases 4.0.x (the store and RevenueCat's servers can't be reached
 * here). It answers as for a user who has bought nothing: no entitlement is active, and the
 * current offering sells one weekly subscription, which can't be bought (purchasePackageWith
 * reports a store error). Nothing here makes an entitlement active: the set of active ones stays
 * empty unless a test puts one into it. The listener-style calls are in ListenerConversions.kt.
 * Only the members the app calls.
 */
package com.revenuecat.purchases

import android.content.Context
import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

class Purchases private constructor() {

    enum class AttributionNetwork {
        ADJUST,
        APPSFLYER,
        BRANCH,
        TENJIN,
        FACEBOOK,
        MPARTICLE
    }

    // Nothing is sent anywhere here, so there are no device identifiers or attributes to collect.
    fun collectDeviceIdentifiers() {
    }

    fun setAppsflyerID(appsflyerID: String?) {
    }

    // The products on sale: the current offering with one weekly subscription.
    internal fun offerings(): Offerings {
        val product = SkuDetails(
            JSONObject()
                .put("productId", "mapiz_pro_weekly")
                .put("type", "subs")
                .put("price", "$4.99")
                .toString()
        )
        val offering = Offering("default", "Weekly subscription", listOf(Package("\$rc_weekly", product)))
        return Offerings(offering, mapOf(offering.identifier to offering))
    }

    internal fun purchaserInfo(): PurchaserInfo = synchronized(activeEntitlements) {
        PurchaserInfo(EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(it, true) }))
    }

    companion object {
        private var backingFieldSharedInstance: Purchases? = null
        // Read by every answer; only tests write to it.
        internal val activeEntitlements = mutableSetOf<String>()

        @JvmStatic
        val sharedInstance: Purchases
            get() = backingFieldSharedInstance
                ?: throw UninitializedPropertyAccessException(
                    "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
                )

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases =
            Purchases().also { backingFieldSharedInstance = it }

        // Attribution goes nowhere here.
        @JvmStatic
        fun addAttributionData(data: Map<String, Any?>, network: AttributionNetwork, networkUserId: String?) {
        }
    }
}
