package com.cyvolix.ui.verify

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.base.BaseFragment
import app.util2.AppUtils
import app.util2.core.Logger
import app.util2.AppUtils.navigateSafe
import app.util2.AppUtils.setGone
import app.util2.AppUtils.setVisible
import app.verify.IntegrationDeepLinkObserver
import app.verify.VerifyResultObserver
import app.verify.VerifyViewModel
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.mapiz.R
import app.binding.MenuBinding
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Lets the user choose how to verify: SMS, Telegram or WhatsApp.
 */
class VerifyFragment : BaseFragment(), View.OnClickListener {

    /**
     * verify data binding
     */
    lateinit var binding : MenuBinding

    /**
     * verify viewmodel
     */
    private val viewModel : VerifyViewModel by viewModel()

    /**
     * Casts the base binding to this fragment's binding.
     */
    override fun setupViews() {
        // binding is lateinit, so every use in onViewCreated and onClick depends on this cast
        // having run first. A binding of another type fails here with ClassCastException.
        binding = viewDataBinding as MenuBinding
    }

    /**
     * Shows or hides the given view.
     */
    fun setViewVisible(view : View, visible : Boolean) {
        if (visible) {
            view.setVisible()
        } else {
            view.setGone()
        }
    }

    /**
     * Wires the option click listeners and the view model observers.
     */
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.searchMode = false
        Logger.log("alexalex")
        // The status check starts before any click listener or observer is attached.
        viewModel.launchCheckStatus()
        binding.lytWhatsapp.setOnClickListener(this)
        binding.lytTelegram.setOnClickListener(this)
        binding.lytSms.setOnClickListener(this)
        // Both observers are tied to viewLifecycleOwner, so they stop receiving results once the
        // view is destroyed, even though the view model lives on.
        viewModel.integrationResult.observe(viewLifecycleOwner, VerifyResultObserver(this))
        viewModel.createIntegrationResult.observe(viewLifecycleOwner, IntegrationDeepLinkObserver(this))
    }

    /**
     * Opens SMS verification or creates a Telegram or WhatsApp integration.
     */
    override fun onClick(view : View?) {
        // Only the three ids below react. Any other clicked view does nothing, and a null view
        // throws here.
        when (view!!.id) {
            R.id.lytSms -> {
                val navController = Navigation.findNavController(binding.root)
                navController.navigateSafe(R.id.action_verifyFragment_to_verifyNumberFragment)
            }
            R.id.lytWhatsapp -> {
                // The device description joins maker and model with " - ", for example "Maker -
                // Model1". The WhatsApp and Telegram branches differ only in the name passed to
                // CreateIntegrationRequest.
                viewModel.createIntegration(getScreenSize(), Build.MANUFACTURER.toString() + " - " + Build.MODEL, Build.VERSION.RELEASE, Locale.getDefault().displayLanguage, Locale.getDefault().displayCountry, AppUtils.getAndroidId(), CreateIntegrationRequest("whatsapp"))

            }
            R.id.lytTelegram -> {
                viewModel.createIntegration(getScreenSize(), Build.MANUFACTURER.toString() + " - " + Build.MODEL, Build.VERSION.RELEASE, Locale.getDefault().displayLanguage, Locale.getDefault().displayCountry, AppUtils.getAndroidId(), CreateIntegrationRequest("telegram"))

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyViewHook() {}

    /**
     * Layout of this fragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_verify

}
