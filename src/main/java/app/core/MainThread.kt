/*
 * Runs work on the main thread, inline when already there and otherwise posted to one shared
 * main-looper handler, which MainThread also exposes.
 */
package app.core

import android.os.Handler
import android.os.Looper

val mainHandler = Handler(Looper.getMainLooper())


fun runOnMainThread(runnable: Runnable) {
    if (Thread.currentThread() == mainHandler.looper.thread) {
        runnable.run()
    } else {
        mainHandler.post(runnable)
    }
}

object MainThread {
    val handler: Handler
        get() = mainHandler

    fun runOnMainThread(runnable: Runnable) {
        app.core.runOnMainThread(runnable)
    }
}
