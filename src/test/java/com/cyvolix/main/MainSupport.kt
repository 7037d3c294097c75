package com.cyvolix.main

import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util2.AppUtils.currentNavigationFragment
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.main.MainFragment
import com.google.android.gms.maps.GoogleMap
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's friends list, once the app has routed there. */
fun AppTest.mainList(activity: MainActivity): RecyclerView {
    idleUntilAt(activity, R.id.mainFragment)
    lateinit var list: RecyclerView
    idleUntil { activity.findViewById<RecyclerView>(R.id.rvFriends)?.also { list = it } != null }
    return list
}

/** A maps app that opens geo: links, as Google Maps does. */
fun installMapsApp() {
    val packages = shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
    val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
    packages.addActivityIfNotPresent(maps)
    packages.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("geo")
    })
}

/** The rows the main list shows, once laid out. */
fun mainRows(list: RecyclerView): List<View> =
    (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

/** The names the main list's rows show. */
fun mainRowNames(list: RecyclerView): List<String> =
    mainRows(list).map { it.findViewById<TextView>(R.id.tvFriendName).text.toString() }

/** The map the main screen draws on, once its fragment has handed it over. */
fun AppTest.map(activity: MainActivity): GoogleMap {
    lateinit var map: GoogleMap
    idleUntil { (activity.supportFragmentManager.currentNavigationFragment() as? MainFragment)?.map?.also { map = it } != null }
    return map
}

/** The view the map is drawn in. */
fun mapView(activity: MainActivity): View = activity.findViewById<FrameLayout>(R.id.mapContainer).getChildAt(0)

/** Robolectric draws no frames, and the sliding panel moves only while drawn: draws the screen until the panel rests in the state. */
fun AppTest.idleUntilPanel(activity: MainActivity, state: SlidingUpPanelLayout.PanelState) {
    val panel = activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
    val root = activity.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    idleUntil {
        root.draw(canvas)
        panel.panelState == state
    }
}

/** The message dialog (title, message, buttons) on screen, once one shows; the loading spinner is not one. */
fun AppTest.shownDialog(): Dialog {
    idleUntil { messageDialog() != null }
    return messageDialog()!!
}

fun messageDialog(): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.titleTextView) != null }

fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()
