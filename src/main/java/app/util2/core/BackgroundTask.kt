package app.util2.core

/**
 * Startup work run off the main thread when AppUtils is initialised: builds the shared Gson
 * ahead of its first use.
 */
class BackgroundTask : Runnable {
    override fun run() {
        AppInfo.gson()
    }
}
