package app.uploadphoto

import com.cyvolix.data.api.model.ContactPhoneList

/**
 * Passing a Set means duplicate phone numbers are already removed.
 */
suspend fun UploadPhotoViewModel.saveContact(phoneList: Set<String>) =
    networkModule
        .createApiService()
        .saveContact(ContactPhoneList(phoneList))
