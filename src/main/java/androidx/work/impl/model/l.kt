// Members private to zxing (AlignmentPatternFinder) and datatransport (MetadataBackendRegistry) are reached by reflection (f.hidden).
package androidx.work.impl.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.a2
import androidx.work.Operation
import com.android.volley.VolleyError
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.zxing.NotFoundException
import com.microsoft.clarity.models.DynamicConfig
import com.nimbusds.jose.JOSEException
import com.elvevio.threeds2.sdk.pojo.CReq
import com.elvevio.threeds2.sdk.ui.ChallengeHtmlActivity
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.cert.CertificateException
import java.util.Arrays
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Holds a kind code in a_3 and two untyped slots, b_2 and c_2, which each constructor fills; every
 * method casts the slots to the types it expects, so a method only works on an instance built by a
 * matching constructor. Kind 8 makes the slots a head entry and a HashMap: s, k and t then act as
 * a grouped map ordered by recent use. The int array and list used by h, i, m, q and r map
 * positions to values. A BitMatrix in b_2 serves the QR helpers u, v, f and j. Other instances
 * serve as an Operation (LiveData plus future), as payment and Google Pay callbacks, as a concat
 * KDF yielding a 256-bit AES key, and as a datatransport factory.
 */
open class l : Operation, com.zenrezo.pflockscreen.security.callbacks.ResultCallback2, com.google.android.datatransport.runtime.dagger.internal.Factory<Any>, OnCompleteListener<Boolean>, com.payu.threeDS2.interfaces.listeners.a, rx.Observable.OnSubscribe<Any?> {
  /**
   * Kind code chosen by the constructor. a() and g() branch on 23 and toString() on 8; a few kinds
   * also decide what the one-int constructor puts in the slots.
   */
  @JvmField
  var a_3: Int = 0
  /**
   * First slot. Its type depends on the constructor, for example a MutableLiveData, BitMatrix, int
   * array, Context, Intent, String or the head of the grouped map.
   */
  @JvmField
  var b_2: Any? = null
  /**
   * Second slot, paired with b_2. It is often a listener, map, future or pool, and is null when a
   * constructor leaves it unset.
   */
  @JvmField
  var c_2: Any? = null

  constructor() {
    // The template's slots are copied rather than shared. If the template's long array is longer
    // than 10 it is cut to 10; if shorter, it is padded with zeros.
    val template = ch.qos.logback.core.net.ssl.f.e_2
    a_3 = 15
    b_2 = com.google.crypto.tink.subtle.prf.c(template.b_2 as com.google.crypto.tink.subtle.prf.c)
    c_2 = Arrays.copyOf(template.c_2 as LongArray, 10)
  }
  /**
   * Only kind is stored; both slots stay null.
   */
  constructor(
    kind: Int,
    marker: Int,
  ) {
    a_3 = kind
  }
  constructor(
    kind: Int,
    first: Any?,
    second: Any?,
  ) {
    a_3 = kind
    b_2 = first
    c_2 = second
  }
  /**
   * Kind 19. The report URL is read from DynamicConfig only once it has been fetched for this
   * context; otherwise a fixed default URL is used.
   */
  constructor(
    context: Context,
  ) {
    a_3 = 19
    this.b_2 = context
    this.c_2 = if (DynamicConfig.isFetched(context)) DynamicConfig(b_2 as Context).reportUrl else "https://www.clarity.ms/"
  }
  /**
   * The same as the (kind, first, second) constructor, but the parameter order is reversed: the
   * first argument ends up in c_2.
   */
  constructor(
    second: Any?,
    first: Any?,
    kind: Int,
  ) {
    a_3 = kind
    c_2 = second
    b_2 = first
  }
  constructor(
    remoteAddress: String,
  ) {
    a_3 = 28
    // Kind 28 keeps the address in b_2 and a new c(21, null) in c_2.
    this.c_2 = androidx.work.impl.model.c(21, null as Any?)
    this.b_2 = remoteAddress
  }
  constructor(
    database: androidx.room.x,
  ) {
    a_3 = 0
    this.b_2 = database
    // c_2 is built with a reference to this object while the constructor is still running, after
    // b_2 has been set.
    this.c_2 = androidx.work.impl.model.b(this, database, 3)
  }
  /**
   * Wraps the pool in a MultiModelLoaderFactory and delegates, so the result is a kind 9 instance.
   */
  constructor(
    source: androidx.core.util.Pools.Pool<List<Throwable>>,
  ) : this(com.bumptech.glide.load.model.MultiModelLoaderFactory(source))
  constructor(
    loaderFactory: com.bumptech.glide.load.model.MultiModelLoaderFactory,
  ) {
    a_3 = 9
    // Kind 9: the loader factory goes in b_2 and a new d(1) in c_2.
    this.c_2 = com.google.mlkit.vision.common.internal.d(1)
    this.b_2 = loaderFactory
  }
  @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
  constructor(
    kind: Int,
  ) {
    a_3 = kind
    // For this constructor, kind decides the slot types. Kind 8 is needed by k, s, t and
    // toString(). Kind 17 holds an IntArray(4) and a StringBuilder. Kind 12 leaves both slots
    // null.
    when (kind) {
      8 -> {
        // The head entry is built with a null key. It is never put in the map, and t() uses it to
        // know where the ring ends.
        b_2 = com.bumptech.glide.load.engine.bitmap_recycle.e(null)
        c_2 = HashMap<Any?, Any?>()
      }
      12 -> {
      }
      14 -> {
        b_2 = null
        c_2 = null
        try {
          // The AndroidKeyStore is loaded with null parameters. Any security or I/O failure is
          // turned into an unchecked IllegalStateException, so the declared checked exceptions do
          // not come from this branch.
          val keyStore = KeyStore.getInstance("AndroidKeyStore")
          c_2 = keyStore
          keyStore.load(null)
        } catch (e: GeneralSecurityException) {
          throw IllegalStateException(e)
        } catch (e: IOException) {
          throw IllegalStateException(e)
        }
      }
      17 -> {
        b_2 = IntArray(4)
        c_2 = StringBuilder()
      }
      else -> {
        // These are the LiveData and future that getState() and getResult() expose and that o()
        // feeds.
        b_2 = MutableLiveData<Any?>()
        c_2 = androidx.work.impl.utils.futures.SettableFuture.create<Any?>()
        // Other kinds start with Operation.IN_PROGRESS posted as the initial state.
        o(Operation.IN_PROGRESS)
      }
    }
  }
  constructor(
    qrBinarizer: com.google.zxing.common.BitMatrix,
  ) {
    a_3 = 18
    // Kind 18: c_2 stays null, so j() gives the alignment finder a null ResultPointCallback.
    this.b_2 = qrBinarizer
  }
  /**
   * Builds a kind 4 instance with the type string in b_2 and the VolleyError in c_2.
   */
  constructor(
    type: String,
    e: VolleyError,
  ) : this(4, type, e)

