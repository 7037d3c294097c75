/*
 * Groups the contacts provider's phone rows by contact id into ContactModel entries and saves them
 * as a list. It then flattens each number with its contact's name into a set.
 */
package app.uploadphoto

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.cyvolix.data.api.model.ContactRequestModel
import com.cyvolix.data.model.ContactModel

/**
 * Reads the phone's contacts (nothing without READ_CONTACTS), keeps them under CONTACT_MODEL for
 * the add-friends screen and returns their numbers with names, as the contacts upload sends them.
 */
fun readPhoneContacts(context: Context): Set<ContactRequestModel> {
    // The LinkedHashMap keeps contacts in the order their ids first appear and merges the several
    // number rows of one contact.
    val contacts = LinkedHashMap<String, ContactModel>()
    // Without the permission the map stays empty, so an empty list is still saved and an empty set
    // returned.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column indices follow the projection order: 0 is the id, 1 the name and 2 the
                // number.
                val id = cursor.getString(0)
                val number = cursor.getString(2) ?: continue
                // The name is taken from the first row seen for that id.
                val contact = contacts.getOrPut(id) { ContactModel(id, cursor.getString(1)) }
                contact.phoneNumber.add(number)
            }
        }
    }
    AppUtils.saveList("CONTACT_MODEL", contacts.values.toList())
    // toSet drops only the entries that ContactRequestModel's equals treats as equal.
    return contacts.values.flatMap { contact ->
        contact.phoneNumber.map { ContactRequestModel(it, contact.name) }
    }.toSet()
}
