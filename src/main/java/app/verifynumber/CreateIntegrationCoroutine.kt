package app.verifynumber

import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.model.DeviceModel

/**
 * Builds a DeviceModel from the device fields, then calls createIntegration on the service created
 * for that device.
 */
suspend fun createIntegrationCoroutine(
    viewModel: VerifyNumberViewModel,
    deviceId: String,
    deviceToken: String,
    deviceType: String,
    deviceMake: String,
    deviceModel: String,
    deviceOSVersion: String,
    createIntegrationRequest: CreateIntegrationRequest
) = viewModel.networkModule.createVerifyService(
    // the sixth constructor parameter keeps its default value
    DeviceModel(
        deviceId,
        deviceToken,
        deviceType,
        deviceMake,
        deviceModel,
        device_uuid = deviceOSVersion
    )
).createIntegration(createIntegrationRequest)
