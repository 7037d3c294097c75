/*
 * Stand-in for Firebase Crashlytics (its service can't be reached here): nothing is collected or
 * sent, so the collection switch has nothing to turn on. Only the members the app calls.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
