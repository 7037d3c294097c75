/*
 * Opens a messaging app addressed to phone with an invitation text prefilled, and then dismisses
 * the shared SMS dialog.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class SmsClickListener(val phone: String,
                       val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The number is appended directly to the scheme, so phone "123" gives the URI sms:123.
        intent.data = Uri.parse("sms:" + phone)

        intent.putExtra("sms_body",
                "Come to Mapiz App https://play.google.com/store/apps/details?id=YOUR_APP_ID")

        context.startActivity(intent)
        SmsDialogHolder.infoDialog.dismiss()
    }

}
