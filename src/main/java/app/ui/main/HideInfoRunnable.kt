/*
 * Hides the main fragment's friend info panel; INVISIBLE keeps its layout space.
 */
package app.ui.main

import android.view.View
import com.cyvolix.ui.main.MainFragment

class HideInfoRunnable(private val fragment: MainFragment) : Runnable {
    override fun run() {
        fragment.binding.lytFriendInfo.visibility = View.INVISIBLE
    }
}
