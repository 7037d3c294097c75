/*
 * Turns each state of the main friend list request into UI. Loading shows a spinner and an error
 * goes to shared error handling. On success the list is appended, the header shows the city and
 * sub-city, and the map moves to the current location. The Firestore "users" collection is then
 * fetched and handed to FriendsSnapshotListener, which fills in each friend's location and status.
 */
package app.ui.main

import android.view.View
import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.App
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.main.MainFragment
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Observes LiveData in the Main Fragment and renders the UI based on the response status.
 */
class MainFriendsObserver(private val fragment: MainFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value or any value other than an ApiResponse makes this cast throw.
        val response = value as ApiResponse<*>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success", fragment.viewModel.getFriendList())
                fragment.dismissProgress()
                // If the activity is not a MainActivity or has no city, the header shows "null -
                // null".
                fragment.binding.tvProvince.text = "${(fragment.activity as? MainActivity)?.city} - ${(fragment.activity as? MainActivity)?.subCity}"
                fragment.friends.addAll(fragment.viewModel.getFriendList())
                fragment.adapter.notifyDataSetChanged()
                App()
                // App.Flags.launchCount takes the total friend count after this result is
                // appended.
                App.Flags.launchCount = fragment.friends.size
                // With friends, the list is shown and the add-friend prompt is hidden; with none,
                // the reverse happens. In both cases the map moves to the current location, or to
                // 0,0 when none is known.
                if (fragment.friends.size > 0) {
                    fragment.binding.run {
                        rvFriends.visibility = View.VISIBLE
                        lytAddToFriend.visibility = View.INVISIBLE
                        fragment.moveMap((fragment.activity as? MainActivity)?.location?.latitude ?: 0.0, (fragment.activity as? MainActivity)?.location?.longitude ?: 0.0)
                    }
                } else {
                    fragment.binding.run {
                        rvFriends.visibility = View.INVISIBLE
                        lytAddToFriend.visibility = View.VISIBLE
                        fragment.moveMap((fragment.activity as? MainActivity)?.location?.latitude ?: 0.0, (fragment.activity as? MainActivity)?.location?.longitude ?: 0.0)
                    }
                }
                FirebaseFirestore.getInstance().collection("users").get().addOnCompleteListener(FriendsSnapshotListener(fragment))
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                AppUtils.handleError(response, fragment.requireActivity())
            }
        }
    }
}
