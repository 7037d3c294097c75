/*
 * Checks the notification switches against the server. They start checked from the stored
 * settings, and two toggles are written back. Reopening the screen shows the server's new values.
 */
package com.cyvolix.chatset

import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationsTest : AppTest() {

    @Test
    fun switchesShowTheStoredSettingsAndATogglePutsTheNewValue() {
        signIn("+15550401", "Ann")
        val token = SPUtils.getInstance().getString("SPPARAM_TOKEN")
        val activity = launch().get()
        openFromMain(activity, R.id.lytSettings, R.id.settingsFragment)
        click(activity, R.id.lytNotifications)
        idleUntilAt(activity, R.id.notificationsFragment)
        fun switch(id: Int) = activity.findViewById<CompoundButton>(id)
        // Waits until all three switches show as checked.
        idleUntil { switch(R.id.switch3).isChecked && switch(R.id.switch4).isChecked && switch(R.id.switch5).isChecked }

        switch(R.id.switch3).performClick()
        switch(R.id.switch5).performClick()
        // Toggling switch3 and switch5 turns push and email false on the server, while general and
        // sms stay true.
        idleUntil { settingsOnServer(token) == mapOf("general" to "true", "push" to "false", "email" to "false", "sms" to "true") }

        click(activity, R.id.btnBack)
        idleUntilAt(activity, R.id.settingsFragment)
        click(activity, R.id.lytNotifications)
        idleUntilAt(activity, R.id.notificationsFragment)
        idleUntil { switch(R.id.switch4).isChecked }
        // On reopening, the screen reads the values back, leaving only switch4 on.
        assertEquals(listOf(false, true, false), listOf(R.id.switch3, R.id.switch4, R.id.switch5).map { switch(it).isChecked })
    }
}
