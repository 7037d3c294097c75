/*
 * Closes the shared location dialog and does nothing else.
 */
package app.dialogs

import android.view.View

class LocationDismissListener : View.OnClickListener {
    override fun onClick(v: View?) {
        LocationDialogHolder.infoDialog.dismiss()
    }
}
