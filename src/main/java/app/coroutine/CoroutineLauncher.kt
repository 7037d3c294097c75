package app.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.request.ApiResponse
import app.request.request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a request from a main-dispatcher coroutine: liveData gets loading, then success with the
 * result or error with the server's message.
 */
object CoroutineLauncher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun <T> launch(liveData: MutableLiveData<ApiResponse<T>>, coroutine: suspend () -> T): Job =
        scope.launch(Dispatchers.Main) {
            request(liveData, null, coroutine)
        }
}

/**
 * The same launch in the view model's own scope, so it is cancelled with the view model.
 */
fun <T> ViewModel.launch(resultLiveData: MutableLiveData<ApiResponse<T>>, creator: suspend () -> T): Job =
    viewModelScope.launch(Dispatchers.Main) {
        request(resultLiveData, null, creator)
    }
