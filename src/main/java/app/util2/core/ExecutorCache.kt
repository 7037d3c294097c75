package app.util2.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * One executor per (type, priority): type -2 is a cached pool, any other type a single thread.
 */
object ExecutorCache {
    private const val TYPE_CACHED = -2

    private val executors = HashMap<String, ExecutorService>()

    @Synchronized
    fun getExecutor(type: Int, priority: Int): ExecutorService =
        executors.getOrPut("$type/$priority") {
            val factory = ThreadFactory { r -> Thread(r).also { it.priority = priority } }
            if (type == TYPE_CACHED) Executors.newCachedThreadPool(factory)
            else Executors.newSingleThreadExecutor(factory)
        }
}
