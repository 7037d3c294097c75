/*
 * Shares the SMS dialog with its listeners, so assign it before any click.
 */
package app.dialogs

import android.app.AlertDialog

object SmsDialogHolder {
    lateinit var infoDialog: AlertDialog
}
