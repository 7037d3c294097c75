/*
 * Starts the integration, registration and contact-saving requests. Each one runs through the
 * launch helper and reports to its own SingleLiveEvent, so a screen observes only the field that
 * matches the call it makes. The two integration calls go through the verify service, while
 * register and saveContact go through the API service. Only launchCreateIntegration builds its
 * verify service with device details, and the class keeps no other state besides the four events.
 */
package app.integration

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.launch
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.ContactPhoneList
import com.cyvolix.data.api.model.ContactRequestModel
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.CreateIntegrationResponse
import com.cyvolix.data.api.model.RegisterRequestModel
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.data.api.model.ResolveIntegrationRequest
import com.cyvolix.data.api.model.ResolveIntegrationResponse
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.data.model.DeviceModel

class IntegrationViewModel(val networkModule: RetrofitServices) : ViewModel() {
    val resolveIntegrationResult = SingleLiveEvent<ApiResponse<ResolveIntegrationResponse>>()
    val createIntegrationResult = SingleLiveEvent<ApiResponse<CreateIntegrationResponse>>()
    val registerResult = SingleLiveEvent<ApiResponse<RegisterResponseModel>>()
    val saveContactResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    fun launchResolveIntegration(request: ResolveIntegrationRequest) {
        // The verify service here is built with no DeviceModel, so this request carries none of
        // the device fields that launchCreateIntegration sends.
        launch(resolveIntegrationResult) { networkModule.createVerifyService().resolveIntegration(request) }
    }

    fun launchCreateIntegration(
        device_screen_resolution: String,
        device_name: String,
        device_version: String,
        device_language: String,
        device_country: String,
        device_uuid: String,
        createIntegrationRequest: CreateIntegrationRequest
    ) {
        // The five device strings are passed by position and the uuid by name, so their order must
        // match DeviceModel's constructor. Since all of them are String, a swap would still
        // compile and send the wrong fields.
        launch(createIntegrationResult) {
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
                .createIntegration(createIntegrationRequest)
        }
    }

    fun launchRegister(request: RegisterRequestModel) {
        launch(registerResult) { networkModule.createApiService().register(request) }
    }

    fun launchSaveContact(phoneList: Set<ContactRequestModel>) {
        // The Set is wrapped in ContactPhoneList before saveContact, and entries that are equal
        // under ContactRequestModel's equals have already been merged by the Set.
        launch(saveContactResult) { networkModule.createApiService().saveContact(ContactPhoneList(phoneList)) }
    }
}
