/*
 * Drives one ApiResponse through a LiveData around a suspend call, with an optional ResultProvider
 * whose cached value is posted before the network block runs and then overwritten by the live
 * result or an error.
 */
package app.request

import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Emits loading, then the cached result if a provider is given, then exactly one final success or
 * failure; a cancelled caller gets no final emission.
 */
suspend fun <T> request(
    liveData: MutableLiveData<ApiResponse<T>>,
    provider: ResultProvider? = null,
    block: suspend () -> T
) {
    // The same instance is mutated and reposted for every state, so an observer holding an earlier
    // emission sees its fields change afterwards.
    var response = ApiResponse<T>()
    response.apply {
        status = ApiResponse.Status.LOADING
    }
    // Assigning value goes through setValue, so this function must be called on the main thread.
    liveData.value = response
    provider?.apply {
        val cacheResult = get() as T
        response.apply {
            status = ApiResponse.Status.SUCCESS
            isFromCache = true
            response.responseObject = cacheResult
        }
        liveData.value = response
    }

    try {
        val result = block.invoke()
        response.apply {
            status = ApiResponse.Status.SUCCESS
            response.responseObject = result
            // Reset so a cached result shown earlier is marked as replaced by live data.
            isFromCache = false
        }
    } catch (e: HttpException) {
        response.apply {
            status = ApiResponse.Status.ERROR
            errorMessage = e.message()
            errorCode = e.code()
            errorBody = e.response()?.errorBody()
        }
    } catch (e: UnknownHostException) {
        response.apply {
            status = ApiResponse.Status.ERROR
            errorMessage = e.message.toString()
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being posted as an error.
        throw e
    } catch (e: Exception) {
        response.apply {
            status = ApiResponse.Status.ERROR
            errorMessage = e.message.toString()
        }
    }
    liveData.value = response
}
