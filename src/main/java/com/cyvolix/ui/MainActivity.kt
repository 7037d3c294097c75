/*
 * Keeps the activity-wide state that the app's fragments read and write: the requester and
 * requested person taken from intent extras, search and exit flags, and the last location and
 * city. The back button is routed by the searchMode and allowExit flags. In search mode it ends
 * the search in MainFragment. Otherwise, on MainFragment with exit allowed, it asks before
 * finishing, and in every other case it uses default handling. onStop writes the stored user back
 * to the Firestore "users" collection, marked inactive, with the current location and city.
 */
package com.cyvolix.ui

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.core.listeners.VoidFailureListener
import app.core.listeners.VoidSuccessListener
import app.util2.AppUtils.currentNavigationFragment
import app.util2.AppUtils.loadObject
import app.util2.core.Logger
import app.util2.AppUtils.materialNegativeButton
import app.util2.AppUtils.materialPositiveButton
import app.util2.AppUtils.setMaterialTitle
import app.util2.AppUtils.setMessage
import app.util2.AppUtils.showDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.cyvolix.data.api.model.Location
import com.cyvolix.data.api.model.User
import com.cyvolix.data.model.RequestedModel
import com.cyvolix.data.model.RequesterModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.allfriends.AllFriendsFragment
import com.cyvolix.ui.main.MainFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore

class MainActivity : AppCompatActivity() {

    /**
     * When true, a back press ends the search and does not navigate or exit; AddToFriendsFragment
     * sets it false whenever it resumes.
     */
    var searchMode = false
    var requesterPhone = ""
    var requesterImageUrl = ""
    var requesterName = ""
    /**
     * -1 means no requester: loadIntentExtras builds requester only when the id extra is present
     * and differs from -1, and requestedId follows the same rule.
     */
    var requesterId = -1
    var requester: RequesterModel? = null

    var requestedPhone = ""
    var requestedImageUrl = ""
    var requestedName = ""
    var requestedId = -1
    var requested: RequestedModel? = null

    /**
     * These three values are read only in onStop, where they are copied into the stored user
     * before it is saved.
     */
    var location: LatLng? = null
    /**
     * Set false by AddToFriendsFragment on resume and set back to true by a back press in search
     * mode.
     */
    var allowExit = true
    var city = ""
    var subCity = ""

    override fun onBackPressed() {
        Logger.log("sasassasaas", searchMode, allowExit)
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs on every back press, before any branch is chosen.
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT, 0
        )
        if (searchMode) {
            // In search mode on any other fragment, the press is consumed: only allowExit changes
            // and nothing navigates.
            if (supportFragmentManager.currentNavigationFragment() is MainFragment) {
                (supportFragmentManager.currentNavigationFragment() as? MainFragment)?.onSearchBackPressed()
                // The friends list lives in the main screen's panel, in its own navigation host.
                (supportFragmentManager.currentNavigationFragment()?.childFragmentManager?.currentNavigationFragment() as? AllFriendsFragment)
                    ?.binding?.etSearch?.clearFocus()
            }
            // A later back press on MainFragment outside search mode then shows the exit
            // confirmation.
            allowExit = true
        } else {
            // "No" only dismisses the dialog, while "Yes" finishes the activity.
            fun showExitDialog(dialog: MaterialDialog) {
                dialog.materialNegativeButton(resources.getString(R.string.no)) {
                    dialog.dismiss()
                }
                dialog.materialPositiveButton(resources.getString(R.string.yes)) {
                    finish()
                }
                dialog.setMaterialTitle(resources.getString(R.string.exit))
                dialog.setMessage(resources.getString(R.string.exit_description))
            }
            if (supportFragmentManager.currentNavigationFragment() is MainFragment) {
                if (allowExit) {
                    // Both flags keep their default values
                    showDialog { showExitDialog(this) }
                } else {
                    // allowExit is false here, for example after AddToFriendsFragment has resumed,
                    // so the press uses the default handling.
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        loadIntentExtras()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, the intent property would still return the launching intent, and the
        // new extras would be ignored.
        setIntent(intent)
        loadIntentExtras()
    }

    /**
     * The save is started and not awaited, so onStop returns before Firestore answers.
     */
    override fun onStop() {
        super.onStop()
        val firestore = FirebaseFirestore.getInstance()
        val userLoaded = loadObject("USER_MODEL", User::class.java)
        // If loadObject finds no stored user, nothing is written.
        if (userLoaded != null) {
            userLoaded.location = Location(location?.latitude.toString(), location?.longitude.toString())
            userLoaded.isActive = false
            userLoaded.city = city
            userLoaded.subCity = subCity
            // set replaces the whole document whose key is the user id.
            firestore.collection("users").document(userLoaded.id.toString()).set(userLoaded)
                .addOnSuccessListener(VoidSuccessListener).addOnFailureListener(VoidFailureListener)
        }
    }

    /**
     * String extras overwrite the fields only when present, but ids reset to -1 when missing. For
     * example, a new intent with only PARAM_REQUESTER_ID=5 builds a requester with id 5 from the
     * phone, image and name kept from the earlier intent.
     */
    fun loadIntentExtras() {
        intent.getStringExtra("PARAM_PHONE_NUMBER")
            ?.let { requesterPhone = it }
        intent.getStringExtra("PARAM_IMAGE_URL")
            ?.let { requesterImageUrl = it }
        intent.getStringExtra("PARAM_REQUESTER_NAME")
            ?.let { requesterName = it }
        requesterId  = intent.getIntExtra("PARAM_REQUESTER_ID",-1)

        requester = if (requesterId != -1) {
            RequesterModel(requesterPhone, requesterImageUrl, requesterName, requesterId )
        } else {
            null
        }

        intent.getStringExtra("PARAM_REQUESTED_PHONE_NUMBER")
            ?.let { requestedPhone = it }
        intent.getStringExtra("PARAM_REQUESTED_IMAGE_URL")
            ?.let { requestedImageUrl = it }
        intent.getStringExtra("PARAM_REQUESTED_NAME")
            ?.let { requestedName = it }
        requestedId  = intent.getIntExtra("PARAM_REQUESTED_ID",-1)

        requested = if (requestedId != -1) {
            RequestedModel(requestedPhone, requestedImageUrl, requestedName, requestedId )
        } else {
            null
        }
    }
}
