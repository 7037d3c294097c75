/*
 * Stand-in for RevenueCat purchases 4.0.x's Package (the store and RevenueCat's servers can't be
 * reached here): one product of an offering.
 */
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

class Package(val identifier: String, val product: SkuDetails)
