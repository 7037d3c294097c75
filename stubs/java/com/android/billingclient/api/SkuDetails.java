/*
 * Stand-in for Play Billing's SkuDetails (the store can't be reached here): a product read from
 * its JSON details, as the real class is. Only the members the app calls.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        parsedJson = new JSONObject(jsonSkuDetails);
    }

    /** The formatted price with its currency, e.g. "$4.99". */
    public String getPrice() {
        return parsedJson.optString("price");
    }
}
