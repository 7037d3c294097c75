/*
 * A single shared listener instance that only closes the SMS dialog.
 */
package app.dialogs

import android.view.View

object SmsDismissListener : View.OnClickListener {
    override fun onClick(v: View?) {
        SmsDialogHolder.infoDialog.dismiss()
    }
}
