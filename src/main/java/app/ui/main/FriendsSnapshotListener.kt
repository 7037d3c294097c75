/*
 * Merges the Firestore "users" collection into the main fragment's friend list. Each document
 * whose id equals a friend's id copies that user's city, sub-city, phone, active flag and location
 * onto the friend, and the friend's distance in kilometres from the activity's current location is
 * computed. The adapter is redrawn after each match, and markers are shown once all documents are
 * processed. A failed query is only logged.
 */
package app.ui.main

import com.cyvolix.data.api.model.Location
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.main.MainFragment
import app.util2.core.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class FriendsSnapshotListener(private val fragment: MainFragment) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            task.result.forEach { document ->
                fragment.friends.forEach { friend ->
                    if (friend.id.toString() == document.id) {
                        // String templates turn a missing field into the text "null" rather than a
                        // Kotlin null.
                        friend.city = "${document.get("city")}"
                        friend.subCity = "${document.get("subCity")}"
                        friend.phoneNumber = "${document.get("phoneNumber")}"
                        // Only the text "true", in any letter case, marks a friend active, so a
                        // missing field becomes false.
                        friend.isActive = "${document.get("active")}".toBoolean()
                        // A friend whose location is unknown (missing, or stored as "null") keeps
                        // no distance and gets no marker.
                        if ("${document.get("location")}".contains("null")) { fragment.adapter.notifyDataSetChanged(); return@forEach }
                        val json = JSONObject("${document.get("location")}")
                        val latitude = json.getString("latitude")
                        val longitude = json.getString("longitude")
                        friend.location = Location(latitude = latitude, longitude = longitude)
                        val locationA = android.location.Location("A")
                        locationA.latitude = latitude.toDouble()
                        locationA.longitude = longitude.toDouble()
                        val locationB = android.location.Location("B")
                        locationB.latitude = (fragment.activity as? MainActivity)?.location?.latitude ?: 0.0
                        locationB.longitude = (fragment.activity as? MainActivity)?.location?.longitude ?: 0.0
                        // distanceTo gives metres, so dividing by 1000 gives kilometres. If the
                        // activity has no location, the friend is measured from 0,0.
                        val distance = locationA.distanceTo(locationB) / 1000
                        val symbols = DecimalFormatSymbols()
                        symbols.decimalSeparator = '.'
                        val df = DecimalFormat("###.#")
                        df.decimalFormatSymbols = symbols
                        // The kilometre value is turned to text, parsed back with a '.' separator
                        // and printed with one decimal, so 12.3456 km is stored as "12.3".
                        friend.distance = String.format("%.1f", df.parse(distance.toString()).toFloat())
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
                Logger.log("samsamsam", document.id, document.data)
            }
            fragment.showMarkers()
        } else {
            Logger.log("samsamsam", task.exception)
        }
    }
}
