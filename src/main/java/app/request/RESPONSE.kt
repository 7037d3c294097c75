package app.request

import okhttp3.ResponseBody

/**
 * One instance is mutated and re-emitted; errorCode stays -1 unless an HTTP error sets it.
 */
data class RESPONSE<T>(
    var status: Int = 1, // 1-> loading / 2 ->success /  3 -> fail
    var errorCode: Int = -1,
    var errorMessage: String = "",
    var errorBody: ResponseBody? = null,
    var isFromCache: Boolean = false,
    var responseObject: T? = null
)
