/*
 * Reacts to each state of the blocked-list request and drives the fragment's progress indicator,
 * error handling and list. Loading shows progress. An error hides it and passes the response and
 * the fragment's activity to AppUtils.handleError. Success hides it, pulls the mapped items from
 * the view model and refreshes every row through the adapter.
 */
package app.blocked

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.ui.blocked.BlockedFragment

class BlockedListObserver<T : Any?>(private val fragment: BlockedFragment) : Observer<T?> {
    override fun onChanged(value: T?) {
        // A null value, or one that is not an ApiResponse, throws here; the type argument itself
        // is not checked at runtime.
        val response = value as ApiResponse<FriendRequestsResponseModel?>
        // status: 1 = loading, 2 = success, 3 = error
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.ERROR -> {
                Logger.log(
                    "Error",
                    response.errorMessage
                )
                fragment.dismissProgress()
                AppUtils.handleError(
                    response,
                    fragment.requireActivity()
                )
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // Appends rather than replaces, so each successful page grows the list;
                // getBlockedList() maps whatever blockedListResult currently holds.
                fragment.blockedList.addAll(fragment.viewModel.getBlockedList())
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
