package app.verifynumber

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.CreateIntegrationResponse

/**
 * Receives the single RetrofitServices instance bound in AppModules.networkModule.
 */
class VerifyNumberViewModel(val networkModule: RetrofitServices) : ViewModel() {
    val createIntegrationResult = SingleLiveEvent<ApiResponse<CreateIntegrationResponse>>()
}
