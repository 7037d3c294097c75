/*
 * Stand-in for OneSignal 3.x's OSNotification (its push service can't be reached here): the
 * notification's payload.
 */
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
