/*
 * Extension that uploads an avatar part via the service returned by createApiService.
 */
package app.uploadphoto

import okhttp3.MultipartBody

suspend fun UploadPhotoViewModel.saveAvatar(avatarPart: MultipartBody.Part) =
    networkModule
        .createApiService()
        .saveAvatar(avatarPart)
