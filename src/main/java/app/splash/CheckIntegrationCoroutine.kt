package app.splash

import app.api.RetrofitServices
import com.cyvolix.data.api.model.CheckIntegrationResponse

class CheckIntegrationCoroutine(private val viewModel: SplashViewModel, private val reference: String, private val integration: String)  {


    /**
     * Builds a fresh verify service on each call and returns the integrationCheck result.
     */
    suspend fun run(): CheckIntegrationResponse {
        val verifyService = viewModel.networkModule.createVerifyService()


        return verifyService.integrationCheck(reference = reference, integration = integration)
    }
}
