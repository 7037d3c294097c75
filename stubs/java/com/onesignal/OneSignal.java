/*
 * Stand-in for OneSignal 3.x (its push service can't be reached here): init keeps the
 * notification-opened handler, idsAvailable answers a player id made once per process (a random
 * UUID) and no push registration id, and handleNotificationOpen lets a run or a test deliver a
 * notification tap to the kept handler. Callbacks run on the main looper, as with the real SDK.
 * How notifications would show (in-focus display, unsubscribing when disabled) doesn't apply
 * here, so those settings are taken and not used. Only the members the app calls.
 */
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class Builder {
        private NotificationOpenedHandler notificationOpenedHandler;

        private Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            openedHandler = notificationOpenedHandler;
        }
    }

    private static final String userId = UUID.randomUUID().toString();
    private static volatile NotificationOpenedHandler openedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.idsAvailable(userId, null));
    }

    /**
     * Delivers a tap on a notification whose payload carries additionalData to the handler given
     * at init; nothing happens before init.
     */
    public static void handleNotificationOpen(JSONObject additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = additionalData;
        new Handler(Looper.getMainLooper()).post(() -> {
            NotificationOpenedHandler handler = openedHandler;
            if (handler != null) {
                handler.notificationOpened(result);
            }
        });
    }
}
