/*
 * Asks the verify service to check an integration by reference and returns the result of that
 * suspending call.
 */
package app.premium

suspend fun checkIntegrationCoroutine(viewModel: PremiumViewModel, integration: String, reference: String) =
    viewModel.networkModule.createVerifyService().integrationCheck(
        reference = reference, integration = integration
    )
