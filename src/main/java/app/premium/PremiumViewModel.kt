/*
 * Holds the premium screen's two single-delivery result events and starts the integration check
 * when a deep link succeeds. The check reports to checkIntegrationResult, and the registration it
 * triggers reports to registerResult.
 */
package app.premium

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.launch
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.CheckIntegrationResponse
import com.cyvolix.data.api.model.RegisterResponseModel

class PremiumViewModel(val networkModule: RetrofitServices) : ViewModel() {
    val checkIntegrationResult: SingleLiveEvent<ApiResponse<CheckIntegrationResponse>> = SingleLiveEvent()
    val registerResult: SingleLiveEvent<ApiResponse<RegisterResponseModel>> = SingleLiveEvent()

    fun onDeepLinkSuccess(reference: String, integration: String) {
        // The argument order flips here, because the helper takes integration before reference.
        launch(checkIntegrationResult) { checkIntegrationCoroutine(this, integration, reference) }
    }
}
