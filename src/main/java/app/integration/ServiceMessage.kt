package app.integration

import app.request.ApiResponse
import org.json.JSONObject

/**
 * The message the service sent with a failed answer, else the HTTP one.
 */
fun ApiResponse<*>.serviceMessage(): String =
    errorBody?.string()?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
        ?: errorMessage