  /**
   * Pushes the result straight into the SecurityLiveData held in b_2 with setValue, so it must be
   * called on the main thread.
   */
  override fun onResult(result: com.zenrezo.pflockscreen.security.SecurityResult) {
    (b_2 as com.zenrezo.pflockscreen.security.livedata.SecurityLiveData).setValue(result)
  }
  /**
   * Success callback. Every path first logs the call through c.c using the activity reached from
   * b_2, then notifies the listener in c_2: d(code, message) on failure, e(...) on success.
   */
  override fun a(responseTime: Long, response: String) {
    when (this.a_3) {
      23 -> {
        val resObj = org.json.JSONObject(response)
        // For kind 23 only the "status" field decides the outcome. Any value other than "FAILURE"
        // passes the raw response string to e.
        if (resObj.getString("status") == "FAILURE") {
          com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "Authenticate Payment API", resObj.getString("errorMessage"), responseTime)
          val listener6 = (c_2 as com.payu.threedsui.viewmodel.b)
          listener6.d(1, resObj.getString("errorMessage"))
        } else {
          com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "Authenticate Payment API", "", responseTime)
          val listener6 = (c_2 as com.payu.threedsui.viewmodel.b)
          listener6.e(response)
        }
      }
      else -> {
        // Other kinds succeed only when result.postToBank is present. Otherwise the "error" field
        // picks the failure message.
        var postTobank = org.json.JSONObject(response.toString()).optJSONObject("result")
        var challengeResponse = postTobank?.optJSONObject("postToBank")
        if (challengeResponse == null) {
          val nullResult = org.json.JSONObject(response.toString()).optString("error")
          // optString returns an empty string for a missing key, so this branch covers a response
          // with no "error" field.
          var isNull = nullResult == null || nullResult.length == 0
          if (isNull) {
            // With no error code, the message comes from metaData.message if metaData exists, and
            // otherwise from a generic retry text. Either way the listener code is 1.
            val errorCode: org.json.JSONObject? = org.json.JSONObject(response.toString()).optJSONObject("metaData")
            if (errorCode != null) {
              com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "_Payment API", "Error " + errorCode.optString("message"), responseTime)
              val listener3 = (c_2 as com.payu.threedsui.viewmodel.b)
              listener3.d(1, errorCode.optString("message"))
            } else {
              com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "_Payment API", "Error Something went wrong, please try again", responseTime)
              val onError5 = (c_2 as com.payu.threedsui.viewmodel.b)
              onError5.d(1, "Something went wrong, please try again")
            }
          } else {
            // This log entry is written for every non-empty error code. For codes other than
            // "EX087" a second entry with the server message follows.
            com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "_Payment API", "Error Please check hash", responseTime)
            if (nullResult == "EX087") {
              val onError5 = (c_2 as com.payu.threedsui.viewmodel.b)
              // Error code "EX087" is reported as code 108. Any other error code is reported as
              // code 1 with the response's "message".
              onError5.d(108, "Please check hash")
            } else {
              com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "_Payment API", "Error " + org.json.JSONObject(response.toString()).optString("message"), responseTime)
              val listener3 = (c_2 as com.payu.threedsui.viewmodel.b)
              listener3.d(1, org.json.JSONObject(response.toString()).optString("message"))
            }
          }
        } else {
          // The referenceId is kept in the static d_2 before the listener is called. Later readers
          // of that field see the most recent challenge.
          com.bumptech.glide.d.d_2 = challengeResponse.optString("referenceId")
          val listener7 = (c_2 as com.payu.threedsui.viewmodel.b)
          val challengeResult = com.payu.threedsbase.data.apiResponse.b()
          challengeResponse.optString("cavv")
          challengeResponse.optString("eci")
          challengeResponse.optString("threeDSTransID")
          // Only the status, the server and ACS transaction IDs, the signed content and the
          // reference number are copied into the result object.
          challengeResult.b = challengeResponse.optString("threeDSTransStatus")
          challengeResponse.optString("threeDSVersion")
          challengeResponse.optString("threeDSTransStatusReason")
          challengeResult.a = challengeResponse.optString("threeDSServerTransID")
          challengeResult.c = challengeResponse.optString("acsSignedContent")
          challengeResult.d = challengeResponse.optString("acsReferenceNumber")
          challengeResult.e = challengeResponse.optString("acsTransID")
          listener7.e(challengeResult)
        }
      }
    }
  }
  /**
   * Concat KDF. Each round hashes the round counter, the shared secret and the other-info bytes;
   * the rounds are appended until at least 256 bits exist, and the first 32 bytes become the AES
   * key. b_2 names the digest algorithm and c_2 may supply a Provider.
   */
  @Throws(JOSEException::class)
  fun b(
    secret: SecretKey,
    alg: ByteArray?,
    epu: ByteArray?,
    epv: ByteArray?,
    tag: ByteArray?,
    spl: ByteArray?,
  ): SecretKeySpec {
    // other-info is the five parts in this fixed order. Reordering them changes the derived key.
    val otherInfo = com.nimbusds.jose.util.ByteUtils.concat(alg, epu, epv, tag, spl)
    val os      = ByteArrayOutputStream()
    val provider = (c_2 as androidx.work.impl.model.c).b_2 as Provider?
    val digest  = try {
      // A null provider falls back to the platform's default lookup for the algorithm name.
      if (provider == null) {
        MessageDigest.getInstance(b_2 as String)
      } else {
        MessageDigest.getInstance(b_2 as String, provider)
      }
    } catch (e: NoSuchAlgorithmException) {
      throw JOSEException(
        "Couldn't get message digest for KDF: " + e.message,
        e
      )
    }
    val oneRoundHashLength = digest.digestLength
    // Ceiling of 256 divided by the hash size in bits. Example: SHA-256 has 32 bytes, i.e. 256
    // bits, so (256+255)/256 = 1 round. SHA-1 has 20 bytes, i.e. 160 bits, so (256+159)/160 = 2
    // rounds and 40 bytes, which are then cut to 32.
    val reps = (256 + oneRoundHashLength * 8 - 1) / (oneRoundHashLength * 8)
    for (i in 1..reps) {
      // The counter starts at 1. digest() resets the MessageDigest, so each round starts from a
      // fresh state.
      digest.update(ch.qos.logback.core.net.ssl.b.y(i))
      digest.update(secret.encoded)
      if (otherInfo != null) {
        digest.update(otherInfo)
      }
      try {
        os.write(digest.digest())
      } catch (e: IOException) {
        throw JOSEException(
          "Couldn't write derived key: " + e.message,
          e
        )
      }
    }
    val k = os.toByteArray()
    // SHA-512 needs only 1 round, but its 64 bytes go through the truncation branch, keeping the
    // first 32.
    return if (k.size == 32) {
      // Use the full hash
      SecretKeySpec(k, "AES")
    } else {
      // Cut off the remainder bits
      val v = ByteArray(32)
      System.arraycopy(k, 0, v, 0, 32)
      SecretKeySpec(v, "AES")
    }
  }
  /**
   * Sends the HTML challenge entry from b_2 as a CReq. The check on the activity's r gates the
   * send. The finally block calls onCompleted on every path, including the early return, which
   * completes without any onNext.
   */
  override fun call(t: rx.Subscriber<in Any?>) {
    val observer = t as rx.Subscriber<Any?>
    try {
      val cReq: CReq = com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p.q()
      cReq.setChallengeHTMLDataEntry(b_2 as String)
      if (!(c_2 as ChallengeHtmlActivity).r.a()) {
        return
      }
      com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p.b(cReq, com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.q)
      observer.onNext(true)
    } catch (e: Throwable) {
      Log.e("elvevio.3dssdk.ChHtml", "Error: $e", e)
      observer.onError(e)
    } finally {
      observer.onCompleted()
    }
  }
  /**
   * Module size from two finder patterns, measured from each one toward the other. A NaN on one
   * side falls back to the other side alone. Example: a = 70 and b = 72 give (70+72)/14 ≈ 10.14.
   * If both are NaN, the result is NaN.
   */
  fun f(topLeft: com.google.zxing.qrcode.detector.FinderPattern, topRight: com.google.zxing.qrcode.detector.FinderPattern): Float {
    val a = v(topLeft.x.toInt(), topLeft.y.toInt(), topRight.x.toInt(), topRight.y.toInt())
    val b = v(topRight.x.toInt(), topRight.y.toInt(), topLeft.x.toInt(), topLeft.y.toInt())
    if (a.isNaN()) {
      return b / 7.0f // We estimate the value for a finder pattern
    }
    return if (b.isNaN()) {
      a / 7.0f // We estimate the value for a finder pattern
    } else {
      // Average the two estimates
      (a + b) / 14.0f
    }
  }
  /**
   * Error callback. Kind 23 logs under the authenticate label and other kinds under the payment
   * label; both pass the code and message to the listener unchanged.
   */
  override fun g(code: Int, message: String, responseTime: Long) {
    when (this.a_3) {
      23 -> {
        com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "Authenticate Payment API", "Error $message", responseTime)
        (c_2 as com.payu.threedsui.viewmodel.b).d(code,  message)
      }
      else -> {
        com.google.mlkit.vision.common.internal.c.c((b_2 as com.payu.threeDS2.network.a).a.d as Activity, "_Payment API", "Error $message", responseTime)
        (c_2 as com.payu.threedsui.viewmodel.b).d(code,  message)
      }
    }
  }
  /**
   * Both providers are resolved on each call, so every get() builds a new MetadataBackendRegistry
   * from the current context and backend factory.
   */
  override fun get(): Any {
    val context = (b_2 as javax.inject.Provider<*>).get() as Context
    val backendFactory = (c_2 as javax.inject.Provider<*>).get()
    return f.hidden("com.google.android.datatransport.runtime.backends.MetadataBackendRegistry", null, null, arrayOf(Context::class.java, f.type("com.google.android.datatransport.runtime.backends.CreationContextFactory")), context, backendFactory)
  }
  /**
   * Resets every key to -1 and drops the list in c_2, but keeps the array's size.
   */
  fun h() {
    val keys = b_2 as IntArray?
    if (keys != null) {
      Arrays.fill(keys, -1)
    }
    this.c_2 = null
  }
  /**
   * Makes sure the array in b_2 has a slot at index, and marks new slots with -1. Example: with no
   * array and index 3, the size is max(3,10)+1 = 11. With size 11 and index 30, the size doubles
   * 11→22→44. Old values keep their positions.
   */
  fun i(index: Int) {
    val keys = b_2 as IntArray?
    if (keys == null) {
      val created = IntArray(Math.max(index, 10) + 1)
      b_2 = created
      Arrays.fill(created, -1)
    } else if (index >= keys.size) {
      var n = keys.size
      while (n <= index) {
        n *= 2
      }
      val grown = IntArray(n)
      b_2 = grown
      System.arraycopy(keys, 0, grown, 0, keys.size)
      Arrays.fill(grown, keys.size, grown.size, -1)
    }
  }
  /**
   * Finds an alignment pattern near an estimated point. It clamps a square of ±allowance pixels to
   * the image and rejects it if it is under 3 modules wide or tall. Example: moduleSize 4 and
   * factor 4 give allowance 16, so estX 100 gives left 84 and width 32, which passes the minimum
   * of 12.
   */
  @Throws(NotFoundException::class)
  fun j(moduleSize: Float, allowanceFactor: Float, estAlignmentX: Int, estAlignmentY: Int): com.google.zxing.qrcode.detector.AlignmentPattern {
    val allowance = (allowanceFactor * moduleSize).toInt()
    val left = Math.max(0, estAlignmentX - allowance)
    val width = Math.min((b_2 as com.google.zxing.common.BitMatrix).width - 1, estAlignmentX + allowance) - left
    val minSize = 3.0f * moduleSize
    if (width < minSize) {
      throw NotFoundException.getNotFoundInstance()
    }
    val top = Math.max(0, estAlignmentY - allowance)
    val height = Math.min((b_2 as com.google.zxing.common.BitMatrix).height - 1, estAlignmentY + allowance) - top
    if (height < minSize) {
      throw NotFoundException.getNotFoundInstance()
    }
    val finder = f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", null, null, arrayOf(com.google.zxing.common.BitMatrix::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Float::class.java, com.google.zxing.ResultPointCallback::class.java), b_2 as com.google.zxing.common.BitMatrix, left, top, width, height, moduleSize, c_2 as com.google.zxing.ResultPointCallback?)
    val startX = f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "startX", null) as Int
    val maxJ = f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "width", null) as Int + startX
    val finderHeight = f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "height", null) as Int
    val middleI = finderHeight / 2 + f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "startY", null) as Int
    val stateCount = IntArray(3)
    for (iGen in 0 until finderHeight) {
      // search rows outward from the middle
      val row = (if ((iGen and 1) == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
      stateCount[0] = 0
      stateCount[1] = 0
      stateCount[2] = 0
      var col = startX
      // Leading white pixels are skipped, so each row's count starts on a black pixel.
      while (col < maxJ && !(f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "image", null) as com.google.zxing.common.BitMatrix).get(col, row)) {
        col++
      }
      // stateCount[1] counts the black run, and slots 0 and 2 count the white runs around it. A
      // black pixel that follows state 2 closes the white-black-white triple, which is then
      // tested.
      var currentState = 0
      while (col < maxJ) {
        if ((f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "image", null) as com.google.zxing.common.BitMatrix).get(col, row)) {
          if (currentState == 1) {
            stateCount[1] = stateCount[1] + 1
          } else if (currentState == 2) {
            if (f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "foundPatternCross", arrayOf(IntArray::class.java), stateCount) as Boolean) {
              val confirmed = f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "handlePossibleCenter", arrayOf(IntArray::class.java, Int::class.java, Int::class.java), stateCount, row, col) as com.google.zxing.qrcode.detector.AlignmentPattern?
              if (confirmed != null) {
                return confirmed
              }
            }
            // After a failed test, the trailing white run becomes the new leading white run, and
            // counting restarts with the current black pixel as a black run of 1.
            stateCount[0] = stateCount[2]
            stateCount[1] = 1
            stateCount[2] = 0
            currentState = 1
          } else {
            currentState++
            stateCount[currentState] = stateCount[currentState] + 1
          }
        } else {
          if (currentState == 1) {
            currentState++
          }
          stateCount[currentState] = stateCount[currentState] + 1
        }
        col++
      }
      // A triple still open at the end of the row is tested at column maxJ.
      if (f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "foundPatternCross", arrayOf(IntArray::class.java), stateCount) as Boolean) {
        val confirmed = f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "handlePossibleCenter", arrayOf(IntArray::class.java, Int::class.java, Int::class.java), stateCount, row, maxJ) as com.google.zxing.qrcode.detector.AlignmentPattern?
        if (confirmed != null) {
          return confirmed
        }
      }
    }
    // If no candidate was confirmed, the first candidate the finder stored is returned. Having
    // none at all is a NotFoundException.
    if ((f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "possibleCenters", null) as List<*>).isEmpty()) {
      throw NotFoundException.getNotFoundInstance()
    }
    return (f.hidden("com.google.zxing.qrcode.detector.AlignmentPatternFinder", finder, "possibleCenters", null) as List<*>)[0] as com.google.zxing.qrcode.detector.AlignmentPattern
  }
  /**
   * Removes and returns the last value stored under key, or null if there is none. The key's entry
   * is created if missing and moved right after the head. t() scans from the other end, so keys
   * requested here are the last to be drained.
   */
  fun k(key: com.bumptech.glide.load.engine.bitmap_recycle.j): Any? {
    val buckets = c_2 as MutableMap<Any?, Any?>
    var entry = buckets[key] as com.bumptech.glide.load.engine.bitmap_recycle.e?
    if (entry == null) {
      entry = com.bumptech.glide.load.engine.bitmap_recycle.e(key)
      buckets.put(key, entry)
    } else {
      // The lookup key is not kept in this case; the map already holds an equal key.
      key.a()
    }
    // unlink the entry and move it right after the head
    val previous = entry.d
    previous.c = entry.c
    entry.c.d = previous
    val head = b_2 as com.bumptech.glide.load.engine.bitmap_recycle.e
    entry.d = head
    entry.c = head.c
    entry.c.d = entry
    entry.d.c = entry
    val values = entry.b
    val size = values?.size ?: 0
    return if (size > 0) entry.b.removeAt(size - 1) else null
  }
  @Throws(IOException::class)
  fun l(imageReader: ImageHeaderParser): ImageHeaderParser.ImageType {
    // Reads the image type from the file descriptor in b_2. It rewinds first, and rewinds again in
    // finally, so the descriptor is back at the start for whoever reads next. The buffered stream
    // borrows arrays from the pool in c_2 and returns them on release.
    var source: RecyclableBufferedInputStream? = null
    try {
      source = RecyclableBufferedInputStream(FileInputStream((b_2 as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor), (c_2 as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool))
      return imageReader.getType(source)
    } finally {
      source?.release()
      (b_2 as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder).rewindAndGet()
    }
  }
  /**
   * Clears keys from pos on and returns the end of the cleared range, or -1 if there is no array
   * or pos is past its end. Example: size 20, pos 5, list items at 5 and 9. The item at 5 is
   * dropped, the item at 9 is taken out, and 5..9 is set to -1, returning 10. With no list item at
   * or after pos, it clears to the end and returns 20.
   */
  fun m(pos: Int): Int {
    val intArray = b_2 as IntArray? ?: return -1
    if (pos >= intArray.size) {
      return -1
    }
    var index = -1
    val fullSpanItems = c_2 as MutableList<a2>?
    if (fullSpanItems != null) {
      // drop the item sitting exactly at this position
      var match: a2? = null
      for (i in fullSpanItems.size - 1 downTo 0) {
        val item = fullSpanItems[i]
        if (item.a == pos) {
          match = item
          break
        }
      }
      if (match != null) {
        fullSpanItems.remove(match)
      }
      // take out the first item at or after this position
      var next = -1
      for (i in 0 until fullSpanItems.size) {
        if (fullSpanItems[i].a >= pos) {
          next = i
          break
        }
      }
      if (next != -1) {
        val item = fullSpanItems[next]
        fullSpanItems.removeAt(next)
        index = item.a
      }
    }
    if (index == -1) {
      Arrays.fill(intArray, pos, intArray.size, -1)
      return intArray.size
    }
    val endPos = index + 1
    val end = minOf(endPos, intArray.size)
    Arrays.fill(intArray, pos, end, -1)
    return end
  }
  /**
   * The same Intent is reused: each call overwrites its data URI before starting the activity with
   * the options bundle in c_2.
   */
  fun n(context: Context, uri: Uri) {
    (b_2 as Intent).setData(uri)
    androidx.core.content.ContextCompat.startActivity(context, (b_2 as Intent), (c_2 as Bundle?))
  }
  /**
   * Every state is posted to the LiveData. Only SUCCESS and FAILURE states also reach the
   * future.
   */
  fun o(currentState: Operation.State) {
    (b_2 as MutableLiveData<Any?>).postValue(currentState)
    // SettableFuture keeps only its first completion. A later SUCCESS or FAILURE still updates the
    // LiveData but leaves the future as it was.
    if (currentState is Operation.State.SUCCESS) {
      (c_2 as androidx.work.impl.utils.futures.SettableFuture<Any?>).set(currentState)
    } else if (currentState is Operation.State.FAILURE) {
      (c_2 as androidx.work.impl.utils.futures.SettableFuture<Any?>).setException(currentState.throwable)
    }
  }
  /**
   * Both getters only work on instances from the default branch of the one-int constructor, where
   * b_2 and c_2 hold the LiveData and the future.
   */
  override fun getState(): androidx.lifecycle.LiveData<Operation.State> = b_2 as androidx.lifecycle.LiveData<Operation.State>
  override fun getResult(): com.google.common.util.concurrent.ListenableFuture<Operation.State.SUCCESS> = c_2 as com.google.common.util.concurrent.ListenableFuture<Operation.State.SUCCESS>
  /**
   * Records whether the readiness check passed for the type named in b_2: "UPI" sets c, any other
   * type sets b_2. It then acts on the merchant's payment type; a state still at -1 skips that
   * branch until its check has reported.
   */
  override fun onComplete(task: Task<Boolean>) {
    val checkVM = c_2 as androidx.recyclerview.widget.n

    checkVM.a_3 = task.result
    com.payu.gpay.utils.Base64Codec.logDebug("Is Ready:::> type ${(b_2 as String)}  >> ${ checkVM.a_3 }")
    if ((b_2 as String) == "UPI") {
      if (checkVM.a_3) {
        checkVM.c = 1
      } else {
        checkVM.c = 0
      }
    } else {
      if (checkVM.a_3)
        checkVM.b_2 = 1
      else {
        checkVM.b_2 = 0
      }
    }

    val _checkVM = c_2 as androidx.recyclerview.widget.n
    val gpayConfig = com.payu.gpay.utils.GPayCallbackHolder.SINGLETON
    // Branch 1 uses only the UPI state and branch 2 only the card state. Branch 3 waits for both,
    // prefers card, then UPI, and otherwise calls d(). A payment starts only when the callback and
    // the data in g are both non-null.
    when (com.payu.gpay.PaymentTypeSwitchMap.`$SwitchMap$com$payu$gpay$utils$MerchantPaymentType`[gpayConfig.getPaymentTypeForMerchant().ordinal]) {
      1 -> {
        val upiState = _checkVM.c
        if (upiState != -1) {
          if (upiState == 1) {
            if (gpayConfig.getPayUGPayCallback() != null) {
              val merchantData = _checkVM.g as String?
              if (merchantData != null) {
                _checkVM.b(merchantData, com.payu.gpay.GPayMode.IN_APP, gpayConfig.getPayUGPayCallback())
              }
            }
          } else {
            _checkVM.d()
          }
        }
      }
      2 -> {
        val cardState = _checkVM.b_2
        if (cardState != -1) {
          if (cardState == 1) {
            if (gpayConfig.getPayUGPayCallback() != null) {
              val merchantData = _checkVM.g as String?
              if (merchantData != null) {
                _checkVM.b(merchantData, com.payu.gpay.GPayMode.CARD, gpayConfig.getPayUGPayCallback())
              }
            }
          } else if (gpayConfig.getPayUGPayCallback() != null) {
            // In branch 2 a card check that failed is reported to the callback as error 3, rather
            // than through d().
            gpayConfig.getPayUGPayCallback().onGpayErrorReceived(3, "Gpay can't initiate card payments. Please check cards on Gpay cards.")
          }
        }
      }
      3 -> {
        val upiState = _checkVM.c
        if (upiState != -1) {
          val cardState = _checkVM.b_2
          if (cardState != -1) {
            if (cardState == 1) {
              if (gpayConfig.getPayUGPayCallback() != null) {
                val merchantData = _checkVM.g as String?
                if (merchantData != null) {
                  _checkVM.b(merchantData, com.payu.gpay.GPayMode.CARD, gpayConfig.getPayUGPayCallback())
                }
              }
            } else if (upiState == 1) {
              if (gpayConfig.getPayUGPayCallback() != null) {
                val merchantData = _checkVM.g as String?
                if (merchantData != null) {
                  _checkVM.b(merchantData, com.payu.gpay.GPayMode.IN_APP, gpayConfig.getPayUGPayCallback())
                }
              }
            } else {
              _checkVM.d()
            }
          }
        }
      }
      else -> {
      }
    }
  }
  fun p(size: Int): ByteArray {
    // Without a pool, a new array of exactly size bytes is made. Otherwise the pool decides which
    // array is returned.
    val pool = (c_2 as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?) ?: return ByteArray(size)
    return pool.get(size, ByteArray::class.java) as ByteArray
  }
  /**
   * Inserts length empty slots at start. Keys from start on move right by length, the gap becomes
   * -1, and list items at or after start move by length. Example: size 20, start 5, length 3
   * copies 5..16 to 8..19 and clears 5..7; an item at 6 becomes 9.
   */
  fun q(start: Int, length: Int) {
    val intArray = b_2 as IntArray?
    if (intArray == null || start >= intArray.size) {
      return
    }
    val requiredSize = start + length
    // Only grows when start+length is past the end; the shift itself keeps the array's size, so
    // keys pushed past the end are lost.
    i(requiredSize)
    val grown = b_2 as IntArray
    System.arraycopy(grown, start, grown, requiredSize, grown.size - start - length)
    Arrays.fill(b_2 as IntArray, start, requiredSize, -1)
    (c_2 as List<a2>?)?.let {
      for (i in it.size - 1 downTo 0) {
        val range = it[i]
        val currentStart = range.a
        if (currentStart >= start) {
          range.a = currentStart + length
        }
      }
    }
  }
  /**
   * Removes length slots at start. Keys from start+length move left, the last length slots become
   * -1, and list items inside the removed range are dropped. Example: start 5, length 3: an item
   * at 6 is removed, and an item at 10 becomes 7.
   */
  fun r(start: Int, length: Int) {
    val intArray = b_2 as IntArray?
    if (intArray == null || start >= intArray.size) {
      return
    }
    val newSize = start + length
    i(newSize)
    val shifted = b_2 as IntArray
    System.arraycopy(shifted, newSize, shifted, start, shifted.size - start - length)
    val cleared = b_2 as IntArray
    Arrays.fill(cleared, cleared.size - length, cleared.size, -1)
    (c_2 as MutableList<a2>?)?.let {
      for (i in it.size - 1 downTo 0) {
        val range = it[i]
        val rangeStart = range.a
        if (rangeStart >= start) {
          if (rangeStart < newSize) {
            it.removeAt(i)
          } else {
            range.a = rangeStart - length
          }
        }
      }
    }
  }
  /**
   * Adds value to key's list. A new key's entry is linked just before the head, where t() looks
   * first. An existing entry keeps its place in the ring.
   */
  fun s(key: com.bumptech.glide.load.engine.bitmap_recycle.j, value: Any?) {
    val buckets = c_2 as MutableMap<Any?, Any?>
    var entry = buckets[key] as com.bumptech.glide.load.engine.bitmap_recycle.e?
    if (entry == null) {
      entry = com.bumptech.glide.load.engine.bitmap_recycle.e(key)
      // unlink the entry and append it right before the head
      val previous = entry.d
      previous.c = entry.c
      entry.c.d = previous
      val head = b_2 as com.bumptech.glide.load.engine.bitmap_recycle.e
      entry.d = head.d
      entry.c = head
      head.d = entry
      entry.d.c = entry
      buckets.put(key, entry)
    } else {
      key.a()
    }
    if (entry.b == null) {
      entry.b = ArrayList<Any?>()
    }
    entry.b.add(value)
  }
  /**
   * Walks back from the head and returns the last value of the first entry that still holds one.
   * Empty entries passed on the way are unlinked and removed from the map, so the ring and the map
   * stay in step. Returns null once the walk is back at the head.
   */
  fun t(): Any? {
    var previous = (b_2 as com.bumptech.glide.load.engine.bitmap_recycle.e).d
    while (true) {
      if (previous == b_2) {
        return null
      }
      val values = previous.b
      val size = values?.size ?: 0
      var return_value: Any? = null
      if (size > 0) {
        return_value = previous.b.removeAt(size - 1)
      }
      if (return_value != null) {
        return return_value
      }
      // the entry is empty: unlink it and drop its key
      val before = previous.d
      before.c = previous.c
      previous.c.d = before
      val key = previous.a
      (c_2 as MutableMap<Any?, Any?>).remove(key)
      (key as com.bumptech.glide.load.engine.bitmap_recycle.j).a()
      previous = previous.d
    }
  }
  /**
   * Kind 8 lists each key with its value count, front to back, for example "GroupedLinkedMap(
   * {k1:2}, {k2:0} )"; the trailing ", " is removed. Other kinds use the default text.
   */
  override fun toString(): String {
    when (this.a_3) {
      8 -> {
        val sb = StringBuilder("GroupedLinkedMap( ")
        var current = (b_2 as com.bumptech.glide.load.engine.bitmap_recycle.e).c
        var hadAtLeastOneItem = false
        while (current != b_2) {
          hadAtLeastOneItem = true
          sb.append('{').append(current.a).append(':').append(current.b?.size ?: 0)
            .append("}, ")
          current = current.c
        }
        if (hadAtLeastOneItem) {
          sb.delete(sb.length - 2, sb.length)
        }
        return sb.append(" )").toString()
      }
      else -> return super.toString()
    }
  }
  /**
   * Bresenham walk from the first point toward the second, stepping along the longer axis. It
   * measures a black-white-black run starting at the first point and returns the distance to where
   * the second black run ends. Reaching the end inside that run measures to the end of the line;
   * ending sooner gives NaN.
   */
  fun u(x1: Int, y1: Int, x2: Int, y2: Int): Float {
    val steep = Math.abs(y2 - y1) > Math.abs(x2 - x1)

    // walk along the longer axis
    val fromX: Int
    val fromY: Int
    val toX: Int
    val toY: Int
    if (steep) {
      fromX = y1
      fromY = x1
      toX = y2
      toY = x2
    } else {
      fromX = x1
      fromY = y1
      toX = x2
      toY = y2
    }

    val dx = Math.abs(toX - fromX)
    val deltaY = toY - fromY
    val dy = Math.abs(deltaY)
    var error = -dx / 2
    val xStep = if (fromX < toX) 1 else -1
    val yStep = if (fromY < toY) 1 else -1
    val xLimit = toX + xStep
    var y = fromY
    var transitions = 0

    var x = fromX
    while (x != xLimit) {
      val realX = if (steep) y else x
      val realY = if (steep) x else y

      // With 0 or 2 transitions this fires on white, and with 1 it fires on black; so the third
      // change, from the second black run to white, ends the run.
      if ((transitions == 1) == (b_2 as com.google.zxing.common.BitMatrix).get(realX, realY)) {
        if (transitions == 2) {
          val distX = (x - fromX).toDouble()
          val distY = (y - fromY).toDouble()
          return Math.sqrt(distY * distY + distX * distX).toFloat()
        }
        transitions++
      }

      error += dy
      if (error > 0) {
        // Stops once the minor axis has reached its end, so the walk does not step past the target
        // row.
        if (y == toY) {
          break
        }
        y += yStep
        error -= dx
      }

      x += xStep
    }

    if (transitions == 2) {
      val distX = (xLimit - fromX).toDouble()
      val distY = deltaY.toDouble()
      return Math.sqrt(distY * distY + distX * distX).toFloat()
    }
    return Float.NaN
  }
  /**
   * Adds the run measured toward the second point to the run measured in the mirror direction
   * through the first point, minus 1 because the start pixel is counted in both. Example: from
   * (50,50) toward (150,50), the mirror x is -50. It is clamped to 0 with scaleX 0.5, and the
   * second walk runs to (0,50).
   */
  fun v(topLeftX: Int, topLeftY: Int, topRightX: Int, topRightY: Int): Float {
    val modSizeFromTop = u(topLeftX, topLeftY, topRightX, topRightY)
    // mirror the end point through the start point, scaled back into the image
    var otherToX = topLeftX - (topRightX - topLeftX)
    var otherToY = 0
    val scaleX: Float
    if (otherToX < 0) {
      scaleX = topLeftX.toFloat() / (topLeftX - otherToX)
      otherToX = 0
    } else if (otherToX >= (b_2 as com.google.zxing.common.BitMatrix).width) {
      scaleX = ((b_2 as com.google.zxing.common.BitMatrix).width - 1 - topLeftX).toFloat() / (otherToX - topLeftX)
      otherToX = (b_2 as com.google.zxing.common.BitMatrix).width - 1
    } else {
      scaleX = 1.0f
    }
    val startY = topLeftY.toFloat()
    val mirroredY = (startY - (topRightY - topLeftY) * scaleX).toInt()
    val scaleY: Float
    // If the mirror y falls above the image, otherToY stays 0, and scaleY shortens the x offset in
    // proportion.
    if (mirroredY < 0) {
      scaleY = startY / (topLeftY - mirroredY)
    } else if (mirroredY >= (b_2 as com.google.zxing.common.BitMatrix).height) {
      scaleY = ((b_2 as com.google.zxing.common.BitMatrix).height - 1 - topLeftY).toFloat() / (mirroredY - topLeftY)
      otherToY = (b_2 as com.google.zxing.common.BitMatrix).height - 1
    } else {
      otherToY = mirroredY
      scaleY = 1.0f
    }

    val modSizeFromRight = u(topLeftX, topLeftY, ((otherToX - topLeftX) * scaleY + topLeftX).toInt(), otherToY)
    return modSizeFromTop + modSizeFromRight - 1.0f
  }
  companion object {
    @JvmStatic
    fun e(encoded: com.nimbusds.jose.util.Base64URL?): ByteArray {
      val bytes = (encoded?.decode() ?: ByteArray(0))
      return com.nimbusds.jose.util.ByteUtils.concat(ch.qos.logback.core.net.ssl.b.y(bytes.size), bytes)
    }
  }
}
