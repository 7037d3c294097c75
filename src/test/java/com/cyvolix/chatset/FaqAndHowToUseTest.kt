/*
 * Reaches the FAQ and how-to-use screens by calling the settings graph's actions directly, then
 * checks their lists. FAQ rows toggle between a collapsed and an expanded answer. How-to-use rows
 * show a numbered title followed by the lorem text.
 */
package com.cyvolix.chatset

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Nothing in the screens opens these two; the graph's actions from the settings do. */
class FaqAndHowToUseTest : AppTest() {

    @Test
    fun faqRowsExpandAndCollapse() {
        signIn("+15550501", "Ann")
        val activity = launch().get()
        openFromMain(activity, R.id.lytSettings, R.id.settingsFragment)
        navController(activity).navigate(R.id.action_settingsFragment_to_faqFragment)
        idleUntilAt(activity, R.id.faqFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvFAQ)
        // Six rows are expected, titled Title 1 to Title 6.
        idleUntil { rows(list).size == 6 }
        assertEquals((1..6).map { "Title $it" }, rows(list).map { it.findViewById<TextView>(R.id.tvFAQTitle).text.toString() })

        val row = rows(list)[1]
        val title = row.findViewById<TextView>(R.id.tvFAQTitle)
        val answer = row.findViewById<TextView>(R.id.tvFAQDescription)
        // A collapsed answer has maxLines 0, so it shows no lines.
        assertEquals(0, answer.maxLines)
        // Clicking pathFAQ expands this row to 10 lines and recolours its title, while row 0 stays
        // collapsed.
        row.findViewById<android.view.View>(R.id.pathFAQ).performClick()
        idleUntil { answer.maxLines == 10 }
        assertEquals(ContextCompat.getColor(activity, R.color.color2fd175), title.currentTextColor)
        assertEquals(0, rows(list)[0].findViewById<TextView>(R.id.tvFAQDescription).maxLines)

        // A second click collapses the row again and restores the title's original colour.
        row.findViewById<android.view.View>(R.id.pathFAQ).performClick()
        idleUntil { answer.maxLines == 0 }
        assertEquals(ContextCompat.getColor(activity, R.color.color292d4b), title.currentTextColor)
    }

    /** Turned sideways, the steps need scrolling. */
    @Test
    @Config(qualifiers = "land")
    fun howToUseShowsTheNumberedSteps() {
        signIn("+15550502", "Ann")
        val activity = launch().get()
        openFromMain(activity, R.id.lytSettings, R.id.settingsFragment)
        navController(activity).navigate(R.id.action_settingsFragment_to_howToUseFragment)
        idleUntilAt(activity, R.id.howToUseFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvHowToUse)
        idleUntil { list.adapter?.itemCount == 6 }
        val lorem = activity.getString(R.string.loremipsum)
        // Each step is scrolled into view before it is read, since in landscape the six rows are
        // not all bound at once.
        val steps = (0 until 6).map { position ->
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        // Row p reads "p+1.Title p+1" and then the lorem text, so row 0 reads "1.Title 1".
        assertEquals((1..6).map { listOf("$it.Title $it", lorem) }, steps)
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        scrollThrough(list) { "${it + 1}.Title ${it + 1}" }
    }
}
