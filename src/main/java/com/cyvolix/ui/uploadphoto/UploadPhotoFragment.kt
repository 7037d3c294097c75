package com.cyvolix.ui.uploadphoto

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.binding.EditFieldsBinding
import app.coroutine.CoroutineLauncher
import app.uploadphoto.UploadPhotoBackListener
import app.uploadphoto.UploadPhotoResultObserver
import app.uploadphoto.UploadPhotoViewModel
import app.uploadphoto.readPhoneContacts
import app.uploadphoto.saveAvatar
import app.uploadphoto.saveContact
import app.uploadphoto.saveName
import app.util2.AppUtils
import app.util2.AppUtils.setGone
import app.util2.AppUtils.setVisible
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import unnamed.UploadPhotoObserver

/**
 * Profile photo and name after sign-up, which also uploads the phone's contacts. Opened from
 * settings with CHANGE_NAME=true it only saves the name and goes back.
 */
class UploadPhotoFragment : BaseFragment(), View.OnClickListener {

    val viewModel: UploadPhotoViewModel by viewModel()
    lateinit var easyImage: EasyImage

    @JvmField
    var changeNameMode = false

    companion object {
        // Static, as UploadPhotoObserver reads it.
        lateinit var binding: EditFieldsBinding
    }

    override fun getLayoutId(): Int = R.layout.fragment_upload_photo

    override fun setupViews() {
        binding = viewDataBinding as EditFieldsBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.searchMode = false
        changeNameMode = arguments?.getBoolean("CHANGE_NAME") ?: false

        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle(resources.getString(R.string.uploadprofilephoto))
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName(getString(R.string.app_name))
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()

        binding.btnBack.setOnClickListener(UploadPhotoBackListener(this))
        binding.lytSelectPhoto.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)

        viewModel.saveAvatarResult.observe(viewLifecycleOwner, UploadPhotoObserver<Any>(0, this))
        viewModel.saveNameResult.observe(viewLifecycleOwner, UploadPhotoObserver<Any>(1, this))
        viewModel.saveContactResult.observe(viewLifecycleOwner, UploadPhotoResultObserver(this))

        val user = AppUtils.loadObject("USER_MODEL", User::class.java)
        if (user?.avatar != null) {
            AppUtils.loadImage(binding.resultImage, user.avatar)
            togglePhotoView()
        }
        if (changeNameMode) {
            binding.etName.setText(user?.name)
        } else {
            val contacts = readPhoneContacts(requireContext())
            CoroutineLauncher.launch(viewModel.saveContactResult) { viewModel.saveContact(contacts) }
        }
    }

    /**
     * Swaps the placeholder for the chosen photo.
     */
    fun togglePhotoView() {
        binding.lytBasePhoto.setGone()
        binding.lytPhoto.setVisible()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.lytSelectPhoto -> easyImage.openChooser(this)
            R.id.btnVerify -> {
                toggleKeyboard()
                val name = binding.etName.text.toString()
                CoroutineLauncher.launch(viewModel.saveNameResult) { viewModel.saveName(name) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object :
            DefaultCallback() {
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                super.onImagePickerError(error, source)
                error.printStackTrace()
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    val file = imageFiles[0].file
                    // Compressed off the main thread; the upload is started back on it.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        val compressedImageFile = Compressor.compress(requireContext(), file)
                        withContext(Dispatchers.Main) {
                            val part = MultipartBody.Part.createFormData(
                                "image",
                                "photo.jpg",
                                compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())
                            )
                            CoroutineLauncher.launch(viewModel.saveAvatarResult) { viewModel.saveAvatar(part) }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyViewHook() {
    }
}
