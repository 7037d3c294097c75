/*
 * Handles taps on the Add button of a suggestion row. With a launch count of 3 or more and the
 * premium preference not set, it asks the enclosing MainFragment to show its premium dialog and
 * sends nothing. Otherwise it sends the add request and stores the suggestion and position on the
 * fragment for the result observer.
 */
package ui.allfriends.support

import android.util.Log
import android.view.View
import app.util.PreferenceHelper
import com.cyvolix.App
import com.cyvolix.data.model.FriendSuggestion
import com.cyvolix.mapiz.R
import com.cyvolix.ui.allfriends.AllFriendsFragment
import com.cyvolix.ui.main.MainFragment

class FriendSuggestionClickHandler(
    private val fragment: AllFriendsFragment
) : (FriendSuggestion?, Int, View?) -> Unit {
    override fun invoke(
        friendSuggestion: FriendSuggestion?,
        position: Int,
        view: View?
    ) {
        friendSuggestion?.let { suggestion ->
            when (view?.id) {
                R.id.btnAdd -> {
                    // An App instance is created and discarded here; the check below reads
                    // App.Flags directly.
                    App()
                    // Example: launchCount 3 with premiumStatus false shows the dialog, while
                    // launchCount 2 sends the request whatever the preference says.
                    if (App.Flags.launchCount >= 3 &&
                        !PreferenceHelper.getBoolean(fragment.requireContext(), "premiumStatus")
                    ) {
                        (fragment.parentFragment?.parentFragment as? MainFragment)?.showPremiumDialog()
                    } else {
                        fragment.viewModel.addToFriend(id = suggestion.id)
                        fragment.selectedSuggestion = suggestion
                        fragment.selectedPosition = position

                        Log.d("devtestt", "rvFeedSuggestionClick: recview add item clicked")
                    }
                }
            }
        }
    }
}
