/*
 * Shows the contract screen, which has three controls. A verify button follows the
 * action_contractFragment_to_permission navigation action. Two underlined labels, privacy and
 * terms, each open WebViewActivty with its own page address in the EXTRA_WEBVIEW_URL extra. The
 * optional param1 and param2 strings are read from the arguments in onCreate, before the view
 * exists. The view itself is inflated from fragment_contract and wired in onViewCreated.
 */
package com.cyvolix.ui.contract

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.util2.AppUtils
import app.util2.AppUtils.navigateSafe
import com.cyvolix.mapiz.R
import com.cyvolix.ui.activity.WebViewActivty
import com.google.android.material.button.MaterialButton

class ContractFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle both params stay null, and a missing key also yields null from
        // getString.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_contract, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialButton>(R.id.btnVerify).setOnClickListener {
            // The controller is found from the fragment's root view when the button is clicked, so
            // it is the one of the navigation host holding this fragment.
            val navController = Navigation.findNavController(view)
            navController.navigateSafe(R.id.action_contractFragment_to_permission)
        }

        val tvPrivacy = view.findViewById<TextView>(R.id.tvPrivacy)
        // OR-ing in the underline flag keeps any paint flags the layout already set.
        tvPrivacy.paintFlags = tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val tvTerms = view.findViewById<TextView>(R.id.tvTerms)
        tvTerms.paintFlags = tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        view.findViewById<TextView>(R.id.tvPrivacy).setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivty::class.java)
            // The terms handler below uses this same extra key with a different page.
            intent.putExtra("EXTRA_WEBVIEW_URL", "https://app.example/privacy.html")
            AppUtils.startActivitySafely(intent)
        }

        view.findViewById<TextView>(R.id.tvAmpersand).apply {
            // Any text the layout gives the separator between the two links is replaced here.
            text = "&"
        }

        view.findViewById<TextView>(R.id.tvTerms).setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivty::class.java)
            intent.putExtra("EXTRA_WEBVIEW_URL", "https://app.example/terms.html")
            AppUtils.startActivitySafely(intent)
        }
    }
}
