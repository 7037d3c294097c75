/*
 * Stand-in for OneSignal 3.x's OSNotificationOpenResult (its push service can't be reached here):
 * the opened notification.
 */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
