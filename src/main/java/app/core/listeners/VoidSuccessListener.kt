/*
 * Success listener for tasks whose result callers do not need.
 */
package app.core.listeners

import com.google.android.gms.tasks.OnSuccessListener

object VoidSuccessListener: OnSuccessListener<Void?>{
    override fun onSuccess(result: Void?) {
        // Performs nothing
    }
}
