/*
 * Stand-in for Play Billing's Purchase (the store can't be reached here). The app only names the
 * type: no purchase completes in the RevenueCat stand-in, so none is ever made.
 */
package com.android.billingclient.api;

public class Purchase {
}
