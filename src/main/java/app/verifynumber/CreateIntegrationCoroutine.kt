/*
 * Sends the create-integration request for VerifyNumberViewModel. It builds a DeviceModel from the
 * device strings, gets a verify service set up with it from the view model's RetrofitServices, and
 * returns the result of createIntegration.
 */
package app.verifynumber

import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.model.DeviceModel

suspend fun createIntegrationCoroutine(
    viewModel: VerifyNumberViewModel,
    deviceScreenResolution: String,
    deviceName: String,
    deviceVersion: String,
    deviceLanguage: String,
    deviceCountry: String,
    deviceUuid: String,
    createIntegrationRequest: CreateIntegrationRequest
) = viewModel.networkModule.createVerifyService(
    // the sixth constructor parameter keeps its default value
    DeviceModel(
        deviceScreenResolution,
        deviceName,
        deviceVersion,
        deviceLanguage,
        deviceCountry,
        device_uuid = deviceUuid
    )
).createIntegration(createIntegrationRequest)
