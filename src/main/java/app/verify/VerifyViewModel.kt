/*
 * View model for the verify screen that starts two requests through CoroutineLauncher, each paired
 * with its own single-event result stream. launchCheckStatus targets integrationResult.
 * createIntegration builds a DeviceModel from the device details, gets a verify service for it and
 * targets createIntegrationResult.
 */
package app.verify

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.CoroutineLauncher
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.CreateIntegrationResponse
import com.cyvolix.data.api.model.IntegrationResponse
import com.cyvolix.data.model.DeviceModel

class VerifyViewModel(val networkModule: RetrofitServices) : ViewModel() {
    /**
     * Filled by launchCheckStatus through the integration() extension.
     */
    val integrationResult = SingleLiveEvent<ApiResponse<IntegrationResponse>>()

    /**
     * Its CreateIntegrationResponse type is what IntegrationDeepLinkObserver casts responseObject
     * to.
     */
    val createIntegrationResult = SingleLiveEvent<ApiResponse<CreateIntegrationResponse>>()

    fun launchCheckStatus() {
        CoroutineLauncher.launch(integrationResult) { integration() }
    }

    /**
     * Positional arguments must follow DeviceModel's constructor order; device_uuid is passed by name.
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
        // The DeviceModel is built inside the launched block, so the service is created for this
        // call's device details. The request body is sent unchanged.
        CoroutineLauncher.launch(createIntegrationResult) {
            networkModule
                .createVerifyService(
                    DeviceModel(
                        device_screen_resolution,
                        device_name,
                        device_version,
                        device_language,
                        device_country,
                        device_uuid = device_uuid
                    )
                )
                .createIntegration(
                    createIntegrationRequest
                )
        }

    }
}
