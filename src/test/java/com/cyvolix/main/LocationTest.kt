/*
 * Checks how the main screen follows the device's position: the map camera and the user's own
 * marker, the distance to a friend, the position shared in Firestore, and the dialog shown when
 * GPS is off. The LocationManager shadow supplies the fixes. Each test turns GPS on or off before
 * signing in and launching, then simulates moves and lifecycle steps to watch the screen react.
 */
package com.cyvolix.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cyvolix.AppTest
import com.cyvolix.data.api.model.User
import com.cyvolix.friends.befriend
import com.cyvolix.friends.person
import com.cyvolix.mapiz.R
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.cyvolix.data.api.model.Location as StoredLocation

class LocationTest : AppTest() {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is the shadow of the app's LocationManager. It toggles providers, sets the last known
     * fix, sends new fixes and lists the registered update listeners.
     */
    private val locations = shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @Before
    fun grantLocation() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the network provider off, only GPS can supply a fix, and each test sets GPS itself.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    }

    /**
     * Builds a GPS fix at the given coordinates, stamped with the current time.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }

    @Test
    fun theUsersPositionCentresTheMapGivesTheFriendsDistanceAndIsShared() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(41.0, 29.0))
        val me = signIn("+15558301", "Me")
        val gul = person("+15558302", "Gul Near")
        befriend(me.id, gul)
        // Gul's presence document places her at 41.02, 29.0.
        FirebaseFirestore.getInstance().collection("users").document(gul.id.toString())
            .set(User(null, gul.id, "Gul Near", "+15558302", StoredLocation("41.02", "29.0"), true, "Istanbul", "Sisli"))

        val app = launch()
        val activity = app.get()
        val list = mainList(activity)
        // Gul is 0.02 degrees of latitude north of the user at 41.0, 29.0. At about 111 km per
        // degree that is about 2.22 km, shown as "2.2km".
        idleUntil { mainRows(list).firstOrNull()?.findViewById<TextView>(R.id.tvDistance)?.text == "2.2km" }
        val map = map(activity)
        assertEquals(LatLng(41.0, 29.0), map.cameraTarget)
        // The user's own marker comes first, at the camera target, and Gul's marker follows.
        assertEquals(listOf(LatLng(41.0, 29.0), LatLng(41.02, 29.0)), map.markers.map { it.position })

        // A new fix moves the own marker, which stays first in the list.
        locations.simulateLocation(fix(41.01, 29.0))
        idleUntil { activity.location == LatLng(41.01, 29.0) }
        assertEquals(LatLng(41.01, 29.0), map.markers.first().position)

        // Friends see the last position in the presence document.
        app.pause().stop()
        val presence = FirebaseFirestore.getInstance().collection("users").get().result.single { it.id == me.id.toString() }
        // The position is stored as strings, under the document whose id is the user's id.
        assertEquals(mapOf("latitude" to "41.01", "longitude" to "29.0"), presence.get("location"))
        // Closed, the screen asks for no more positions.
        app.destroy()
        assertEquals(emptyList<Any>(), locations.locationUpdateListeners)
    }

    @Test
    fun withLocationOffTheDialogOpensTheLocationSettingsAndTurningItOnThereTracks() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        signIn("+15558311", "Me")
        val app = launch()
        val activity = app.get()
        mainList(activity)

        // With GPS off, the dialog appears once the main list is up.
        val dialog = shownDialog()
        assertEquals("Turn on location so your friends can see where you are.", dialog.text(R.id.messageTextView))
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(application).nextStartedActivity.action)
        idleUntil { messageDialog() == null }
        // While the provider stays off, no position is taken.
        assertNull(activity.location)

        // Turned on in the settings; back in the app the position follows.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(41.0, 29.0))
        // Going back through restart runs the start and resume steps again, and the position is
        // then taken from the provider that is now enabled.
        app.pause().stop().restart().start().resume()
        idleUntil { activity.location == LatLng(41.0, 29.0) }
        locations.simulateLocation(fix(41.01, 29.0))
        // This user has no friends, so the own marker is the only one on the map.
        idleUntil { map(activity).markers.singleOrNull()?.position == LatLng(41.01, 29.0) }
    }
}
