/*
 * Shows a premium screen that loops a bundled video, requests purchase offerings and lets the user
 * buy the first package or close the screen. The player is built lazily by startPlayer and
 * released on pause, stop and destroy, so onStart and onResume build it again. onViewCreated
 * attaches the observers, click listeners and offerings request, each given this fragment as the
 * receiver of results, and logs a view event. Closing calls navigateNext, which picks the next
 * destination after a 500 ms delay. The binding lives in the companion object, so every instance
 * shares it.
 */
package com.cyvolix.ui.premium

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.navigation.Navigation

import app.util2.AppUtils.loadObject
import app.util2.AppUtils.navigateSafe
import app.util2.core.Logger
import app.util2.core.SpManager
import app.core.MainThread
import app.util.FirebaseLogManager
import app.base.BaseFragment
import app.premium.CheckIntegrationObserver
import app.premium.OfferingsErrorHandler
import app.premium.OfferingsHandler
import app.premium.PremiumViewModel
import app.premium.PurchaseErrorHandler
import app.premium.PurchaseSuccessHandler
import app.premium.RegisterObserver
import com.appsflyer.AppsFlyerLib
import com.cyvolix.App
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import app.binding.FragmentPremiumBinding
import com.cyvolix.ui.MainActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith

import kotlin.jvm.internal.Ref

