package app.settings

import okhttp3.MultipartBody

/**
 * Uploads the image as one multipart part through the service.
 */
suspend fun SettingsViewModel.saveAvatar(viewModel: SettingsViewModel,
                                         imagePart: MultipartBody.Part) =
    viewModel.networkModule.createMapizService().saveAvatar(imagePart)
