/*
 * Extension that sends a nickname, wrapped in SaveNameRequestModel, via the API service.
 */
package app.uploadphoto

import com.cyvolix.data.api.model.SaveNameRequestModel

suspend fun UploadPhotoViewModel.saveName(nickName: String) =
    networkModule
        .createApiService()
        .saveName(SaveNameRequestModel(nickName))
