/*
 * Gathers app-wide helpers in one singleton: it reads Play Billing product details for prices and
 * free trials, turns price strings into a currency part and a two-decimal number, shows and hides
 * loader dialogs, and reads assets, dates, the device id and per-app remote config. The loader
 * helpers share state through the object's fields, so each dismiss call acts only on the dialog
 * that the matching show call last stored.
 */
package com.app.lib_common.CmnUtilities

import ai.app.lib_common.R

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.app.lib_common.Constant
import com.app.lib_common.loader.CustomLoader
import com.app.lib_common.loader.HistoryCustomLoader
import com.app.lib_common.loader.SocialCustomLoader
import com.app.lib_common.model.remoteConfig.AppWiseData
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.google.gson.Gson

import java.io.IOException
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CmnUtils {
    /**
     * Returns the formatted price of the offer's first pricing phase, or an empty string when the
     * offer has no phases.
     */
    private fun handlePricingForPlans(subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails): String {
        var price = ""
        val pricingPhases = subscriptionOfferDetails.pricingPhases
        pricingPhases.pricingPhaseList.let {
            if (it.isNotEmpty()) {
                val phase = it[0]
                price = phase.formattedPrice.toString()
            }
        }
        return price
    }

    fun fetchCurrencyFromString(input: String): String? {
        if(input.isEmpty()){
            return ""
        }
        // Takes the first run of letters or "$", or else a single currency symbol: "US$4.99" gives
        // "US$", "€4,99" gives "€", and "4.99" gives null.
        val regex = "([A-Za-z$]+)|(\\p{Sc})".toRegex()
        return regex.find(input)?.value
    }

    fun formatCurrencyToNumber(currency: String): String {
        if(currency.isEmpty()){
            return "0.0"
        }
        // The last "." or "," with one or two digits after it is the decimal mark ("€4,99"); any
        // other one groups thousands. The result always uses ".", whatever the device's locale.
        val value = currency.replace("[^\\d.,]".toRegex(), "").replace("[.,](?!\\d{1,2}$)".toRegex(), "")
            .replace(',', '.').toDouble()
        // Traced for "1.234,50 €": stripping leaves "1.234,50", the "." is dropped because two
        // digits and the end do not follow it, the "," becomes ".", and the result is "1234.50".
        val formattedValue = "%.2f".format(Locale.US, value)
        return formattedValue
    }

    /**
     * Reads a price only when the product has exactly two offers, taking the first phase of the
     * second offer; any other count returns an empty string.
     */
    fun getFreeTrailProductPrice(productDetails: ProductDetails): String {
        var price = ""
        // A null offer list makes this throw, so callers should pass only subscription products.
        productDetails.subscriptionOfferDetails!!.let {
            when (it.size) {
                2 -> {
                    price = handlePricingForPlans(it[1])
                }
            }
        }
        return price
    }

    fun hasFreeTrial(productDetails: ProductDetails): Boolean {
        var pricingPhase: ProductDetails.PricingPhase? = null
        // In-app products never count as having a trial.
        if (productDetails.productType.equals(BillingClient.ProductType.INAPP)) {
            return false
        } else {
            val pricingPhases =
                productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases
            // Only the first offer is checked; it has a trial if any of its phases costs zero
            // micros.
            pricingPhases?.pricingPhaseList!!.let {
                for (phase in it) {
                    if (phase.priceAmountMicros == 0L) {
                        pricingPhase = phase
                        break
                    }
                }
            }
        }
        return pricingPhase != null
    }

    lateinit var customLoader: CustomLoader
    lateinit var socialCustomLoader: SocialCustomLoader

    /**
     * Each call stores a new dialog in the field, and dismissLoader closes only that latest one.
     */
    fun showLoader(activity: Activity) {
        customLoader = CustomLoader(activity)
        customLoader.show()
    }

    fun dismissLoader() {
        // Calling this before any showLoader does nothing, because the lateinit property is not yet set.
        if (::customLoader.isInitialized) customLoader.dismiss()
    }

    /**
     * The dialog is returned as well as stored, so the caller can keep its own reference.
     */
    fun showSocialCustomLoader(activity: Activity): SocialCustomLoader {
        socialCustomLoader = SocialCustomLoader(activity)
        socialCustomLoader.show()
        return socialCustomLoader
    }

    fun dismissSocialCustomLoader() {
        if (socialCustomLoader != null) socialCustomLoader.dismiss()
    }

    /**
     * The result is typed Any, so callers must cast it to className; a null result from Gson makes
     * the !! throw.
     */
    fun stringToObject(jsonString: String, className: Class<*>): Any {
        val gson = Gson()
        val obj = gson.fromJson(jsonString, className)
        return obj!!
    }

    fun privacyPolicy(activity: Activity, eventName: String) {
        val privacy_policy: String = activity.getString(R.string.privacy_policy_url)
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(privacy_policy)
            )
        )
    }


    fun getAppVersionName(mActivity: Activity): String {
        return try {
            // Returns an empty string when the package lookup fails.
            mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun loadJSONFromAsset(mActivity: Activity, fileName: String): String? {
        var json: String? = null
        try {
            // ".json" is appended, so callers pass the asset name without the extension; any
            // IOException yields null.
            val inputStream = mActivity.assets.open("$fileName.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun getCurrentDate(): String {

        // Uses the device's default time zone and locale, giving a zero-padded year-month-day
        // string.
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val formatter: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val strDate: String = formatter.format(date)

        return strDate

    }

    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        val date: Date = calendar.time
        val formatter: DateFormat =
           SimpleDateFormat("HH:mm:ss",Locale.getDefault())
        return formatter.format(date)
    }

    var historyCustomLoader: HistoryCustomLoader? = null

    /**
     * While a dialog is held, further calls do nothing; dismissHistoryLoader clears the field so
     * the next call creates a new one.
     */
    fun showHistoryLoader(activity: Activity) {
        if (historyCustomLoader == null) {
            historyCustomLoader = HistoryCustomLoader(activity)
            historyCustomLoader?.show()
        }
    }

    fun dismissHistoryLoader() {
        historyCustomLoader?.dismiss()
        historyCustomLoader = null
    }

    /**
     * The lint check on hardware ids is suppressed; ANDROID_ID is read from secure settings.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getRemoteConfigByApp(activity: Activity, remoteConfigData: PlanResponse): AppWiseData {
        // The app_name resource is matched against each constant in turn, and any name that
        // matches none falls back to the lyric config.
        return if (activity.getString(R.string.app_name) == Constant.AI_ACADEMIC) remoteConfigData.app_ai_academic
        else if (activity.getString(R.string.app_name) == Constant.AI_PLAGIARISM_REMOVER) remoteConfigData.app_ai_remover
        else if (activity.getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT) remoteConfigData.app_ai_social_content
        else if (activity.getString(R.string.app_name) == Constant.AI_TRADEMARK) remoteConfigData.app_ai_trademark
        else if (activity.getString(R.string.app_name) == Constant.AI_PROPOSAL) remoteConfigData.app_ai_proposal
        else remoteConfigData.app_ai_lyric
    }

    fun convertStringToStrikethrough(text: String): String {
        // U+0336 is a combining long stroke placed after each char, so "ab" becomes four chars
        // with both letters struck through.
        val strikethroughChar = '\u0336'
        return text.toCharArray().joinToString("") { "$it$strikethroughChar" }
    }
}
