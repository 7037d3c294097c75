/*
 * Fills the fragment's suggestion list from the result of loading suggestions. Loading and error
 * are handled as in the sent-request observer. Success maps the current suggestionsResult value
 * through buildSuggestionList and redraws the whole adapter. fragment.pageNumber decides whether
 * the list is reset first, so it has to match the page whose result arrives.
 */
package ui.allfriends.support

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.ui.allfriends.AllFriendsFragment

class FriendSuggestionsObserver<T>(
    private val fragment: AllFriendsFragment
) : Observer<T> {
    override fun onChanged(response: T) {
        // The cast throws ClassCastException if the observed value is not an ApiResponse.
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
                // The first page replaces the shown list; each later page is appended to it.
                if (fragment.pageNumber == 1) fragment.suggestions.clear()
                // buildSuggestionList reads suggestionsResult rather than the observed response,
                // so the data is right only when this observer watches that event.
                fragment.suggestions.addAll(
                    elements = fragment.viewModel.buildSuggestionList()
                )
                fragment.suggestionAdapter.notifyDataSetChanged()
            }
        }
    }
}
