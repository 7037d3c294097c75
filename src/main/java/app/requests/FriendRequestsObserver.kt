/*
 * Reacts to each state of the friend-request fetch. Loading shows the progress indicator, and
 * success hides it and appends the converted requests to the fragment's list. Error hides it and
 * passes the response to handleError.
 */
package app.requests

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils.handleError
import app.util2.core.log
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.ui.requests.RequestsFragment

class FriendRequestsObserver(private val fragment: RequestsFragment) : Observer<ApiResponse<FriendRequestsResponseModel>> {

    override fun onChanged(response: ApiResponse<FriendRequestsResponseModel>) {
        response.let {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    log("Loading")
                    fragment.showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    log("Success")
                    fragment.dismissProgress()
                    // This appends rather than replaces, so each page the scroll listener loads
                    // adds to the rows already shown. getRequests reads friendRequests.value, not
                    // this response.
                    fragment.requests.addAll(fragment.viewModel.getRequests())
                    // Every row is rebound, because the appended range is not tracked.
                    fragment.adapter.notifyDataSetChanged()
                }

                ApiResponse.Status.ERROR -> {
                    log("Error", response.errorMessage)
                    fragment.dismissProgress()
                    it.handleError(fragment.requireActivity())
                }
            }
        }
    }
}
