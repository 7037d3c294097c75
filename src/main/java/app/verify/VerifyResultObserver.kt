/*
 * Turns the integration-status ApiResponse into layout visibility. On success, the SMS, WhatsApp
 * and Telegram layouts are shown or hidden from the flags of the platform named "android". LOADING
 * shows the progress indicator, and SUCCESS and ERROR dismiss it. ERROR also passes the response
 * to AppUtils.handleError.
 */
package app.verify

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.data.api.model.IntegrationResponse
import com.cyvolix.data.api.model.Platform
import com.cyvolix.ui.verify.VerifyFragment

class VerifyResultObserver<T>(val fragment: VerifyFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val resource = value as ApiResponse<*>

        when (resource.status) {
            ApiResponse.Status.LOADING -> {
                //Loading
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                //Success
                Logger.log("Success")
                fragment.dismissProgress()

                val response: IntegrationResponse? = resource.responseObject as IntegrationResponse?

                val platform: Platform? = response?.platforms?.firstOrNull {
                    it.name == "android"
                }

                // Each null flag or missing platform becomes false. For example, is_otp true and
                // is_telegram null pass true for SMS and false for Telegram.
                fragment.setViewVisible(
                    fragment.binding.lytSms,
                    platform?.is_otp ?: false
                )

                fragment.setViewVisible(
                    fragment.binding.lytWhatsapp,
                    platform?.is_whatsapp ?: false
                )

                fragment.setViewVisible(
                    fragment.binding.lytTelegram,
                    platform?.is_telegram ?: false
                )
            }

            ApiResponse.Status.ERROR -> {
                //Error
                Logger.log("Error", resource.errorMessage)
                fragment.dismissProgress()
                AppUtils.handleError(
                    resource,
                    fragment.requireActivity()
                )
            }

        }
    }
}
