/*
 * Stand-in for RevenueCat purchases 4.0.x's Offerings (the store and RevenueCat's servers can't be
 * reached here): the current offering and all offerings by identifier.
 */
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering>)
