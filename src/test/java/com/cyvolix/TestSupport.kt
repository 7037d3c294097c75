package com.cyvolix

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.util2.AppUtils
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import java.time.Duration

/** Base of the tests: the app as its manifest starts it, against the stand-ins on loopback. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server: StubServer = StubServer.start()

    @Before
    fun resetFlags() {
        App.Flags.ready = false
        App.Flags.active = false
        App.Flags.launchCount = 0
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** A signed-up user, stored as the app stores it after registration, so the splash routes to the main screen. */
    fun signIn(phone: String, name: String): User {
        useThisTestsApplication()
        val token = server.addUser(phone, name)
        val user = User(null, server.userId(token), name, phone, null, true, "", "")
        SPUtils.getInstance().put("SPPARAM_TOKEN", token)
        AppUtils.saveObject("USER_MODEL", user)
        return user
    }

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        useThisTestsApplication()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper, its clock and the background threads until the condition holds. */
    fun idleUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
            Thread.sleep(10)
        }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Waits until the main graph shows the destination. */
    fun idleUntilAt(activity: MainActivity, destination: Int) =
        idleUntil { navController(activity).currentDestination?.id == destination }

    /** The texts the screen shows, in view order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Scrolls the list to its end half a screen at a time, as a finger does: rows that leave the screen are
     * bound again to the items coming in. At each step every row shown must show the text of its own item.
     */
    fun scrollThrough(list: RecyclerView, textOf: (position: Int) -> String) {
        check(list.height > 0) { "the list is not laid out" }
        while (true) {
            for (position in 0 until list.adapter!!.itemCount) {
                val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
                assertTrue("row $position shows ${texts(row)}", textOf(position) in texts(row))
            }
            if (!list.canScrollVertically(1)) return
            list.scrollBy(0, list.height / 2)
            idleUntil { true }
        }
    }
}

/**
 * blankj's Utils and SPUtils keep the application and its stores in static fields, so the stores of
 * an earlier test's application would be read and written: point them at this test's.
 */
fun useThisTestsApplication() {
    Utils.init(ApplicationProvider.getApplicationContext<Application>())
    val stores = SPUtils::class.java.getDeclaredField("SP_UTILS_MAP")
    stores.isAccessible = true
    (stores.get(null) as MutableMap<*, *>).clear()
}
