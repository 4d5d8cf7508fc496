/*
 * Runs one of two background jobs on an AsyncTask, chosen by mode. Mode 0 downloads an image from
 * the first URL argument and wraps it as an ImageDetails. Any other mode sends the first
 * PostDataHolder to a gateway endpoint and returns a PaymentConfig. On the request path,
 * sendRequest builds PostServiceParams, opens a connection through ConnectionHelper and lets
 * readStatusReply fill the PaymentConfig and a PostData status. Caught errors are logged and
 * become empty or default results instead of being thrown.
 */
package com.payu.assetprovider.task

import android.graphics.BitmapFactory
import android.graphics.drawable.PictureDrawable
import android.os.AsyncTask
import android.util.Log
import android.webkit.URLUtil
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.enums.ImageType
import com.payu.assetprovider.model.ImageDetails
import com.payu.india.Model.PaymentConfig
import com.payu.india.Model.PostData
import com.payu.india.Model.PostDataHolder
import com.payu.india.Payu.HttpMethod
import com.payu.india.Payu.PostServiceParams
import com.payu.india.PostParams.ConnectionHelper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * mode is fixed at construction and drives doInBackground, sendRequest and onPostExecute alike: 1
 * is the impression POST, and any other nonzero value is the gateway-id PUT.
 */
class ImageLoadTask(val mode: Int) : AsyncTask<Any, Any, Any>() {

    @Deprecated("Deprecated in Java")
    public override fun doInBackground(vararg p0: Any?): Any {
        return when(mode){
            0->{
                val imageURLStr = p0 as Array<String?>
                // Only the first element is used, and it must pass URLUtil.isValidUrl; an empty
                // array or a null first entry goes to the invalid-url log.
                if (imageURLStr.isNotEmpty() && imageURLStr[0]?.let { URLUtil.isValidUrl(it) } == true) {
                    val url = URL(imageURLStr[0])
                    var urlConnection: HttpURLConnection? = null
                    try {
                        urlConnection = url.openConnection() as HttpURLConnection
                        urlConnection.connect()
                        // A path ending in the lowercased SVG enum name is treated as vector, for
                        // example /logo.svg. url.path excludes the query, so /logo.svg?v=2 still
                        // matches.
                        if (url.path.endsWith(ImageType.SVG.name.lowercase(Locale.ROOT))) {
                            val r = com.google.crypto.tink.subtle.prf.c.g(urlConnection.inputStream)
                            val drawable = PictureDrawable(r.q())
                            return ImageDetails(drawableType = DrawableType.PictureDrawable, drawable = drawable)
                        } else {
                            // BitmapFactory.decodeStream returns null for data it cannot decode,
                            // so this ImageDetails can carry a Bitmap type with a null drawable.
                            return ImageDetails(drawableType = DrawableType.Bitmap, drawable = BitmapFactory.decodeStream(urlConnection.inputStream))
                        }
                    } catch (e: Exception) {
                        Log.d(ImageLoadTask::class.simpleName,"Exception while Fetching Image : " + e.message.toString())
                    } finally {
                        // Runs after the returns above as well, so the connection is released on
                        // success and on a caught exception.
                        urlConnection?.disconnect()
                    }
                } else {
                    Log.d(ImageLoadTask::class.simpleName,"Exception invalid url  ")
                }
                // Reached after a caught exception or an invalid URL; the caller gets an
                // ImageDetails whose two fields are both null.
                ImageDetails(drawableType = null, drawable = null)
            }
            1->{
                val postDataHolders = p0 as Array<PostDataHolder>
                return sendRequest(*postDataHolders)
            }
            else ->{
                // Every mode other than 0 and 1 also lands here, and sendRequest then picks the
                // PUT branch from mode itself.
                val postDataHolders = p0 as Array<PostDataHolder>
                return sendRequest(*postDataHolders)
            }
        }
    }

