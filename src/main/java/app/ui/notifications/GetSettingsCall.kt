/*
 * Suspending function value that fetches settings through the notifications view model's network
 * service on each invoke.
 */
package app.ui.notifications

import com.cyvolix.data.api.model.SettingsResponseModel

class GetSettingsCall(
    private val viewModel: NotificationsViewModel,
) : suspend () -> SettingsResponseModel {

    override suspend fun invoke() =
        viewModel.networkModule.createApiService().getSettings(
        )
}
