/*
 * Reacts to the result of sending a friend request from the suggestion list. Loading shows the
 * fragment's progress indicator. An error hides it and hands the response to AppUtils.handleError.
 * Success hides it, shows a toast and removes the suggestion that was stored on the fragment when
 * Add was tapped, using the stored position to update the adapter.
 */
package ui.allfriends.support

import android.widget.Toast
import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.ui.allfriends.AllFriendsFragment
import com.shashank.sony.fancytoastlib.FancyToast

class FriendRequestSentObserver<T>(
    private val fragment: AllFriendsFragment
) : Observer<T> {
    override fun onChanged(response: T) {
        // T is unchecked, so this cast throws ClassCastException if the observed value is not an
        // ApiResponse.
        response as ApiResponse<*>
        // status: 1 = loading, 2 = success, 3 = error
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                AppUtils.handleError(
                    response = response,
                    activity = fragment.requireActivity()
                )
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                FancyToast.makeText(
                    fragment.requireContext(),
                    "Friend Request Sent Successfully !",
                    Toast.LENGTH_LONG,
                    FancyToast.SUCCESS,
                    false
                ).show()
                fragment.suggestions.remove(element = fragment.selectedSuggestion)
                // Removal is by element, but notification is by the stored position; for example,
                // with position 2 and 6 items left after removal, 4 rows are rebound starting at
                // 2.
                fragment.suggestionAdapter.notifyItemRemoved(fragment.selectedPosition)
                // The rows after it are bound again, so their click listeners hold their new positions.
                fragment.suggestionAdapter.notifyItemRangeChanged(fragment.selectedPosition, fragment.suggestions.size - fragment.selectedPosition)
            }
        }
    }
}
