package app.splash

import app.api.RetrofitServices

class CheckIntegrationCoroutine(viewModel: SplashViewModel, reference: String, integration: String)  {
    private val viewModel = viewModel
    private val reference = reference
    private val integration = integration


    /**
     * Builds a fresh verify service on each call and returns the integrationCheck result untyped.
     */
    suspend fun run(): Any? {
        val verifyService = viewModel.networkModule.createVerifyService()


        return verifyService.integrationCheck(reference = reference, integration = integration)
    }
}
