/*
 * Maps the resend-code result onto the fragment's progress indicator. Success only hides it. An
 * error also toasts the service's message and passes the response to AppUtils.handleError.
 */
package app.integration

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.blankj.utilcode.util.ToastUtils
import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Follows "send code again": progress while the service sends a new code, its message if it
 * fails.
 */
class VerifyStatusObserver<T>(private val fragment: VerifyCodeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Only status and errorMessage are read, so any payload type fits the cast.
        val response = value as ApiResponse<*>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                ToastUtils.showShort(response.serviceMessage())
                AppUtils.handleError(response, fragment.requireActivity())
            }
        }
    }
}
