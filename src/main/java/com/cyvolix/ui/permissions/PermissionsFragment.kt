/*
 * Walks the user through granting contacts, fine location and notification access. Each row shows
 * a tappable Allow label while access is missing and a tick once it is granted, and Next appears
 * only when all three are on. Contacts and location use runtime permission requests whose results
 * come back to onRequestPermissionsResult. Notifications are turned on in the system settings
 * screen and picked up again in onResume. Each refresh rewrites one granted flag and then
 * re-evaluates Next from all three, and Next goes to verification or the main screen depending on
 * whether a stored token exists.
 */
package com.cyvolix.ui.permissions

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.Navigation
import app.base.BaseFragment
import app.uploadphoto.UploadPhotoViewModel
import app.util.FirebaseLogManager
import app.util2.AppUtils
import app.util2.AppUtils.navigateSafe
import app.util2.core.SpManager
import com.cyvolix.mapiz.R
import app.binding.FragmentPermissionsBinding
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.activity.WebViewActivty
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PermissionsFragment : BaseFragment(), View.OnClickListener {

    private val uploadPhotoViewModel : UploadPhotoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UploadPhotoViewModel>()
    }


    private lateinit var firebaseLogManager: FirebaseLogManager

    /**
     * These codes let onRequestPermissionsResult tell the contacts (100) and location (102)
     * requests apart.
     */
    private val notificationRequestCode = 101
    private val locationRequestCode = 102
    private val contactRequestCode = 100

    override fun getLayoutId(): Int {
        return R.layout.fragment_permissions
    }

    lateinit var binding: FragmentPermissionsBinding
    override fun setupViews() {
        binding = viewDataBinding as FragmentPermissionsBinding
    }

    /**
     * Uses the fragment's requestPermissions, so the result comes back to this fragment's
     * onRequestPermissionsResult with the same request code.
     */
    fun requestPermission(permission: String, requestCode: Int) {
        requestPermissions(arrayOf(permission), requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults is not read; each branch re-checks the permission, so a cancelled request,
        // which returns empty arrays, just shows the current state.
        when (requestCode) {
            notificationRequestCode -> {
            }
            locationRequestCode -> {
                updateLocationStatus()
                // firebaseLogManager is assigned in onViewCreated, which has run before any Allow
                // tap can start a request.
                firebaseLogManager.analytics.logEvent("location_permission", null)

            }
            contactRequestCode ->{
                updateContactStatus()
                firebaseLogManager.analytics.logEvent("contact_permission", null)
            }
        }

    }

    private fun updateContactStatus(){
        readContactsGranted = hasPermission(Manifest.permission.READ_CONTACTS)
        if (readContactsGranted) {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout, so hiding the label
            // does not move the views around it.
            binding.tvContactAllow.visibility = View.INVISIBLE
            binding.imgContactPick.visibility =  View.VISIBLE
        } else {
            binding.tvContactAllow.visibility = View.VISIBLE
            binding.imgContactPick.visibility =  View.INVISIBLE
        }
        updateNextButton()
    }

    private fun updateNextButton() {
        // Next is only offered once location, notifications and contacts are all allowed
        if (fineLocationGranted && notificationsEnabled  && readContactsGranted) {
            // This runs after every flag change, so the button follows the latest checks; for
            // example, location and contacts granted with notifications off leaves it INVISIBLE.
            binding.btnNext.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.INVISIBLE
        }
    }

    private fun updateLocationStatus() {
       fineLocationGranted = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

        if (fineLocationGranted) {
            binding.tvLocationAllow.visibility = View.INVISIBLE
            binding.imgLocationTick.visibility =  View.VISIBLE
        } else {
            binding.tvLocationAllow.visibility = View.VISIBLE
            binding.imgLocationTick.visibility =  View.INVISIBLE
        }
        updateNextButton()
    }


    override fun onResume() {
        super.onResume()

        // All three states are re-read here because the user can change any of them in the system
        // settings while the fragment is paused. Until each flag is refreshed, the earlier
        // updateNextButton calls still use values from the previous check. Only the calls after
        // updateLocationStatus see all three fresh.
        updateContactStatus()

        // Notifications may have been enabled in the system settings meanwhile
        notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        if (notificationsEnabled) {
            binding.tvNotificationAllow.visibility = View.INVISIBLE
            binding.imgNotificationTick.visibility =  View.VISIBLE
        } else {
            binding.tvNotificationAllow.visibility = View.VISIBLE
            binding.imgNotificationTick.visibility =  View.INVISIBLE
        }
        updateNextButton()

        updateLocationStatus()
        updateNextButton()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.searchMode = false


        binding.tvContactAllow.setOnClickListener(this)
        binding.tvLocationAllow.setOnClickListener(this)
        binding.tvNotificationAllow.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set on the text.
        binding.tvPrivacy.paintFlags = binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
       binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    val intent = Intent(requireContext(), WebViewActivty::class.java)
                    intent.putExtra("EXTRA_WEBVIEW_URL", "https://app.example/privacy.html") // Send the link as an extra
                    AppUtils.startActivitySafely(intent)
                }
            }
        )
        binding.tvAmpersand.text = "&"
        binding.tvTerms.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(requireContext(), WebViewActivty::class.java)
                    intent.putExtra("EXTRA_WEBVIEW_URL", "https://app.example/terms.html") // Send the link as an extra
                    AppUtils.startActivitySafely(intent)
                }
            }
        )

        // This is created after the listeners are attached, but taps are handled on the main
        // thread only after onViewCreated returns.
        firebaseLogManager = FirebaseLogManager(requireActivity())

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnNext -> {

                // An empty token counts as missing: both "" and null lead to the verification
                // screen, and any other value leads to the main screen.
                val token = SpManager.getInstance().getString("SPPARAM_TOKEN")

                if(token.isNullOrEmpty())
                {
                    Navigation.findNavController(binding.root).navigateSafe(R.id.action_permissionsFragment_to_verifyFragment)
                } else{
                    Navigation.findNavController(binding.root).navigateSafe(R.id.action_permissionsFragment_to_mainFragment)
                }
            }
            R.id.tvContactAllow ->{
                // The result arrives under contactRequestCode, and that branch refreshes the
                // contacts row.
                requestPermission(Manifest.permission.READ_CONTACTS, contactRequestCode)
            }
            R.id.tvNotificationAllow -> {

                val intent = Intent()
                // From API 26 the app notification settings screen reads the package from
                // Settings.EXTRA_APP_PACKAGE. Older releases read the app_package and
                // app_uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The action is the same in both branches; only the extras that carry the
                    // package differ.
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                } else {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                    intent.putExtra("app_package", requireContext().packageName)
                    intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                }

                // No result comes back from this screen; the change is picked up by onResume when
                // the user returns.
                requireContext().startActivity(intent)
            }
            R.id.tvLocationAllow -> {
                // The result arrives under locationRequestCode, and that branch refreshes the
                // location row.
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, locationRequestCode)
                firebaseLogManager.analytics.logEvent("pushnotification_permission", null)
            }
        }
    }

    override fun onDestroyViewHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
