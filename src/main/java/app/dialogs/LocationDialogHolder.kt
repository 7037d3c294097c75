/*
 * Shares the location dialog with its listeners, so assign it before any click.
 */
package app.dialogs

import android.app.AlertDialog

object LocationDialogHolder {
    lateinit var infoDialog: AlertDialog
}
