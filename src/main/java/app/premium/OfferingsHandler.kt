/*
 * Enables purchasing and keeps the current offering's packages on the fragment. It then writes the
 * paywall texts and the close button's visibility through the fragment's shared binding. It
 * chooses between a weekly-price layout and the non-organic layout.
 */
package app.premium

import android.util.Log
import android.view.View
import app.util2.core.Logger
import com.cyvolix.App
import com.cyvolix.mapiz.R
import com.cyvolix.ui.premium.PremiumFragment
import com.revenuecat.purchases.Offerings

/**
 * Offerings callback. Stores the current offering's packages on the fragment and sets up the
 * paywall views from App.Flags.active.
 */
class OfferingsHandler(private val fragment: PremiumFragment) : Function1<Offerings, Unit> {
    override fun invoke(offerings: Offerings) {
        Log.d(fragment.TAG, "getPackages: ${offerings.all.size}")
        // With no current offering the fragment is left untouched, so canPurchase and packages
        // keep whatever values they had before.
        offerings.current?.let { offering ->
            fragment.canPurchase = true
            fragment.packages = offering.availablePackages

            App()
            if (App.Flags.active) {
                // Reads packages[0], so this branch needs at least one available package. For
                // example, a price of "$1.99" shows "then $1.99 / week" here and "$1.99 / week" on
                // the button.
                PremiumFragment.binding.textView11.text = "then ${fragment.packages[0].product.price} / week"
                PremiumFragment.binding.premiumButtonClose.visibility = View.VISIBLE
                PremiumFragment.binding.premiumButton.text = "${fragment.packages[0].product.price} / week"
                Logger.log("sadasdasd", "true")
            } else {
                // The non-organic branch swaps the title and subtitle for string resources, hides
                // textView10 but keeps its space, and removes the close button from the layout.
                PremiumFragment.binding.textView11.text = fragment.requireContext().getString(R.string.premium_non_organic_text)
                PremiumFragment.binding.textView10.visibility = View.INVISIBLE
                PremiumFragment.binding.textView8.text = fragment.requireContext().getString(R.string.premium_non_organic_title)
                PremiumFragment.binding.premiumButtonClose.visibility = View.GONE
                Logger.log("sadasdasd", "false")
            }

        } ?: run {
            Log.d(fragment.TAG, "getPackages: current null")
        }
    }
}
