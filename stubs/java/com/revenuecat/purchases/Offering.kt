/*
 * Stand-in for RevenueCat purchases 4.0.x's Offering (the store and RevenueCat's servers can't be
 * reached here): the packages one paywall offers.
 */
package com.revenuecat.purchases

class Offering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<Package>
)
