/*
 * Exposes single-delivery events for integration-check and registration results and shares its
 * network module with the register extension. checkIntegration launches CheckIntegrationCoroutine
 * with both strings, tied to the check event.
 */
package app.splash

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.launch
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.CheckIntegrationResponse
import com.cyvolix.data.api.model.RegisterResponseModel

class SplashViewModel(
    val networkModule: RetrofitServices
) : ViewModel(){

    val checkIntegrationLiveData = SingleLiveEvent<ApiResponse<CheckIntegrationResponse?>>()
    val registerLiveData = SingleLiveEvent<ApiResponse<RegisterResponseModel?>>()

    fun checkIntegration(reference: String, integration: String) {
        launch(checkIntegrationLiveData) {
            CheckIntegrationCoroutine(this, reference, integration).run()
        }
    }

}
