/*
 * Stateless payment helpers, plus one lazily built image loader kept in merchantLogoPicasso. At
 * the core is fee math: calculateTotalAmount and calculateFees share one pipeline. In it, a
 * convenience charge and an endpoint charge are each computed as fixed or percentage, rounded up
 * to cents with roundUpToCents, taxed with the shared gst settings, then rounded again.
 * calculateTotalAmount adds the request amount and can ceil to a whole unit, while calculateFees
 * returns only the charges. The other helpers pull a value out of a URL, turn a key=value response
 * into a model through Gson, build a device string, and load images from local files or over the
 * network.
 */
package com.bridelia.gateway.android.sdk.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.payu.socketverification.util.a
import com.bridelia.gateway.android.sdk.R
import com.bridelia.gateway.android.sdk.BrideLiaGateway
import com.bridelia.gateway.android.sdk.customcomponents.SatoshiBoldTextView
import com.bridelia.gateway.android.sdk.models.ActiveMapping
import com.bridelia.gateway.android.sdk.models.FeeList
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel
import com.bridelia.gateway.android.sdk.models.TransactionResponsesModel
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object GatewayUtils {

    const val INITIAL_INDEX = 0

    /**
     * Null until the first logo load builds it, then reused for every later call.
     */
    private var merchantLogoPicasso: Picasso? = null

    init {
        // Card number prefix patterns
        val cardPatterns = arrayListOf(
            "^4[0-9]{6,}$",
            "^5[1-5][0-9]{5,}$",
            "^3[47][0-9]{5,}$",
            "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$",
            "^6(?:011|5[0-9]{2})[0-9]{3,}$",
            "^(?:2131|1800|35[0-9]{3})[0-9]{3,}$"
        )
    }

    /**
     * Returns the amount the payer is charged. Although paymentDetailsModel is nullable, every
     * path dereferences its requestAmount with !!, so a null model or amount throws
     * NullPointerException. Example: amount 1000, 2% convenience charge, 18% percentage gst on it,
     * fixed endpoint charge 5 without tax gives 20.0, then 20.0 + 3.6 = 23.6, then 5.0, total
     * 1028.6, or 1029.0 when roundOffFlag is true.
     */
    fun calculateTotalAmount(
        feeDetails: FeeList, paymentDetailsModel: PaymentDetailsModel?,
        activeMapping: ActiveMapping,
    ): BigDecimal {
        // A feeForward of No, in any letter case, returns the bare request amount and skips every
        // fee step below.
        val convenienceFeeFlag = activeMapping.feeForward.equals("No", true)
        if (convenienceFeeFlag) {
            // The amount goes through Double and its string form so BigDecimal receives short
            // decimal text such as 0.1 rather than the exact binary expansion of the double.
            val requestAmount = BigDecimal(paymentDetailsModel?.requestAmount!!.toDouble().toString())
            return requestAmount
        }
        var intermidiateAmount = BigDecimal("0.0")
        // A convchargesType other than fixed or percentage leaves the convenience charge at zero;
        // the same holds for the endpoint and gst types below.
        when {
            feeDetails.convchargesType.equals("fixed", true) -> {
                intermidiateAmount =
                    intermidiateAmount.add(BigDecimal(feeDetails.convcharges.toString()))
            }
            feeDetails.convchargesType.equals("percentage", true) -> {
                // Dividing by 100 always yields a terminating decimal, so divide without a
                // rounding mode cannot throw here.
                intermidiateAmount =
                    BigDecimal(paymentDetailsModel?.requestAmount!!.toDouble().toString())
                        .multiply(BigDecimal(feeDetails.convcharges.toString())).divide(BigDecimal("100"))
            }
        }

        a.y("Intermidiate Amount convCharge: $intermidiateAmount", true)
        // Each charge is rounded up before its tax is computed, so the percentage gst is taken on
        // the rounded value.
        intermidiateAmount = roundUpToCents(intermidiateAmount)
        a.y("Intermidiate Amount convCharge rounded: $intermidiateAmount", true)

        var convChargeGst = BigDecimal("0.0")
        when {
            // The gst type and rate are the same fields used for the endpoint charge; a fixed gst
            // adds the rate itself as an amount, not a percentage.
            feeDetails.isTaxApplicableConvcharges -> {
                when {
                    feeDetails.gstType.equals("fixed", true) -> {
                        convChargeGst =
                            convChargeGst.add(BigDecimal(feeDetails.gst.toString()))
                    }
                    feeDetails.gstType.equals("percentage", true) -> {
                        convChargeGst =
                            intermidiateAmount.multiply(BigDecimal(feeDetails.gst.toString()))
                                .divide(BigDecimal("100"))
                    }
                }
            }
        }
        intermidiateAmount =
            intermidiateAmount.add(convChargeGst)
        a.y("Intermidiate Amount convCharge after gst: $intermidiateAmount", true)
        intermidiateAmount = roundUpToCents(intermidiateAmount)
        a.y("Intermidiate Amount convCharge after gst rounded: $intermidiateAmount", true)

        var endPointCharge = BigDecimal("0.0")
        when {
            feeDetails.endPointchargesTypes.equals("fixed", true) -> {
                endPointCharge = BigDecimal(feeDetails.endPointcharge.toString())
            }
            feeDetails.endPointchargesTypes.equals("percentage", true) -> {
                endPointCharge =
                    BigDecimal(paymentDetailsModel?.requestAmount!!.toDouble().toString())
                        .multiply(BigDecimal(feeDetails.endPointcharge.toString()))
                        .divide(BigDecimal("100"))
            }
        }
        a.y("Intermidiate Amount endPointCharge : $endPointCharge", true)
        endPointCharge = roundUpToCents(endPointCharge)
        a.y("Intermidiate Amount endPointCharge rounded: $endPointCharge", true)

        var convChargeEndPointChargeGst = BigDecimal("0.0")
        when {
            // Tax on the endpoint charge reuses the convenience charge's gst fields but applies
            // only when isTaxApplicableEndpointcharges is set.
            feeDetails.isTaxApplicableEndpointcharges -> {
                when {
                    feeDetails.gstType.equals("fixed", true) -> {
                        convChargeEndPointChargeGst =
                            convChargeEndPointChargeGst.add(
                                BigDecimal(feeDetails.gst.toString())
                            )
                    }
                    feeDetails.gstType.equals("percentage", true) -> {
                        convChargeEndPointChargeGst =
                            endPointCharge.multiply(BigDecimal(feeDetails.gst.toString()))
                                .divide(BigDecimal("100"))
                    }
                }
            }
        }

        endPointCharge =
            endPointCharge.add(convChargeEndPointChargeGst)
        a.y("Intermidiate Amount endPointCharge After gst: $endPointCharge", true)
        endPointCharge = roundUpToCents(endPointCharge)
        a.y(
            "Intermidiate Amount endPointCharge after gst rounded: $endPointCharge",
            true
        )

        // The sum is the same in both branches; round-off passes it through Double and ceil, so
        // 1028.01 becomes 1029.0 with one decimal place.
        if (paymentDetailsModel?.roundOffFlag == true) {
            a.y("Intermidiate Total Amount : ${ceil(BigDecimal(paymentDetailsModel.requestAmount!!.toDouble().toString()).add(
                intermidiateAmount).add(endPointCharge).toDouble())}",
                true)
            return (BigDecimal(ceil(BigDecimal(paymentDetailsModel.requestAmount!!.toDouble().toString()).add(
                intermidiateAmount).add(endPointCharge).toDouble()).toString()))
        } else {
            a.y("Intermidiate Total Amount : ${BigDecimal(paymentDetailsModel!!.requestAmount!!.toDouble().toString()).add(
                intermidiateAmount).add(endPointCharge)}",
                true)
            return BigDecimal(paymentDetailsModel.requestAmount!!.toDouble().toString())
                .add(intermidiateAmount).add(endPointCharge)
        }

    }

    /**
     * Repeats the charge pipeline of calculateTotalAmount and returns only the combined charges,
     * without the request amount, the feeForward check or round-off; for the example given there
     * it returns 28.6. Dividing by 100.0 here changes only the scale of intermediate values.
     */
    fun calculateFees(feeDetails: FeeList, paymentDetailsModel: PaymentDetailsModel?): BigDecimal {
        var intermidiateAmount = BigDecimal("0.0")
        if (feeDetails.convchargesType.equals("fixed", true)) {
            intermidiateAmount = BigDecimal(feeDetails.convcharges.toString())
        } else if (feeDetails.convchargesType.equals("percentage", true)) {
            intermidiateAmount =
                BigDecimal(paymentDetailsModel?.requestAmount!!.toDouble().toString())
                    .multiply(BigDecimal(feeDetails.convcharges.toString()))
                    .divide(BigDecimal("100.0"))
        }
        intermidiateAmount = roundUpToCents(intermidiateAmount)

        var convChargeGst = BigDecimal("0.0")
        if (feeDetails.isTaxApplicableConvcharges) {
            if (feeDetails.gstType.equals("fixed", true)) {
                convChargeGst = BigDecimal(feeDetails.gst.toString())
            } else if (feeDetails.gstType.equals("percentage", true)) {
                convChargeGst =
                    intermidiateAmount.multiply(BigDecimal(feeDetails.gst.toString()))
                        .divide(BigDecimal("100.0"))
            }
        }

        // Rounds the taxed convenience charge the same way calculateTotalAmount does, so both
        // methods agree on each component.
        intermidiateAmount = roundUpToCents(intermidiateAmount.add(convChargeGst))

        var endPointCharge = BigDecimal("0.0")
        if (feeDetails.endPointchargesTypes.equals("fixed", true)) {
            endPointCharge = BigDecimal(feeDetails.endPointcharge.toString())
        } else if (feeDetails.endPointchargesTypes.equals("percentage", true)) {
            endPointCharge =
                BigDecimal(paymentDetailsModel?.requestAmount!!.toDouble().toString())
                    .multiply(BigDecimal(feeDetails.endPointcharge.toString()))
                    .divide(BigDecimal("100.0"))
        }
        endPointCharge = roundUpToCents(endPointCharge)

        var convChargeGst1 = BigDecimal("0.0")
        if (feeDetails.isTaxApplicableEndpointcharges) {
            if (feeDetails.gstType.equals("fixed", true)) {
                convChargeGst1 = BigDecimal(feeDetails.gst.toString())
            } else if (feeDetails.gstType.equals("percentage", true)) {
                convChargeGst1 =
                    endPointCharge.multiply(BigDecimal(feeDetails.gst.toString()))
                        .divide(BigDecimal("100.0"))
            }
        }

        endPointCharge = roundUpToCents(endPointCharge.add(convChargeGst1))
        return intermidiateAmount.add(endPointCharge)
    }

    /**
     * Takes the text after the first occurrence of urlParamKey up to the next &, and passes it
     * with version and platform to function; nothing is called when the key is absent. For a url
     * ending in data=ab%2Bc:x&v=1 and key data= the callback receives ab+c.
     */
    fun decryptUrlParam(
        url: String,
        urlParamKey: String,
        version: String,
        platform: String,
        function: (String, String, String) -> Unit
    ) {
        if (url.contains(urlParamKey)) {
            // limit = 2 keeps any later occurrence of the key inside the value, and contains above
            // guarantees index 1 exists.
            val encryptedValue = url.split(urlParamKey, limit = 2)[1].split("&")[INITIAL_INDEX]
            println(encryptedValue)

            // Only the encoded plus sign is restored; other percent escapes stay as they are, and
            // everything from the first colon onward is dropped.
            val betterEncryptedValue = encryptedValue.replace("%2B", "+")
            val betterBetterEncryptedValue = if(betterEncryptedValue.contains(":")) {
                betterEncryptedValue.split(":")[INITIAL_INDEX]
            }else betterEncryptedValue

            Log.d("BRIDELIA", ": URL_TODECRYPT $url")
            function.invoke(betterBetterEncryptedValue, version, platform)
        }
    }
    /**
     * Builds JSON by plain text substitution, so a=1&b=2 becomes {"a":"1","b":"2"} and every value
     * reaches Gson as a JSON string, with no escaping or URL decoding.
     */
    fun parseTransactionResponse(response: String?): TransactionResponsesModel {
        // Turns the key=value&key=value response into a JSON object string
        val s1 = response?.replace("=", "\":\"")
        val s2 = s1?.replace("&", "\",\"")
        val s3 = "{\"$s2\"}"
        Log.d("BRIDELIA", ": decrypted response >>>>>>>>>>>>>>>>>>>>>>>>\n$s3")
        return Gson().fromJson(s3, TransactionResponsesModel::class.java)
    }

    /**
     * Returns the language tag, a constant 32, screen height, width and timezone offset, joined by
     * |.
     */
    fun getDeviceInfo():String{
        try {
            val width = Resources.getSystem().getDisplayMetrics().widthPixels
            val height = Resources.getSystem().getDisplayMetrics().heightPixels
            // Milliseconds divided by 3.6e6 give hours, then times 100: UTC+5:30 is 5.5 hours, so
            // 550 rather than 530, and UTC-5 gives -500.
            val offset = TimeZone.getDefault().getOffset(Date().getTime()) / 36e5 * 100
            return "${Locale.getDefault().toLanguageTag().replace("_", "-")}|32|$height|$width|${offset.toInt()}"
        }catch (e:Exception){

            // Any exception while reading display or locale data returns this fixed string
            // instead.
            return "en-US|24|728|1366|-330"
        }

    }

    /**
     * Returns true only when dynamic loading is enabled and filesDir holds name.png; the bitmap is
     * set from that file, and true is still returned when ivImage is null.
     */
    fun loadCachedImage(context :  Context, ivImage: ImageView?, name: String): Boolean {
        if(BrideLiaGateway.dynamicImageLoadingEnabled) {
            val filename = "$name.png"
            val directory = context.filesDir
            val file = File(directory?.absoluteFile.toString() + File.separator + filename)
            Log.d("BRIDELIA", ": ImageDownloaderService ImagePath: for name `$name` is :${file.absolutePath}")
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                ivImage?.setImageBitmap(bitmap)
                return true
            }
        }
        return false
    }

    fun roundUpToCents(amount: BigDecimal): BigDecimal {
        // CEILING rounds toward positive infinity, and rebuilding from Double's string form drops
        // trailing zeros: 20.001 becomes 20.01, 23.60 becomes 23.6, and -1.239 becomes -1.23.
        val roundedAmount = amount.setScale(2, RoundingMode.CEILING).toDouble()
        return BigDecimal(roundedAmount.toString())
    }

    /**
     * When isClientLogoFlag is true, shows the merchant's clientLogo in place of the initials;
     * otherwise no view is touched. Returns early when containerView or its context is null, and
     * any exception is swallowed.
     */
    fun loadMerchantLogo(context: Context?, containerView: View?, transDetail: PaymentDetailsModel?) {
        try {
            if(containerView?.context == null)
                return

            val viewContext = containerView?.context

            if (viewContext == null)
                throw IllegalArgumentException("Context must not be null.")

            // Builds an image loader bound to the application context
            val applicationContext = viewContext.applicationContext
            // The loader is built once and cached in merchantLogoPicasso; building it from the
            // application context keeps the cached instance from holding an Activity context.
            val picasso = merchantLogoPicasso ?: run {
                val downloader = OkHttp3Downloader(applicationContext)
                val cache = LruCache(applicationContext)
                val transformer = Picasso.RequestTransformer.IDENTITY
                Picasso.Builder(applicationContext).downloader(downloader).memoryCache(cache).requestTransformer(transformer).build()
                    .also { merchantLogoPicasso = it }
            }
            if(transDetail?.isClientLogoFlag == true) {
                containerView?.findViewById<ImageView>(R.id.merchant_name_initials_image)?.let {
                    it.visibility = View.VISIBLE
                    // The white background uses the context argument rather than the view's
                    // context and is skipped when that argument is null.
                    picasso.load(transDetail.clientLogo).into(it)
                    context?.let { context->
                        it.setBackgroundColor(ContextCompat.getColor(context, R.color.bridelia_background_white))}
                }
                containerView?.findViewById<SatoshiBoldTextView>(R.id.merchant_name_initials)?.let {
                     // INVISIBLE, unlike GONE, keeps the initials view's space, so the surrounding
                     // layout does not shift.
                     it.visibility = View.INVISIBLE
                }
            }
        } catch (ignored: Exception) {

        }
    }

}
