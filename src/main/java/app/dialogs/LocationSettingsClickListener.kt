/*
 * On click, runs the optional callback, opens the system location source settings screen through
 * the given context, and then dismisses the shared location dialog, in that order.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View

class LocationSettingsClickListener(val callback: (() -> Unit)?,
                                    val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.invoke()
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
        LocationDialogHolder.infoDialog.dismiss()
    }

}
