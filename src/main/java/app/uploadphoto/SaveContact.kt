/*
 * Extension that wraps the contact set in ContactPhoneList and sends it via the API service.
 */
package app.uploadphoto

import com.cyvolix.data.api.model.ContactPhoneList
import com.cyvolix.data.api.model.ContactRequestModel

suspend fun UploadPhotoViewModel.saveContact(phoneList: Set<ContactRequestModel>) =
    networkModule
        .createApiService()
        .saveContact(ContactPhoneList(phoneList))
