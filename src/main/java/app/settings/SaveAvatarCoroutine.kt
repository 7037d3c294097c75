/*
 * Uploads the image part as the avatar, either directly through saveAvatar or through
 * SaveAvatarCoroutine. The invoke of SaveAvatarCoroutine runs the same upload.
 */
package app.settings

import com.cyvolix.data.api.model.RegisterResponseModel
import okhttp3.MultipartBody

suspend fun SettingsViewModel.saveAvatar(viewModel: SettingsViewModel,
                                         imagePart: MultipartBody.Part) =
    viewModel.networkModule.createApiService().saveAvatar(imagePart)

/**
 * The avatar upload as a task for CoroutineLauncher.
 */
class SaveAvatarCoroutine(private val viewModel: SettingsViewModel, private val imagePart: MultipartBody.Part) :
    suspend () -> RegisterResponseModel {
    override suspend fun invoke() = viewModel.saveAvatar(viewModel, imagePart)
}
