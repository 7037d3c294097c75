package app.ui.notifications

class GetSettingsBlock(
    private val viewModel: NotificationsViewModel,
) {

    /**
     * Fetches settings, with no arguments, through the view model's network service.
     */
    suspend operator fun invoke() =
        viewModel.networkModule.createService().getSettings(
        )
}
