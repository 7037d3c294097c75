/*
 * Turns a tapped push notification into a MainActivity launch: notificationOpened reads the
 * payload's additionalData JSON, copies each requester and requested field it finds into Intent
 * extras under PARAM_ keys, and starts the activity through AppUtils. Keys absent from the payload
 * are skipped, so MainActivity has to cope with any subset of these extras; the two ids are sent
 * as Int and the rest as String. A null result or payload still launches the activity, just with
 * no extras.
 */
package app.util

import android.content.Intent
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.ui.MainActivity
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal

class CallNotificationHandler : OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult?) {
        Logger.log("dorindorindorin", result?.notification?.payload?.additionalData)

        val intent = Intent(AppUtils.getApplication(), MainActivity::class.java)

        // Copy the request details from the push payload into the activity extras
        result?.notification?.payload?.additionalData?.apply {
            if (has("requester_phone_number")) {
                intent.putExtra("PARAM_PHONE_NUMBER", getString("requester_phone_number"))
                Logger.log(getString("requester_phone_number"))
            }

            if (has("requester_image_url")) {
                intent.putExtra("PARAM_IMAGE_URL", getString("requester_image_url"))
                Logger.log(getString("requester_image_url"))
            }

            if (has("requester_name")) {
                intent.putExtra("PARAM_REQUESTER_NAME", getString("requester_name"))
                Logger.log(getString("requester_name"))
            }

            // has() only checks presence, so a requester_id whose value cannot be read as an int
            // makes getInt throw a JSONException here.
            if (has("requester_id")) {
                intent.putExtra("PARAM_REQUESTER_ID", getInt("requester_id"))
                Logger.log(getInt("requester_id"))
            }

            if (has("requested_name")) {
                intent.putExtra(
                    "PARAM_REQUESTED_NAME", getString(
                        "requested_name"
                    )
                )
                Logger.log(getString("requested_name"))
            }

            if (has("requested_image_url")) {
                intent.putExtra(
                    "PARAM_REQUESTED_IMAGE_URL", getString(
                        "requested_image_url"
                    )
                )
                Logger.log(getString("requested_image_url"))
            }

            if (has("requested_phone_number")) {
                intent.putExtra(
                    "PARAM_REQUESTED_PHONE_NUMBER",
                    getString("requested_phone_number")
                )
                Logger.log(getString("requested_phone_number"))
            }


            if (has("requested_id")) {
                intent.putExtra("PARAM_REQUESTED_ID", getInt("requested_id"))
                Logger.log(getInt("requested_id"))
            }

        }

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // NEW_TASK is needed because the launch uses the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // CLEAR_TASK only takes effect together with NEW_TASK and finishes the task's existing
        // activities before MainActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        AppUtils.startActivitySafely(intent)
    }
}
