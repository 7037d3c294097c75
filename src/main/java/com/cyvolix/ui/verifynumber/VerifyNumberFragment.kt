/*
 * Collects a phone number through a country code picker linked to the phone field. Once the number
 * passes the picker's validity check, it asks CreateIntegrationViewModel for an "otp" integration
 * that carries device details. The result comes back through createIntegrationResult, which
 * onViewCreated passes to a VerifyNumberObserver built with this fragment. The binding cast in
 * setupViews lives in the companion object, so every instance shares it, and it must be set before
 * onViewCreated reads it.
 */
package com.cyvolix.ui.verifynumber

import android.os.Build
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.util.FirebaseLogManager
import app.util2.AppUtils
import app.util2.core.SpManager
import app.verifynumber.CreateIntegrationViewModel
import app.verifynumber.VerifyNumberObserver
import com.blankj.utilcode.util.ToastUtils
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.mapiz.R
import app.binding.PhoneLoginBindingBase
import com.cyvolix.ui.MainActivity
import com.hbb20.CountryCodePicker
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VerifyNumberFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set only in onClick, just before the request is made; reading it before then throws.
     */
    lateinit var resultPhoneNumber: String

    private lateinit var firebaseLogManager: FirebaseLogManager

    /**
     * Created once on first use, with no locking; the first use is the observe call in
     * onViewCreated.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CreateIntegrationViewModel>()
    }

    companion object {
        /**
         * One binding for the whole class, replaced by each call to setupViews.
         */
        lateinit var binding: PhoneLoginBindingBase
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_number
    }

    override fun onDestroyViewHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        binding = viewDataBinding as PhoneLoginBindingBase
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as? MainActivity
        if (activity != null) {
            activity.searchMode = false
        }


        binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.TURKISH);
        // Linking the phone field lets the picker read its digits for isValidFullNumber and
        // getFullNumberWithPlus; the default country is then set to "tr".
        binding.ccp.registerCarrierNumberEditText(binding.etPhoneNumber);
        binding.ccp.resetToDefaultCountry();
        binding.ccp.setDefaultCountryUsingNameCode("tr")
        binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);

        binding.btnVerify.setOnClickListener(this)

        viewModel.createIntegrationResult.observe(viewLifecycleOwner, VerifyNumberObserver(this))

        firebaseLogManager = FirebaseLogManager(requireContext())
    }

    override fun onClick(v: View?) {
        // A null view throws here. The "verify_sms_send" event is logged for each btnVerify click,
        // whether or not a request is sent.
        if (v!!.id == R.id.btnVerify) {
            // An empty field is reported first, so the validity check only runs on some input.
            if (binding.etPhoneNumber.text == null || binding.etPhoneNumber.text!!.isEmpty()) {
                ToastUtils.showShort("Phone number not empty")
            } else if (!binding.ccp.isValidFullNumber()) {
                ToastUtils.showShort("Phone number not valid")
            } else {
                // Stores the name code of the country chosen in the picker.
                SpManager.getInstance()
                    .putString("COUNTRY_NAME_CODE", binding.ccp.getSelectedCountryNameCode())

                // The result is the country code with a leading plus, followed by the carrier
                // digits; for "tr" it begins with "+90".
                resultPhoneNumber = binding.ccp.getFullNumberWithPlus()
                viewModel.createIntegration(
                    device_screen_resolution = getScreenSize(),
                    device_name = Build.MANUFACTURER.toString() + " - " + Build.MODEL,
                    device_version = Build.VERSION.RELEASE,
                    device_language = Locale.getDefault().displayLanguage,
                    device_country = Locale.getDefault().displayCountry,
                    device_uuid = AppUtils.getAndroidId(),
                    createIntegrationRequest = CreateIntegrationRequest(
                        integration = "otp",
                        phoneNumber = resultPhoneNumber
                    )
                )
            }

            // log firebase event
            firebaseLogManager.logEvent("verify_sms_send")
        }
    }
}
