/*
 * Opens the selected friend's coordinates as a geo: URI in the Google Maps app. Nothing happens
 * when no friend or location is selected, or when no activity can handle the intent.
 */
package app.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.main.MainFragment

class OpenMapClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing opens for a friend whose position is not known.
        val location = fragment.selectedFriend?.location ?: return
        // For example, latitude 52.5 and longitude 13.4 give "geo:52.5,13.4".
        val gmmIntentUri = Uri.parse(StringBuilder("geo:").append(location?.latitude).append(",").append(location?.longitude).toString())
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(fragment.requireActivity().packageManager) != null) fragment.startActivity(mapIntent)
    }
}