    /**
     * Only postDataHolders[0] is read. An empty call throws ArrayIndexOutOfBoundsException, which
     * neither catch clause handles, so it propagates.
     */
    fun sendRequest(vararg postDataHolders: PostDataHolder): PaymentConfig {
        val postData : PostData
        val paymentConfig =
            PaymentConfig()
        return when(mode) {
            1 -> {
                postData = PostData()
                try {
                    val postParam = postDataHolders[0]
                    // 2 selects the sandbox environment, anything else production
                    val baseUrl: URL = when (postParam.responseCode) {
                        0 -> URL("https://api.gateway.example/")
                        2 -> URL("https://sandbox.gateway.example/")
                        else -> URL("https://api.gateway.example/")
                    }
                    val postServiceParams = PostServiceParams()
                    postServiceParams.method = HttpMethod.POST
                    postServiceParams.url = "${baseUrl}sdk/ads/impression"
                    postServiceParams.postData = postParam.postData
                    postServiceParams.contentType = "application/json; charset=utf8"
                    val conn = ConnectionHelper.getConnection(PostServiceParams(postServiceParams))
                    // A null connection skips reading, so postData keeps the fields PostData()
                    // starts with and jsonResponse stays unset.
                    conn?.let { readStatusReply(it, paymentConfig, postData, "Invalid Request") }
                } catch (e: IOException) {
                    Log.d(ImageLoadTask::class.java.simpleName,"IOException " + e.message)
                } catch (e: JSONException) {
                    Log.d(ImageLoadTask::class.java.simpleName,"IOException " + e.message)
                }
                // Attached on every path, including after a logged exception, so the caller always
                // receives this PostData, filled or not.
                paymentConfig.postData = postData
                paymentConfig
            }
            else -> {
                postData = PostData()
                try {
                    val postParam = postDataHolders[0]
                    val baseUrl: URL = when (postParam.responseCode) {
                        0 -> URL("https://api.gateway.example/")
                        2 -> URL("https://sandbox.gateway.example/")
                        else -> URL("https://api.gateway.example/")
                    }
                    val postServiceParams = PostServiceParams()
                    // Same flow as the mode 1 branch, but a PUT to ads/update_gatewayId with its
                    // own error text.
                    postServiceParams.method = HttpMethod.PUT
                    postServiceParams.url = "${baseUrl}ads/update_gatewayId"
                    postServiceParams.postData = postParam.postData
                    postServiceParams.contentType = "application/json; charset=utf8"
                    val conn = ConnectionHelper.getConnection(PostServiceParams(postServiceParams))
                    conn?.let { readStatusReply(it, paymentConfig, postData, "Invalid RequestID") }
                } catch (e: IOException) {
                    Log.d(ImageLoadTask::class.java.simpleName,"Exception " + e.message)
                } catch (e: JSONException) {
                    Log.d(ImageLoadTask::class.java.simpleName,"Exception " + e.message)
                }
                paymentConfig.postData = postData
                paymentConfig
            }
        }
    }

    /**
     * Reads the whole reply, decoded as UTF-8, into paymentConfig's JSON. postData is SUCCESS only
     * when both checks on the "status" key pass; anything else is marked ERROR with errorText. The
     * connection is closed afterwards, whatever happens.
     */
    private fun readStatusReply(conn: HttpURLConnection, paymentConfig: PaymentConfig, postData: PostData, errorText: String) {
        try {
            conn.inputStream.use { `is` ->
                val jsonResp = JSONObject(String(`is`.readBytes(), Charsets.UTF_8))
                paymentConfig.jsonResponse = jsonResp
                // getBoolean also accepts the strings "true" and "false". Any other value throws
                // JSONException, which sendRequest catches and logs, leaving status unset.
                if (jsonResp.has("status") && jsonResp.getBoolean("status")) {
                    // code is set only on success; the error branch leaves it as PostData()
                    // constructed it.
                    postData.code = 0
                    postData.status = "SUCCESS"
                } else {
                    postData.result = errorText
                    postData.status = "ERROR"
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onPostExecute(result: Any?) {
        // Modes 1 and 2 only cast the result to PaymentConfig before delegating, so another result
        // type fails there with ClassCastException. Every other mode passes the result straight
        // through.
        when(mode) {
            1 -> {
                val paymentConfig = result as PaymentConfig

                super.onPostExecute(paymentConfig)
            }
            2 -> {
                val paymentConfig = result as PaymentConfig
                super.onPostExecute(paymentConfig)
            }
            else-> super.onPostExecute(result)
        }
    }
}
