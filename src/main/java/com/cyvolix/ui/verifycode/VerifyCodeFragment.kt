/*
 * Collects a six-digit code from six separate boxes and sends it to the view model, together with
 * the integration and reference taken from the navigation arguments; a second button asks for the
 * code again by re-creating the integration with device details. setupViews must run first to set
 * the shared binding; onViewCreated then reads the arguments, raises the keyboard, attaches
 * listeners and registers four LiveData observers. onClick reads the argument fields, so those
 * must already be set. Each observer receives this fragment, so the view model results come back
 * through them, bound to the view lifecycle.
 */
package com.cyvolix.ui.verifycode

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseFragment
import app.integration.FifthCodeBoxWatcher
import app.integration.FirstCodeBoxWatcher
import app.integration.FourthCodeBoxWatcher
import app.integration.IntegrationViewModel
import app.integration.SecondCodeBoxWatcher
import app.integration.ThirdCodeBoxWatcher
import app.integration.VerifyContactsObserver
import app.integration.VerifyNavigateObserver
import app.integration.VerifyRegisterObserver
import app.integration.VerifyStatusObserver
import app.util.IntegrationClient
import app.util2.AppUtils
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.ResolveIntegrationRequest
import com.cyvolix.mapiz.R
import app.binding.VerifyCodeBindingBase
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Fragment where the user enters the six-digit verification code.
 */
class VerifyCodeFragment : BaseFragment(), View.OnClickListener {

    val viewModel : IntegrationViewModel by viewModel()

    companion object {
        // Because binding sits in the companion object, every instance of this fragment shares it,
        // and each call to setupViews replaces it.
        lateinit var binding : VerifyCodeBindingBase
    }

    /**
     * Integration passed in the SEND_INTEGRATION argument
     */
    private lateinit var integration : String
    /**
     * Reference passed in the SEND_REFERENCE argument
     */
    private lateinit var reference : String
    /**
     * Phone number passed in the SEND_PHONE argument
     */
    private lateinit var resultPhoneNumber : String

    private lateinit var integrationClient : IntegrationClient

    private var attempts : Int = 1

    override fun setupViews() {
        // A binding of any other type makes this cast throw ClassCastException.
        binding = viewDataBinding as VerifyCodeBindingBase
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.searchMode = false
        val bundle = arguments
        // A missing key becomes an empty string. With a null bundle the three lateinit fields stay
        // unset, and onClick would throw when it reads them.
        if (bundle != null) {
            integration = bundle.getString("SEND_INTEGRATION") ?: ""
            reference = bundle.getString("SEND_REFERENCE") ?: ""
            resultPhoneNumber = bundle.getString("SEND_PHONE") ?: ""
        }
        // Bring up the keyboard for entering the code
        val imm = viewDataBinding?.root?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        binding.etCode1.requestFocus()
        // Watchers are attached to the first five boxes only; the sixth box is read directly in
        // onClick.
        binding.etCode1.addTextChangedListener(FirstCodeBoxWatcher())
        binding.etCode2.addTextChangedListener(SecondCodeBoxWatcher())
        binding.etCode3.addTextChangedListener(ThirdCodeBoxWatcher())
        binding.etCode4.addTextChangedListener(FourthCodeBoxWatcher())
        binding.etCode5.addTextChangedListener(FifthCodeBoxWatcher())
        binding.btnVerify.setOnClickListener(this)
        binding.tvSendCodeAgain.setOnClickListener(this)
        // Four results, from saving contacts, resolving, registering and creating, each go to
        // their own observer, which is given this fragment.
        viewModel.saveContactResult.observe(viewLifecycleOwner, VerifyNavigateObserver(this))
        viewModel.resolveIntegrationResult.observe(viewLifecycleOwner, VerifyRegisterObserver(this))
        viewModel.registerResult.observe(viewLifecycleOwner, VerifyContactsObserver(this))
        viewModel.createIntegrationResult.observe(viewLifecycleOwner, VerifyStatusObserver(this))
        // The client is built from networkModule() after the observers are registered.
        integrationClient = IntegrationClient(networkModule())
    }

    override fun onClick(view : View?) {
        // The !! throws NullPointerException if a null view is passed.
        when (view!!.id) {
            R.id.btnVerify -> {
                toggleKeyboard()
                // The code joins the boxes in order: boxes holding 4, 8, 1, 5, 0 and 2 give
                // "481502". An empty box just makes the string shorter.
                viewModel.launchResolveIntegration(
                    ResolveIntegrationRequest(
                        "${binding.etCode1.text.toString()}${binding.etCode2.text.toString()}${binding.etCode3.text.toString()}${binding.etCode4.text.toString()}${binding.etCode5.text.toString()}${binding.etCode6.text.toString()}",
                        integration,
                        reference
                    )
                )
            }
            R.id.tvSendCodeAgain -> {
                // The device string joins manufacturer and model with " - ". The request reuses
                // the integration, phone number and reference from the arguments.
                viewModel.launchCreateIntegration(
                    getScreenSize(),
                    Build.MANUFACTURER.toString() + " - " + Build.MODEL,
                    Build.VERSION.RELEASE,
                    Locale.getDefault().displayLanguage,
                    Locale.getDefault().displayCountry,
                    AppUtils.getAndroidId(),
                    CreateIntegrationRequest(
                        integration,
                        resultPhoneNumber,
                        reference
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyViewHook() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_verify_code

}
