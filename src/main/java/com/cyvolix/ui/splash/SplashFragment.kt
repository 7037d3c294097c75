/*
 * Holds the splash screen until an attribution status appears under "af_status" in the
 * "mapizPreferences" shared preferences, then records it in App.Flags and posts a premium check to
 * the main thread one second later. The preferences are opened in onViewCreated, and onResume,
 * onStop and onDestroy then use them with !!. Purchase results and navigation are handled by task
 * and handler objects that are given this fragment. Once App.Flags.ready is true, later resumes
 * skip the wait and post the check directly.
 */
package com.cyvolix.ui.splash

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.base.BaseFragment
import app.core.MainThread
import app.splash.IntegrationCheckObserver
import app.splash.PurchaserInfoHandler
import app.splash.RegisterObserver
import app.splash.SplashNavigationTask
import app.splash.SplashPremiumCheckTask
import app.splash.SplashViewModel
import app.splash.SubscriptionErrorHandler
import com.cyvolix.App
import com.cyvolix.mapiz.R
import app.binding.ImageStepsBinding
import com.cyvolix.ui.MainActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {

    lateinit var binding: ImageStepsBinding

    val viewModel: SplashViewModel by viewModel()

    var phoneNumber: String = ""
    val TAG = "SplashFragment"
    /**
     * Null until onViewCreated assigns it.
     */
    private var preferences: SharedPreferences? = null
    var hasPurchased: Boolean = false

    // Waits for the attribution status before moving on from the splash screen.
    private val conversionListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences,
            key: String
        ) {
            // Only "af_status" is acted on; other keys written to the same file are ignored.
            when (key) {
                "af_status" -> {
                    val conversionValue = sharedPreferences.getString(key, null)
                    Log.d(TAG, "conversion value: $conversionValue")
                    // An empty or missing value sets no flags and posts nothing, so the splash
                    // keeps waiting for a later write while the listener is registered.
                    if (TextUtils.isEmpty(conversionValue)) {
                        Log.d(TAG, "conversion value is null or empty")
                    } else if (conversionValue == "Organic") {
                        Log.d(TAG, "conversion organic")
                        App.Flags.active = true
                        App.Flags.ready = true
                        MainThread.handler.postDelayed(SplashPremiumCheckTask(this@SplashFragment), 1000)
                    } else {
                        Log.d(TAG, "conversion non-organic")
                        App.Flags.active = false
                        App.Flags.ready = true
                        MainThread.handler.postDelayed(SplashPremiumCheckTask(this@SplashFragment), 1000)
                    }
                }
            }
        }
    }

    /**
     * Starts the purchaser-info request and returns hasPurchased as it is at call time, without
     * waiting for the handlers to receive the result.
     */
    fun checkPremium(): Boolean {
        Purchases.sharedInstance.getPurchaserInfoWith(SubscriptionErrorHandler(this), PurchaserInfoHandler(this))
        return hasPurchased
    }

    fun navigateNext() {
        // Null when there is no activity or the intent carries no data; the task gets that null as
        // it is.
        val data = activity?.intent?.data
        MainThread.handler.postDelayed(SplashNavigationTask(this, data), 500)
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun setupViews() {
        // The cast throws if the inflated layout's binding is not ImageStepsBinding.
        binding = viewDataBinding as ImageStepsBinding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }


    override fun onDestroy() {
        super.onDestroy()
        preferences!!.unregisterOnSharedPreferenceChangeListener(conversionListener)
    }

    override fun onResume() {
        super.onResume()
        if (!App.Flags.ready) {
            // Registered here and removed in onStop; a status written before this point, while
            // the fragment was not yet resumed or was stopped, is read now.
            preferences!!.registerOnSharedPreferenceChangeListener(conversionListener)
            conversionListener.onSharedPreferenceChanged(preferences!!, "af_status")
        } else {
            // Already ready, so the premium check is posted again on every resume.
            MainThread.handler.postDelayed(SplashPremiumCheckTask(this@SplashFragment), 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        preferences!!.unregisterOnSharedPreferenceChangeListener(conversionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity.also { (it as? MainActivity)?.searchMode = false }
        // Must run before onResume, which dereferences preferences.
        preferences = activity?.getSharedPreferences("mapizPreferences", MODE_PRIVATE)

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.checkIntegrationLiveData.observe(viewLifecycleOwner, IntegrationCheckObserver(this))
        viewModel.registerLiveData.observe(viewLifecycleOwner, RegisterObserver(this))
    }


    override fun onDestroyViewHook() {
    }

    companion object {
        const val STATE_NONE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