import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumFragment : BaseFragment(), View.OnClickListener {

    val viewModel: PremiumViewModel by viewModel()
    /**
     * Assigned in onViewCreated before the click listeners are attached, so onClick can pass it to
     * the analytics call.
     */
    lateinit var baseContext: Context
    private lateinit var firebaseLogManager: FirebaseLogManager

    val TAG = "PremiumFragment"
    /**
     * onClick only ever buys packages[0]; while this is empty the continue button does nothing.
     */
    var packages = emptyList<Package>()
    var referrer = ""

    /**
     * Starts false, and the continue button does nothing until it is true.
     */
    var canPurchase = false


    /**
     * Null means no live player; startPlayer creates one and releasePlayer resets this to null.
     */
    private var player: SimpleExoPlayer? = null

    fun initBinding() {
        binding = viewDataBinding as FragmentPremiumBinding
    }

    /**
     * An existing player is reused, but the media source is always set and prepared again, so
     * back-to-back calls from onStart and onResume re-prepare the same video.
     */
    private fun startPlayer() {
        if (player == null) {
            player = context?.let { SimpleExoPlayer.Builder(it).build() }
            binding.premiumVideoPlayer.player = player
            player!!.playWhenReady = true
            player!!.repeatMode = Player.REPEAT_MODE_ALL
        }
        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.mapiz_premium)
        val dataSourceFactory = context?.let { DefaultDataSourceFactory(it, "ua") }
        val videoSource = dataSourceFactory?.let {
            ProgressiveMediaSource
                .Factory(it, DefaultExtractorsFactory())
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                .createMediaSource(MediaItem.fromUri(uri))
        }

        val mediaSource = videoSource!!
        // prepare loads the source just set; playWhenReady, set at creation, starts playback once
        // it is ready.
        player!!.run {
            setMediaSource(mediaSource)
            prepare()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag goes on the activity window, so it affects the whole activity, not only this
        // fragment.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Created here so that it exists before onViewCreated and onClick log events.
        firebaseLogManager = FirebaseLogManager(requireContext())
    }

    fun navigateNext() {
        // Read before the delay; the delayed block uses this snapshot.
        val data: Uri? = activity?.intent?.data

        MainThread.handler.postDelayed({
            if (data != null) {
                viewModel.onDeepLinkSuccess(
                    SpManager.getInstance().getString("KEY_REFERENCE"),
                    SpManager.getInstance().getString("KEY_INTEGRATION")
                )
            } else {
                // readContactsGranted is read but not refreshed in this branch.
                Logger.log("adasdsadaseqwe", readContactsGranted)
                val token = SpManager.getInstance().getString("SPPARAM_TOKEN")
                if (token.isNullOrEmpty()) {
                    // No checkPermissions call precedes this check, so the flags keep whatever
                    // values they already hold.
                    if (fineLocationGranted && readContactsGranted && notificationsEnabled) {
                        Navigation.findNavController(binding.root)
                            .navigateSafe(R.id.action_premiumFragment_to_verifyFragment)
                    } else {
                        Navigation.findNavController(binding.root)
                            .navigateSafe(R.id.action_premiumFragment_to_contractFragment)
                    }
                } else {
                    val user: User? = loadObject("USER_MODEL", User::class.java)
                    // With a token but no saved user, the block ends without navigating.
                    if (user != null) {
                        // Only a user with both avatar and name empty is sent to the photo step;
                        // either one being set skips it.
                        if (user.avatar.isNullOrEmpty() && user.name.isNullOrEmpty()) {
                            Navigation.findNavController(binding.root)
                                .navigateSafe(R.id.action_premiumFragment_to_uploadPhotoFragment)
                            // Leaves only the delayed block, not navigateNext.
                            return@postDelayed
                        }
                        // Refreshes the permission flags before they decide between the main and
                        // permissions screens.
                        checkPermissions()
                        if (fineLocationGranted && readContactsGranted && notificationsEnabled) {
                            Navigation.findNavController(binding.root)
                                .navigateSafe(R.id.action_premiumFragment_to_mainFragment)
                        } else {
                            Navigation.findNavController(binding.root)
                                .navigateSafe(R.id.action_premiumFragment_to_permissionsFragment)
                        }
                    }
                }
            }
        }, 500)
    }

    /**
     * Calling it with no player only logs and leaves the field null.
     */
    private fun releasePlayer() {
        Log.d(TAG, "releasePlayer: video stopped")
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }


    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
        // Above SDK 23 the player starts here and again in onResume; at 23 or below only onResume
        // starts it.
        if (Build.VERSION.SDK_INT > 23) {
            startPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        startPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Casts the base class view binding into the shared companion binding.
     */
    override fun setupViews() { initBinding() }

    override fun getLayoutId(): Int = R.layout.fragment_premium

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.searchMode = false
        // Both observers are tied to the view lifecycle and get this fragment to act on results.
        viewModel.checkIntegrationResult.observe(
            viewLifecycleOwner,
            CheckIntegrationObserver(this)
        )
        viewModel.registerResult.observe(
            viewLifecycleOwner,
            RegisterObserver(this)
        )
        baseContext = binding.root.context

        binding.btnContinue.setOnClickListener(this)
        binding.premiumButtonClose.setOnClickListener(this)

        // The error and success handlers both receive this fragment.
        Purchases.sharedInstance.getOfferingsWith(
            OfferingsErrorHandler(this),
            OfferingsHandler(this)
        )



        val mAppsFlyer = AppsFlyerLib.getInstance()
        val EVENT_TYPE = "premium_page_jt_view"
        // Null values mean only the event name is sent.
        val eventValues: MutableMap<String?, Any?>? = null
        mAppsFlyer.logEvent(baseContext, EVENT_TYPE, eventValues)
        firebaseLogManager.analytics.logEvent(EVENT_TYPE, null)

        // Cleared every time this view is created.
        App.Flags.enabled = false
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.btnContinue -> {
                Log.d(TAG, "onClick: continue button clicked")
                if (canPurchase) {
                    if (packages.isNotEmpty()) {
                        activity?.let {
                            // Shared between the error and success callbacks
                            val purchaseHandled = Ref.BooleanRef()
                            // Both handlers share this same reference object.
                            purchaseHandled.element = false
                            Purchases.sharedInstance.purchasePackageWith(
                                it,
                                packages[0],
                                PurchaseErrorHandler(this, purchaseHandled),
                                PurchaseSuccessHandler(this, purchaseHandled)
                            )
                        }
                        // Logged whenever the list is non-empty and buying is allowed, even if
                        // there was no activity to start a purchase.
                        val EVENT_TYPE = "premium_page_jt_button_press"
                        AppsFlyerLib.getInstance().logEvent(baseContext, EVENT_TYPE, null)
                        firebaseLogManager.analytics.logEvent(EVENT_TYPE, null)
                    }
                }
            }
            R.id.premiumButtonClose -> {
                Log.d(TAG, "onClick: close button clicked")
                navigateNext()
            }
        }
    }

    companion object {
        /**
         * lateinit: reading it before setupViews assigns it throws, and it stays set after the
         * view is gone.
         */
        lateinit var binding: FragmentPremiumBinding
    }

}
