/*
 * Failure listener for callers that want task errors silently dropped.
 */
package app.core.listeners

import com.google.android.gms.tasks.OnFailureListener

object VoidFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Failures are ignored
    }

}
