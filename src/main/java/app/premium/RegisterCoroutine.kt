/*
 * Sends the registration model to the API service and returns the result of that suspending call.
 */
package app.premium

import com.cyvolix.data.api.model.RegisterRequestModel

suspend fun registerCoroutine(viewModel: PremiumViewModel, model: RegisterRequestModel) =
    viewModel.networkModule.createApiService().register(model)
