package com.cyvolix

import android.graphics.Bitmap
import android.graphics.Canvas
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command (`mvn -q test -Dtest=StartApp -DredirectOutput=false`). Starts the app from its
 * manifest against the stand-ins, saves a PNG of the first screen and of the one it routes to, and prints their texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        println("stand-in servers: ${System.getProperty("mapiz.api.url")} ${System.getProperty("mapiz.verify.url")}")
        val activity = launch().get()
        idleUntilAt(activity, R.id.splashFragment)
        show(activity, "start-1-splash")
        idleUntil { navController(activity).currentDestination?.id != R.id.splashFragment }
        idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        show(activity, "start-2-" + screenName(activity))
    }

    private fun screenName(activity: MainActivity) =
        activity.resources.getResourceEntryName(navController(activity).currentDestination!!.id)

    private fun show(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${screenName(activity)}: saved ${file.absolutePath}")
        texts(root).forEach { println("  text: $it") }
    }
}
