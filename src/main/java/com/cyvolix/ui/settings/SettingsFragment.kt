/*
 * Drives the settings screen: onViewCreated builds a single-image camera-or-gallery picker, sends
 * every row's click to onClick, starts observing avatar upload results and shows any stored
 * avatar. onClick sends each row to a web page, a navigation action, an exit dialog, the store
 * listing or the picker. A picked photo comes back through onActivityResult. There it is
 * compressed on the IO dispatcher, wrapped as a multipart part and handed on the main thread to
 * CoroutineLauncher with SaveAvatarCoroutine, whose outcome lands in viewModel.avatarResult for
 * AvatarUploadObserver. easyImage and binding are lateinit and must be set before any click or
 * result arrives.
 */
package com.cyvolix.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.util2.AppUtils
import app.util2.AppUtils.materialNegativeButton
import app.util2.AppUtils.materialPositiveButton
import app.util2.AppUtils.navigateSafe
import app.util2.AppUtils.setGone
import app.util2.AppUtils.setMaterialTitle
import app.util2.AppUtils.setMessage
import app.util2.AppUtils.showDialog
import app.base.BaseFragment
import app.settings.AvatarUploadObserver
import app.settings.SaveAvatarCoroutine
import app.settings.SettingsViewModel
import app.coroutine.CoroutineLauncher
import app.dialog.DialogClickListener
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import app.binding.SettingsBaseBinding
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.activity.WebViewActivty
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

class SettingsFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: SettingsBaseBinding
    val viewModel: SettingsViewModel by viewModel()
    /**
     * Built in onViewCreated and used by both openChooser and handleActivityResult; either call
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var easyImage: EasyImage

    override fun setupViews() {
        binding = viewDataBinding as SettingsBaseBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun onDestroyViewHook() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.searchMode = false

        // The picker offers camera and gallery, keeps photos in a folder named after the app_name
        // string and does not copy them to the public gallery. It allows a single selection, which
        // is why only the first picked file is used later.
        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle(resources.getString(R.string.uploadprofilephoto))
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName(getString(R.string.app_name))
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()

        binding.btnBack.setOnClickListener(this)
        binding.lytAbout.setOnClickListener(this)
        binding.lytBlocked.setOnClickListener(this)
        binding.lytChangeName.setOnClickListener(this)
        binding.lytEditFriend.setOnClickListener(this)
        binding.lytExit.setOnClickListener(this)
        binding.lytFAQ.setOnClickListener(this)
        binding.lytHowtoUse.setOnClickListener(this)
        binding.lytNotifications.setOnClickListener(this)
        binding.lytPrivacy.setOnClickListener(this)
        binding.lytRequests.setOnClickListener(this)
        binding.lytTermsConditions.setOnClickListener(this)
        binding.lytVote.setOnClickListener(this)
        binding.tvChangePhoto.setOnClickListener(this)

        // Registered before any photo can be picked, so the result of a later upload reaches
        // AvatarUploadObserver; tying it to viewLifecycleOwner stops it with the view.
        viewModel.avatarResult.observe(viewLifecycleOwner, AvatarUploadObserver(this))

        // The avatar is loaded, and the no-image layout hidden, only when a stored user exists and
        // its avatar is non-null; otherwise the no-image layout stays visible.
        val user = AppUtils.loadObject("USER_MODEL", User::class.java)
        if (user != null && user.avatar != null) {
            AppUtils.loadImage(binding.resultImage, user.avatar)
            binding.lytNoImage.setGone()
        }
    }

    override fun onClick(view: View?) {
        // The !! throws on a null view; every id handled here belongs to a view registered in
        // onViewCreated, and an unmatched id does nothing.
        when (view!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                toggleKeyboard()
            }
            R.id.lytAbout -> {
                // The web rows differ only in the page URL put under the EXTRA_WEBVIEW_URL extra
                // for WebViewActivty, and the intent is handed to AppUtils.startActivitySafely.
                val intent = Intent(requireContext(), WebViewActivty::class.java)
                intent.putExtra("EXTRA_WEBVIEW_URL", "https://site.example/how-to-use.html")
                AppUtils.startActivitySafely(intent)
            }
            R.id.lytBlocked -> {
                Navigation.findNavController(binding.root).navigateSafe(R.id.action_settingsFragment_to_blockedFragment)
            }
            // Reuses the upload-photo action, with CHANGE_NAME set to true in the arguments
            // bundle.
            R.id.lytChangeName -> {
                val bundle = Bundle()
                bundle.putBoolean("CHANGE_NAME", true)
                Navigation.findNavController(binding.root).navigateSafe(R.id.action_settingsFragment_to_uploadPhoto, bundle)
            }
            R.id.lytEditFriend -> {
                Navigation.findNavController(binding.root).navigateSafe(R.id.action_settingsFragment_to_zenmeRexFragment)
            }
            R.id.lytExit -> {
                // Opens a confirmation dialog in which the negative button's DialogClickListener
                // carries 0 and the positive button's carries 1.
                requireActivity().showDialog {
                    materialNegativeButton(resources.getString(R.string.no), DialogClickListener(0, this))
                    materialPositiveButton(resources.getString(R.string.yes), DialogClickListener(1, this@SettingsFragment))
                    setMaterialTitle(resources.getString(R.string.exit))
                    setMessage(resources.getString(R.string.exit_description))
                }
            }
            R.id.lytFAQ -> {
                val intent = Intent(requireContext(), WebViewActivty::class.java)
                intent.putExtra("EXTRA_WEBVIEW_URL", "https://site.example/faq.html")
                AppUtils.startActivitySafely(intent)
            }
            R.id.lytHowtoUse -> {
                val intent = Intent(requireContext(), WebViewActivty::class.java)
                intent.putExtra("EXTRA_WEBVIEW_URL", "https://site.example/how-to-use.html")
                AppUtils.startActivitySafely(intent)
            }
            R.id.lytNotifications -> {
                Navigation.findNavController(binding.root).navigateSafe(R.id.action_settingsFragment_to_notificationsFragment)
            }
            R.id.lytPrivacy -> {
                val intent = Intent(requireContext(), WebViewActivty::class.java)
                intent.putExtra("EXTRA_WEBVIEW_URL", "https://site.example/privacy.html")
                AppUtils.startActivitySafely(intent)
            }
            R.id.lytRequests -> {
                Navigation.findNavController(binding.root).navigateSafe(R.id.action_settingsFragment_to_requestsFragment)
            }
            R.id.lytTermsConditions -> {
                val intent = Intent(requireContext(), WebViewActivty::class.java)
                intent.putExtra("EXTRA_WEBVIEW_URL", "https://site.example/terms.html")
                AppUtils.startActivitySafely(intent)
            }
            R.id.lytVote -> {
                // The market: URI asks the store app for this package's listing. If no activity
                // can handle it, ActivityNotFoundException is caught and the same listing is
                // opened as a web page instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${activity?.applicationContext?.packageName}")
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${activity?.applicationContext?.packageName}")
                        )
                    )
                }
            }
            R.id.tvChangePhoto -> {
                // Starts the picker built in onViewCreated; its result comes back through
                // onActivityResult.
                easyImage.openChooser(this)
            }
        }
    }

    /**
     * Holds the most recent pick; the coroutine below reads it with !!, so it must stay non-null
     * from assignment until compression starts.
     */
    var selectedMediaFile: MediaFile? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // EasyImage reads the returned intent and reports the outcome through the callback methods
        // below.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object :
            DefaultCallback() {
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                // Picker errors are only printed to the log; nothing is shown on screen.
                super.onImagePickerError(error, source)
                error.printStackTrace()
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    // Only the first file is used, matching allowMultiple(false).
                    selectedMediaFile = imageFiles[0]

                    // Compression reads and writes files, so it runs on the IO dispatcher rather
                    // than the main thread, in the view's scope, so leaving the screen cancels it.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        // compress is a suspend call that uses the library's default settings and
                        // returns the compressed file, which is the one uploaded.
                        val compressedImageFile = Compressor.compress(
                            requireContext(),
                            selectedMediaFile!!.file // File to be compress
                        )

                        // Switches to the main thread before calling the view model and
                        // CoroutineLauncher.
                        withContext(Dispatchers.Main) {
                            CoroutineLauncher.launch(
                                viewModel.avatarResult,
                                SaveAvatarCoroutine(
                                    viewModel,
                                    MultipartBody.Part.createFormData(
                                        "image",
                                        "photo.jpg",
                                        compressedImageFile.asRequestBody(
                                            "image/*".toMediaTypeOrNull()
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }

            override fun onCanceled(source: MediaSource) {
                super.onCanceled(source)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
