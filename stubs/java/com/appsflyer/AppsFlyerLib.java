/*
 * Stand-in for AppsFlyer 6.x's AppsFlyerLib (its service can't be reached here): after start, the
 * listener given to init gets, on the main looper, the conversion data of an install no ad
 * campaign brought (af_status "Organic", is_first_launch true); tests may set other conversion
 * data with setConversionDataForTests. The AppsFlyer id is made once per process; events are sent
 * nowhere. Only the members the app calls.
 */
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private static volatile Map<String, Object> conversionData = organicInstall();

    // Like AppsFlyer's ids: install time in milliseconds, a dash, a random number.
    private final String appsFlyerUID = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
    private volatile AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /** Test hook: the conversion data start() reports from now on, e.g. af_status "Non-organic". */
    public static void setConversionDataForTests(Map<String, Object> data) {
        conversionData = new HashMap<>(data);
    }

    private static Map<String, Object> organicInstall() {
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("is_first_launch", true);
        return data;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionListener, Context context) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void start(Context context) {
        AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            Map<String, Object> data = new HashMap<>(conversionData);
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataSuccess(data));
        }
    }

    public void setDebugLog(boolean shouldEnable) {
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUID;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
