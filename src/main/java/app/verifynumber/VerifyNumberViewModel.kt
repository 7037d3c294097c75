/*
 * Holds the event that receives create-integration results and starts that request through the
 * launch helper. The network call itself is left to createIntegrationCoroutine, which reads
 * networkModule from this view model.
 */
package app.verifynumber

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.launch
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.CreateIntegrationResponse

class VerifyNumberViewModel(val networkModule: RetrofitServices) : ViewModel() {
    val createIntegrationResult = SingleLiveEvent<ApiResponse<CreateIntegrationResponse>>()

    /**
     * The device fields go to createIntegrationCoroutine in DeviceModel's constructor order.
     */
    fun createIntegration(
        device_screen_resolution: String,
        device_name: String,
        device_version: String,
        device_language: String,
        device_country: String,
        device_uuid: String,
        createIntegrationRequest: CreateIntegrationRequest
    ) {
        launch(createIntegrationResult) {
            // this must be a VerifyNumberViewModel for the call to compile, and
            // createIntegrationCoroutine takes networkModule from it; the other arguments are
            // passed along unchanged.
            createIntegrationCoroutine(
                this,
                device_screen_resolution,
                device_name,
                device_version,
                device_language,
                device_country,
                device_uuid,
                createIntegrationRequest
            )
        }
    }
}
