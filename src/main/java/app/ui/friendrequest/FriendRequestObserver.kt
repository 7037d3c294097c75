/*
 * Turns each API response state delivered to the friend request fragment into UI: a spinner while
 * loading, the view model's built request list appended on success, and a toast plus shared error
 * handling on failure.
 */
package app.ui.friendrequest

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.blankj.utilcode.util.ToastUtils
import com.cyvolix.ui.friendRequest.FriendRequestFullFragment

/**
 * Observes LiveData in the Friend Request Full Fragment and renders the UI based on the response status.
 */
class FriendRequestObserver (private val fragment: FriendRequestFullFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value or any value other than an ApiResponse makes this cast throw, because the
        // observer accepts Any?.
        val response = value as ApiResponse<*>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // Results are appended to the existing list rather than replacing it, and then the
                // whole adapter is redrawn.
                fragment.requests.addAll(fragment.viewModel.buildAllFriendRequests())
                fragment.requestAdapter.notifyDataSetChanged()
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                ToastUtils.showShort(response.errorMessage ?: "")
                AppUtils.handleError(response, fragment.requireActivity())
            }
        }
    }
}
