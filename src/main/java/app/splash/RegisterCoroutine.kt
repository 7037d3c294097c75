/*
 * Submits the registration request through the network module's API service.
 */
package app.splash

import com.cyvolix.data.api.model.RegisterRequestModel

suspend fun SplashViewModel.registerCoroutine(
    model: RegisterRequestModel
) = networkModule.createApiService().register(
    request = model,
)
