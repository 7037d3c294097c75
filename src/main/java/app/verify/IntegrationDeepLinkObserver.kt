/*
 * Turns each create-integration ApiResponse into fragment actions. On success with a non-empty
 * deep link, it stores the returned reference and integration values in SpManager and opens the
 * link with an ACTION_VIEW intent. LOADING shows the progress indicator, and SUCCESS and ERROR
 * dismiss it. ERROR also passes the response to AppUtils.handleError with the host activity.
 */
package app.verify

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import app.util2.core.SpManager
import com.cyvolix.data.api.model.CreateIntegrationResponse
import com.cyvolix.ui.verify.VerifyFragment

class IntegrationDeepLinkObserver<T>(val fragment: VerifyFragment) : Observer<T> {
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

                // A null responseObject leaves response null, so the deep-link check fails and
                // nothing is stored or opened.
                val response: CreateIntegrationResponse? = resource.responseObject as CreateIntegrationResponse?

                if(!response?.deep_link.isNullOrEmpty()) {
                    // Both values are saved before the activity is started. A null field is passed
                    // to putString as null.
                    SpManager.getInstance().putString(
                        "KEY_REFERENCE",
                        response?.reference
                    )

                    SpManager.getInstance().putString(
                        "KEY_INTEGRATION",
                        response?.integration
                    )

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(response?.deep_link)
                    )

                    fragment.startActivity(intent)
                }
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
