package app.request

import okhttp3.ResponseBody

/**
 * One instance is mutated and re-emitted; errorCode stays -1 unless an HTTP error sets it.
 */
data class ApiResponse<T>(
    @JvmField var status: Int = Status.LOADING, // 1-> loading / 2 ->success /  3 -> fail
    var errorCode: Int = -1,
    @JvmField var errorMessage: String = "",
    var errorBody: ResponseBody? = null,
    var isFromCache: Boolean = false,
    @JvmField var responseObject: T? = null
) {
    val data get() = responseObject

    object Status {
        const val LOADING = 1
        const val SUCCESS = 2
        const val ERROR = 3
    }
}
