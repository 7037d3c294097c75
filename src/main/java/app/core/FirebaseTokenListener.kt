/*
 * On a successful instance-ID fetch, logs the token and stores it under FIREBASE_DEVICE_TOKEN,
 * where IntegrationCheckObserver reads it as the registration push_token.
 */
package app.core

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

object FirebaseTokenListener : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(instanceIdResult: InstanceIdResult) {
        val firebaseToken = instanceIdResult.token
        LogUtils.a("FIREBASE_TOKEN", firebaseToken)
        SPUtils.getInstance().put("FIREBASE_DEVICE_TOKEN", firebaseToken)
    }
}
