/*
 * Receives AppsFlyer attribution callbacks; the open-attribution data and both failure callbacks
 * are only logged. On conversion success the whole data map is forwarded to Purchases as AppsFlyer
 * attribution, keyed by this device's AppsFlyer ID, and the af_status value is then saved to
 * private shared preferences.
 */
package app.core

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.cyvolix.App
import com.revenuecat.purchases.Purchases

class AppsFlyerListener(private val app: App) : AppsFlyerConversionListener {
    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        for (attrName in attributionData.keys) Log.d(
            "LOG_TAG",
            "attribute: $attrName = ${attributionData.get(attrName)}"
        )
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d("LOG_TAG", "error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String) {

        Log.d("LOG_TAG", "error getting conversion data: $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        Log.d("LOG_TAG", "Successs")
        // Forwarding runs before the af_status scan, so attribution reaches Purchases even when
        // the map has no af_status key.
        Purchases.addAttributionData(
            conversionData,
            Purchases.AttributionNetwork.APPSFLYER,
            AppsFlyerLib.getInstance().getAppsFlyerUID(app.applicationContext)
        )
        for (attrName in conversionData.keys)
            if (attrName.equals("af_status")) {
                val context = app.applicationContext
                // The nullable cast lets a null value through instead of throwing, but a
                // non-String value fails here.
                val afStatus = conversionData.get(attrName) as String?
                val editor = context.getSharedPreferences("mapizPreferences", Context.MODE_PRIVATE).edit()
                editor.putString("af_status", afStatus)
                editor.apply()
                Log.d("LOG_TAG", "ForFor")
            }
    }
}
