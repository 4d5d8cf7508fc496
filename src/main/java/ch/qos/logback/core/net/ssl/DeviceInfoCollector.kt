// SavedHttpCall's request and response setters are internal to ktor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ch.qos.logback.core.net.ssl

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.rtt.WifiRttManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings

import androidx.core.content.ContextCompat as k
import androidx.core.view.i1
import androidx.core.view.ViewCompat

import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining

import com.elvevio.threeds2.sdk.pojo.DeviceInfo

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import org.jose4j.lang.UncheckedJoseException

/**
 * Stays null in the code shown here; nothing in this file reads or assigns it.
 */
var cachedServiceField: Field? = null
var checked: Boolean = false
var cachedClass: Class<*>? = null
var cachedClassChecked: Boolean = false
var cachedDeviceField: Field? = null
var deviceFieldChecked: Boolean = false
var cachedSubscriptionField: Field? = null
var subscriptionFieldChecked: Boolean = false
/**
 * Assigned by initManagers only when READ_PHONE_STATE is granted, and never set back to null here.
 * collectDeviceInfo takes the telephony branch whenever this is non-null, so a value set by an
 * earlier call carries into later calls in the same process.
 */
var telephonyManager: TelephonyManager? = null
/**
 * Assigned by initManagers only when ACCESS_WIFI_STATE is granted. collectDeviceInfo checks it to
 * choose between reading the Wi-Fi keys A028 to A038 and marking them all RE03.
 */
var wifiManager: WifiManager? = null
/**
 * Assigned together with bluetoothAdapter when both BLUETOOTH and BLUETOOTH_CONNECT are granted.
 * collectDeviceInfo needs both to be non-null before it reads A040 and A041.
 */
var bluetoothManager: BluetoothManager? = null
var bluetoothAdapter: BluetoothAdapter? = null
/**
 * Set once the reflective lookup of the action bar's onMenuKeyEvent has been tried, whether or not
 * it succeeded. A failed lookup is therefore not retried on every menu key press.
 */
var menuActionKeyCalled: Boolean = false
/**
 * Result of that one-time lookup. Null means the action bar class has no such method, and menu
 * keys then go straight to the window.
 */
var onMenuKeyEventMethod: Method? = null
/**
 * Same one-time guard for the reflective lookup of Dialog's private key listener field in
 * dispatchKeyEvent.
 */
var dialogKeyListenerInitialized: Boolean = false
var dialogKeyListenerField: Field? = null

val defaultCoreInstance = io.ktor.utils.io.core.o(15)

/**
 * Turns a JSON array of Base64 strings into Base64 wrappers in the same order. A null array
 * returns null and an empty array returns an empty list. A null element, or one that is not a
 * String, stops parsing with a ParseException naming its index, always with error offset 0.
 */
fun parseCertificateList(jsonArray: net.minidev.json.JSONArray?): LinkedList<com.nimbusds.jose.util.Base64>? {
    if (jsonArray == null) {
        return null
    }
    val x5cList = LinkedList<com.nimbusds.jose.util.Base64>()
    for (i in 0 until jsonArray.size) {
        val mem = jsonArray[i] ?: throw ParseException("The X.509 certificate at position " + i + " must not be null", 0)
        if (mem !is String) {
            throw ParseException("The X.509 certificate at position " + i + " must be encoded as a Base64 string", 0)
        }
        // The nimbus Base64 wrapper only holds the text; the bytes are decoded later, in
        // parseCertificates.
        x5cList.add(com.nimbusds.jose.util.Base64(mem as String))
    }
    return x5cList
}

/**
 * Decodes each Base64 element and passes the bytes to ThreeDsSdkState.I; a null result from that
 * call throws ParseException naming the index. Unlike parseCertificateList, null elements are
 * skipped without error. An element that is not a nimbus Base64 fails the cast with
 * ClassCastException. A null list returns null.
 */
fun parseCertificates(list: List<*>?): LinkedList<X509Certificate>? {
    if (list == null) {
        return null
    }
    val certList = LinkedList<X509Certificate>()
    for (i in list.indices) {
        val base64Cert = list[i]
        if (base64Cert != null) {
            val x509Cert = com.bumptech.glide.ThreeDsSdkState.I((list[i] as com.nimbusds.jose.util.Base64).decode())
            if (x509Cert == null) {
                throw ParseException("Invalid X.509 certificate at position $i", 0)
            }
            certList.add(x509Cert)
        }
    }
    return certList
}

/** Reads the whole response body of the call and returns a copy of the call that keeps it in memory. */
internal suspend fun saveCall(call: io.ktor.client.call.HttpClientCall): io.ktor.client.call.SavedHttpCall {
    // Throws when the call has no client, before any of the body is read.
    val client = call.client as io.ktor.client.HttpClient?
        ?: throw IllegalStateException("Failed to save call in different native thread.")
    // The body is read into memory here. These same bytes back both the saved call and its saved
    // response, which lets the body be read again from the copy.
    val responseBody = call.response.content.readRemaining().readBytes()
    val savedCall = io.ktor.client.call.SavedHttpCall(client, responseBody)
    // Request and response are attached after the saved call is built because each of them takes
    // the saved call as its parent.
    savedCall.request = io.ktor.client.call.SavedHttpRequest(savedCall, call.request)
    savedCall.response = io.ktor.client.call.SavedHttpResponse(savedCall, responseBody, call.response)
    return savedCall
}

/**
 * Reads ANDROID_ID from secure settings through the content resolver. The two branches make the
 * same lookup, and the result is null when the setting is absent.
 */
fun getAndroidId(context: Context): String? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } else {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

@SuppressLint("WrongConstant")
fun getConfiguredSsid(
    context: Context,
    dpna: HashMap<String, String>,
    wifiManager: WifiManager,
    wifiInfo: WifiInfo
): String {
    // Without fine location permission, A030 is recorded in dpna as RE03 and the empty string is
    // returned. The caller treats "" as "no value", so it records RE03 again.
    if (k.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        dpna["A030"] = "RE03"
        return ""
    }

    // Finds the saved network whose networkId matches the current connection and returns its
    // stored SSID. With no match, for example when not connected, the result is "".
    for (network in wifiManager.configuredNetworks) {
        if (network.networkId == wifiInfo.networkId) {
            return network.SSID
        }
    }
    return ""
}

@SuppressLint("HardwareIds")
fun getBondedDeviceNames(context: Context, dpna: HashMap<String, String>): String? {
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    if (k.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        dpna["A149"] = "RE03"

        return null
    }
    return bluetoothAdapter.bondedDevices.map { device ->
        device.name
    }
        .let { deviceNames ->
            deviceNames.takeIf { it.isNotEmpty() }?.toString()
        }
}

/**
 * Gives "1" only when the Wi-Fi RTT service exists and reports that it is available. Any
 * exception, such as a null or wrongly typed service failing the cast, falls through to "0".
 */
fun getWifiRttAvailable(context: Context): String {
    try {
        val wifiRttManager = context.getSystemService(Context.WIFI_RTT_SERVICE) as WifiRttManager
        if (wifiRttManager.isAvailable) {
            return "1"
        }
    } catch (e: Exception) {
    }
    return "0"
}

/** Gets the type name of the Wi-Fi network info */
@SuppressLint("MissingPermission")
fun getActiveNetworkTypeName(context: Context): String? {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Null when the system has no Wi-Fi network info. This queries TYPE_WIFI even when another
    // network is active.
    return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.typeName
}

/**
 * Throws a NullPointerException if the argument is null.
 */
fun requireNonNull(obj: Any?) {
    if (obj == null) throw NullPointerException("Argument must not be null")
}

/**
 * Throws an IllegalArgumentException with the given message if the expression is false.
 */
fun checkArgument(expression: Boolean, errorMessage: String) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * A null random source is replaced by a new SecureRandom on each call. A negative size throws
 * NegativeArraySizeException before any bytes are drawn.
 */
fun randomBytes(sizeBytes: Int, random: SecureRandom?): ByteArray {
    val r = random ?: SecureRandom()
    val bytes = ByteArray(sizeBytes)
    r.nextBytes(bytes)
    return bytes
}

/**
 * Arguments are in the order start, length, source. For example, start 2 and length 3 on an 8-byte
 * source copies indices 2, 3 and 4. A range that runs past the source throws
 * IndexOutOfBoundsException.
 */
fun copyOfRange(start: Int, length: Int, src: ByteArray): ByteArray {
    val out = ByteArray(length)
    System.arraycopy(src, start, out, 0, length)
    return out
}

/**
 * Joins the arrays in argument order, so [1,2] and [3] give [1,2,3]; no arguments give an empty
 * array. The catch only turns an IOException into an unchecked IllegalStateException.
 */
fun concatBytes(vararg arrays: ByteArray): ByteArray {
    val outputStream = ByteArrayOutputStream()
    try {
        for (bytes in arrays) outputStream.write(bytes)
    } catch (e: IOException) {
        throw IllegalStateException("IOEx from ByteArrayOutputStream?!", e)
    }
    return outputStream.toByteArray()
}

/**
 * ByteBuffer writes big-endian by default, so 258 becomes [0, 0, 1, 2] and -1 becomes four 0xFF
 * bytes.
 */
fun intToBytes(v: Int): ByteArray {
    var b = ByteBuffer.allocate(4)
    b.putInt(v)
    return b.array()
}

/**
 * Compares loopers by identity. Any other thread, including one with its own looper, fails with
 * IllegalStateException.
 */
fun checkMainThread() {
    check(
        Looper.getMainLooper() === Looper.myLooper(),
        /*lazyMessage=*/{ "Must be called from the main thread." }
    )
}

/**
 * Only checks that the key is present. A key mapped to null still passes; a missing key throws
 * IllegalArgumentException with the key in the message.
 */
fun requireBundleKey(bundle: Bundle, key: String) {
    val containsKey = bundle.containsKey(key)
    require(containsKey) { "Bundle must contain $key" }
}

/** Returns the application context, looked up once through ActivityThread and then cached. */
@JvmName("getApplicationContext")
fun getApplicationContext(): Context {
    // The static currentApplication method is called by reflection with a null receiver. A null
    // result fails the cast to the non-null Context with an exception, and nothing is cached in
    // that case.
    var context = cachedApplicationContext
    if (context == null) {
        val activityThread = Class.forName("android.app.ActivityThread")
        context = activityThread.getDeclaredMethod("currentApplication").invoke(null) as Context
        cachedApplicationContext = context
    }
    return context
}

/**
 * Filled by the first successful getApplicationContext call and returned unchanged afterwards.
 */
var cachedApplicationContext: Context? = null

// Field elements modulo 2^255 - 19 are kept in 10 limbs of alternately 26 and 25 bits.
val bitOffsets = intArrayOf(0, 3, 6, 9, 12, 16, 19, 22, 25, 28)
/**
 * Limb i starts at bit 8*bitOffsets[i] + bitShifts[i] of the 32-byte little-endian form. For
 * example, limb 1 starts at 3*8+2 = 26, and limb 9 at 28*8+6 = 230.
 */
val bitShifts = intArrayOf(0, 2, 3, 5, 6, 0, 1, 3, 4, 6)
/**
 * Indexed by limb parity (i and 1): even limbs keep 26 bits and odd limbs keep 25.
 */
val bitMasks = intArrayOf(0x3ffffff, 0x1ffffff)
/**
 * Carry widths, indexed by parity like bitMasks. Dividing by 1 shl 26 = 67,108,864 moves the
 * excess of an even limb into the next limb.
 */
val carryShifts = intArrayOf(26, 25)

/**
 * Schoolbook product of two 10-limb elements into 19 column sums, followed by reduceFieldElement.
 * Every input limb must be small enough that each column fits in a Long. out may be the same array
 * as a or b, because it is only written after all columns are computed.
 */
fun multiplyFieldElements(out: LongArray, a: LongArray, b: LongArray) {
    val temp = LongArray(19)
    // Column k gathers every a[i]*b[j] with i + j = k. The weight of limb i is 2^ceil(25.5*i).
    temp[0] = a[0] * b[0]
    temp[1] = a[0] * b[1] + a[1] * b[0]
    // Odd times odd terms are doubled. a[1]*b[1] has weight 2^26 * 2^26 = 2^52, but column 2 has
    // weight 2^51, so the term counts twice.
    temp[2] = a[0] * b[2] + a[1] * 2L * b[1] + a[2] * b[0]
    temp[3] = a[0] * b[3] + a[1] * b[2] + a[2] * b[1] + a[3] * b[0]
    temp[4] = a[0] * b[4] + (a[1] * b[3] + a[3] * b[1]) * 2L + a[2] * b[2] + a[4] * b[0]
    temp[5] = a[0] * b[5] + a[1] * b[4] + a[2] * b[3] + a[3] * b[2] + a[4] * b[1] + a[5] * b[0]
    temp[6] = a[0] * b[6] + (a[1] * b[5] + a[3] * b[3] + a[5] * b[1]) * 2L + a[2] * b[4] + a[4] * b[2] + a[6] * b[0]
    temp[7] = a[0] * b[7] + a[1] * b[6] + a[2] * b[5] + a[3] * b[4] + a[4] * b[3] + a[5] * b[2] + a[6] * b[1] + a[7] * b[0]
    temp[8] = a[0] * b[8] + (a[1] * b[7] + a[3] * b[5] + a[5] * b[3] + a[7] * b[1]) * 2L + a[2] * b[6] + a[4] * b[4] + a[6] * b[2] + a[8] * b[0]
    temp[9] = a[0] * b[9] + a[1] * b[8] + a[2] * b[7] + a[3] * b[6] + a[4] * b[5] + a[5] * b[4] + a[6] * b[3] + a[7] * b[2] + a[8] * b[1] + a[9] * b[0]
    // From column 10 on, no a[0] or b[0] terms appear, because their partner index would exceed 9.
    temp[10] = (a[1] * b[9] + a[3] * b[7] + a[5] * b[5] + a[7] * b[3] + a[9] * b[1]) * 2L + a[2] * b[8] + a[4] * b[6] + a[6] * b[4] + a[8] * b[2]
    temp[11] = a[2] * b[9] + a[3] * b[8] + a[4] * b[7] + a[5] * b[6] + a[6] * b[5] + a[7] * b[4] + a[8] * b[3] + a[9] * b[2]
    temp[12] = (a[3] * b[9] + a[5] * b[7] + a[7] * b[5] + a[9] * b[3]) * 2L + a[4] * b[8] + a[6] * b[6] + a[8] * b[4]
    temp[13] = a[4] * b[9] + a[5] * b[8] + a[6] * b[7] + a[7] * b[6] + a[8] * b[5] + a[9] * b[4]
    temp[14] = (a[5] * b[9] + a[7] * b[7] + a[9] * b[5]) * 2L + a[6] * b[8] + a[8] * b[6]
    temp[15] = a[6] * b[9] + a[7] * b[8] + a[8] * b[7] + a[9] * b[6]
    temp[16] = (a[7] * b[9] + a[9] * b[7]) * 2L + a[8] * b[8]
    temp[17] = a[8] * b[9] + a[9] * b[8]
    temp[18] = a[9] * b[9] * 2L
    // The 19 columns are folded back to ten limbs modulo 2^255 - 19.
    reduceFieldElement(temp, out)
}

/**
 * Reduces up to 19 column sums to ten limbs. A 19-element array is changed in place, and any other
 * size is first copied into a new 19-element buffer. Division truncates toward zero, so negative
 * limbs keep negative remainders, and the result is only partly reduced: limbs may slightly exceed
 * their widths. encodeFieldElement finishes the reduction.
 */
fun reduceFieldElement(t: LongArray, out: LongArray) {
    val work = if (t.size == 19) t else LongArray(19).also { t.copyInto(it) }

    // Limb i + 10 carries weight 2^255 relative to limb i, and 2^255 = 19 (mod p).
    work[8] += (work[18] shl 4) + (work[18] shl 1) + work[18]
    // Each fold adds 16x + 2x + x = 19x, which is the same as multiplying the high column by 19.
    work[7] += (work[17] shl 4) + (work[17] shl 1) + work[17]
    work[6] += (work[16] shl 4) + (work[16] shl 1) + work[16]
    work[5] += (work[15] shl 4) + (work[15] shl 1) + work[15]
    work[4] += (work[14] shl 4) + (work[14] shl 1) + work[14]
    work[3] += (work[13] shl 4) + (work[13] shl 1) + work[13]
    work[2] += (work[12] shl 4) + (work[12] shl 1) + work[12]
    work[1] += (work[11] shl 4) + (work[11] shl 1) + work[11]
    work[0] += (work[10] shl 4) + (work[10] shl 1) + work[10]
    // Cleared after its own fold so that it can collect the carry out of limb 9 in the loop below.
    work[10] = 0

    // Carries in pairs: first a 26-bit even limb, then the 25-bit odd limb after it. Example:
    // work[0] = 70,000,000 gives carry 1, leaves 2,891,136 in work[0] and adds 1 to work[1].
    var i = 0
    while (i < 10) {
        var carry = work[i] / (1 shl carryShifts[i and 1])
        work[i] -= carry shl carryShifts[i and 1]
        work[i + 1] += carry

        carry = work[i + 1] / (1 shl carryShifts[(i + 1) and 1])
        work[i + 1] -= carry shl carryShifts[(i + 1) and 1]
        work[i + 2] += carry
        i += 2
    }

    // The carry out of limb 9 has weight 2^255, so it goes back into limb 0 times 19.
    work[0] += (work[10] shl 4) + (work[10] shl 1) + work[10]
    work[10] = 0

    // A last carry out of limb 0 keeps it near 26 bits. Limb 1 may end slightly over 25 bits.
    var carry = work[0] / (1 shl carryShifts[0])
    work[0] -= carry shl carryShifts[0]
    work[1] += carry

    // Only the ten limbs are written out; the rest of the work buffer is dropped.
    work.copyInto(out, 0, 0, 10)
}

/** Fully reduces the field element and encodes it as 32 little-endian bytes, in constant time. */
fun encodeFieldElement(input: LongArray): ByteArray {
    // Works on a copy, so the caller's limbs stay unchanged. Input of fewer than ten limbs is
    // padded with zeros.
    val t = input.copyOf(10)

    // Move negative limbs into range by borrowing from the next limb.
    for (pass in 0 until 2) {
        // Limbs are assumed to fit in 32 signed bits, so limb shr 31 is -1 for negative limbs and
        // 0 otherwise. For a negative limb, borrow is how many units of 2^shift bring it to zero
        // or above. Example: t[0] = -5 gives borrow 1, t[0] becomes 67,108,859 and t[1] drops by
        // 1.
        for (j in 0 until 9) {
            val limb = t[j]
            val shift = carryShifts[j and 1]
            val borrow = -(((limb shr 31) and limb) shr shift).toInt()
            t[j] = limb + (borrow shl shift)
            t[j + 1] -= borrow.toLong()
        }
        // Borrowing from limb 9 wraps to limb 0 with weight 19, because 2^255 equals 19 modulo p.
        val limb = t[9]
        val borrow = -(((limb shr 31) and limb) shr 25).toInt()
        t[9] = limb + (borrow shl 25)
        t[0] -= (borrow * 19).toLong()
    }
    // Limb 0 may have turned negative from the wrap above, so it borrows once more from limb 1.
    val limb0 = t[0]
    val borrow0 = -(((limb0 shr 31) and limb0) shr 26).toInt()
    t[0] = limb0 + (borrow0 shl 26)
    t[1] -= borrow0.toLong()

    // All limbs are now non-negative, so a plain shift and mask moves each excess upward. The two
    // passes let a carry started low travel through all ten limbs.
    for (pass in 0 until 2) {
        for (j in 0 until 9) {
            val limb = t[j]
            val carry = (limb shr carryShifts[j and 1]).toInt()
            t[j] = limb and bitMasks[j and 1].toLong()
            t[j + 1] += carry.toLong()
        }
    }
    // Bits of limb 9 above 25 come back into limb 0 times 19. For example, an excess of 1 adds 19.
    val top = t[9]
    t[9] = top and 0x1ffffffL
    // t[0] - 67108845 is not negative only when limb 0 is at least 0x3ffffed, the low limb of p.
    // So mask starts as all ones exactly in that case.
    t[0] += ((top shr 25).toInt() * 19).toLong()

    // All ones when the value is at least p, so that p gets subtracted once.
    var mask = ((t[0].toInt() - 67108845) shr 31).inv()
    // Keeps mask all ones only if every higher limb equals its full mask, which together with the
    // limb 0 test means the value is at least p.
    for (j in 1 until 10) {
        // The xor is zero only for a limb equal to its mask. After inv, all 32 bits are set only
        // in that case.
        var equal = (t[j].toInt() xor bitMasks[j and 1]).inv()
        // Each AND with a left-shifted copy carries any zero bit upward, so bit 31 ends as the AND
        // of all 32 bits. The shr 31 then gives -1 or 0.
        equal = equal and (equal shl 16)
        equal = equal and (equal shl 8)
        equal = equal and (equal shl 4)
        equal = equal and (equal shl 2)
        mask = mask and ((equal and (equal shl 1)) shr 31)
    }
    // Subtracts the limbs of p only when mask is set. For a value exactly equal to p, every limb
    // becomes 0.
    t[0] -= (0x3ffffed and mask).toLong()
    val oddMask = (0x1ffffff and mask).toLong()
    t[1] -= oddMask
    for (j in 2 until 10 step 2) {
        t[j] -= (0x3ffffff and mask).toLong()
        t[j + 1] -= oddMask
    }

    // Moves each limb to its place within its first byte. The widest is limb 4: 26 bits shifted by
    // 6 gives exactly 32 bits.
    for (j in 0 until 10) {
        t[j] = t[j] shl bitShifts[j]
    }
    val h = ByteArray(32)
    // Neighbouring limbs share a boundary byte, so bytes are ORed in, not assigned. The highest
    // index written is 28 + 3 = 31.
    for (j in 0 until 10) {
        val offset = bitOffsets[j]
        val limb = t[j]
        h[offset] = (h[offset].toLong() or (limb and 0xffL)).toByte()
        h[offset + 1] = (h[offset + 1].toLong() or ((limb shr 8) and 0xffL)).toByte()
        h[offset + 2] = (h[offset + 2].toLong() or ((limb shr 16) and 0xffL)).toByte()
        h[offset + 3] = (h[offset + 3].toLong() or ((limb shr 24) and 0xffL)).toByte()
    }

    return h
}

/**
 * Squaring uses the same columns as multiplyFieldElements with b = a. Mirrored pairs are joined
 * into one doubled term, and odd cross pairs get 4 for the symmetry and the half-bit weight
 * together. out may be the same array as a.
 */
fun squareFieldElement(out: LongArray, a: LongArray) {
    val temp = LongArray(19)
    temp[0] = a[0] * a[0]
    temp[1] = 2L * a[0] * a[1]
    // a[0]*a[2] appears twice by symmetry, and a[1]*a[1] needs the odd-weight doubling, so both
    // sit under one factor 2.
    temp[2] = 2L * (a[0] * a[2] + a[1] * a[1])
    temp[3] = 2L * (a[0] * a[3] + a[1] * a[2])
    temp[4] = 2L * a[0] * a[4] + 4L * a[1] * a[3] + a[2] * a[2]
    temp[5] = 2L * (a[0] * a[5] + a[1] * a[4] + a[2] * a[3])
    temp[6] = 2L * (a[0] * a[6] + a[1] * 2L * a[5] + a[2] * a[4] + a[3] * a[3])
    temp[7] = 2L * (a[0] * a[7] + a[1] * a[6] + a[2] * a[5] + a[3] * a[4])
    temp[8] = 2L * (a[0] * a[8] + a[2] * a[6] + 2L * (a[1] * a[7] + a[3] * a[5])) + a[4] * a[4]
    temp[9] = 2L * (a[0] * a[9] + a[1] * a[8] + a[2] * a[7] + a[3] * a[6] + a[4] * a[5])
    temp[10] = 2L * (2L * (a[1] * a[9] + a[3] * a[7]) + a[2] * a[8] + a[4] * a[6] + a[5] * a[5])
    temp[11] = 2L * (a[2] * a[9] + a[3] * a[8] + a[4] * a[7] + a[5] * a[6])
    temp[12] = 2L * (2L * (a[3] * a[9] + a[5] * a[7]) + a[4] * a[8]) + a[6] * a[6]
    temp[13] = 2L * (a[4] * a[9] + a[5] * a[8] + a[6] * a[7])
    temp[14] = 2L * (2L * a[5] * a[9] + a[6] * a[8] + a[7] * a[7])
    temp[15] = 2L * (a[6] * a[9] + a[7] * a[8])
    temp[16] = 4L * a[7] * a[9] + a[8] * a[8]
    temp[17] = 2L * a[8] * a[9]
    // a[9]*a[9] joins two odd indices, so it gets the half-bit doubling.
    temp[18] = a[9] * a[9] * 2L
    reduceFieldElement(temp, out)
}

/**
 * Subtracts limb by limb with no borrow, so limbs can go negative. reduceFieldElement and
 * encodeFieldElement both accept signed limbs. out may be the same array as either input.
 */
fun subtractFieldElements(out: LongArray, a: LongArray, b: LongArray) {
    for (i in 0..9) {
        out[i] = a[i] - b[i]
    }
}

/**
 * Reads each limb from four little-endian bytes starting at bitOffsets, then shifts away the bits
 * of the limb below.
 */
fun decodeFieldElement(h: ByteArray): LongArray {
    val t = LongArray(10)

    for (i in 0..9) {
        t[i] =
            ((h[bitOffsets[i]].toLong() and 0xff) or
                    ((h[bitOffsets[i] + 1].toLong() and 0xff) shl 8) or
                    ((h[bitOffsets[i] + 2].toLong() and 0xff) shl 16) or
                    ((h[bitOffsets[i] + 3].toLong() and 0xff) shl 24)) shr bitShifts[i]
        // The mask drops the bits that belong to the next limb. For limb 9 this also drops bit
        // 255, the top bit of byte 31.
        t[i] = t[i] and bitMasks[i and 1].toLong()
    }

    return t
}

/**
 * Adds limb by limb with no carry. Repeated sums must be reduced before limbs outgrow what the
 * multiply routines can take.
 */
fun addFieldElements(out: LongArray, a: LongArray, b: LongArray) {
    for (i in 0..9) {
        out[i] = a[i] + b[i]
    }
}

/**
 * Stands in for a null argument in constantTimeEquals, so null and an empty array compare as
 * equal.
 */
val EMPTY_BYTES: ByteArray = ByteArray(0)

/**
 * ORs together the xor of every byte pair up to the shorter length, with no early exit. The arrays
 * count as equal only if no byte differed and the lengths match. Example: [1,2] and [1,2,3] give
 * result 0, but the lengths differ, so the answer is false.
 */
fun constantTimeEquals(a: ByteArray?, b: ByteArray?): Boolean {
    val a2 = a ?: EMPTY_BYTES
    val b2 = b ?: EMPTY_BYTES

    val pfxLen = Math.min(a2.size, b2.size)
    val sfxLen = Math.max(a2.size, b2.size)
    var result = 0
    for (i in 0 until pfxLen) result = result or (a2[i].toInt() xor b2[i].toInt())
    return result == 0 && pfxLen == sfxLen
}

/**
 * Routes a key event through the window owner as the platform does, so that listeners registered
 * for unhandled key events are reached before API 28. Returns false when there is no decor
 * component. Activities and dialogs get their own paths; any other owner tries cb's unhandled
 * listeners first.
 */
fun dispatchKeyEvent(
    decor: androidx.core.view.KeyEventDispatcher.Component?,
    cb: View?,
    win: Window.Callback?,
    event: KeyEvent
): Boolean {
    if (decor == null) {
        return false
    }
    // From API 28 the platform handles unhandled-key listeners itself, so the decor's own dispatch
    // is enough.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return decor.superDispatchKeyEvent(event)
    }
    if (win is Activity) {
        val activity = win as? Activity
        // Calling onUserInteraction first keeps the activity's user-interaction callback in step
        // with normal dispatch.
        activity!!.onUserInteraction()
        val window: Window = activity!!.getWindow()
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val action: ActionBar? = activity.getActionBar()
            if (event.keyCode == KeyEvent.KEYCODE_MENU && action != null) {
                // The lookup happens at most once per process. Its result, including a failure, is
                // kept in onMenuKeyEventMethod.
                if (!menuActionKeyCalled) {
                    try {
                        onMenuKeyEventMethod =
                            action.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (x: NoSuchMethodException) {
                    }
                    menuActionKeyCalled = true
                }
                var handled = false
                if (onMenuKeyEventMethod != null) {
                    try {
                        // Reflection errors, and a null result, leave handled false, so the event
                        // continues to the window.
                        val result = onMenuKeyEventMethod!!.invoke(action, event)
                        if (result != null) {
                            handled = result as Boolean
                        }
                    } catch (ex: IllegalAccessException) {
                    } catch (ex: InvocationTargetException) {
                    }
                }
                if (handled) {
                    return true
                }
            }
        }
        // The window goes next. Only if it declines are unhandled-key listeners and the activity's
        // own key callbacks tried.
        if (window.superDispatchKeyEvent(event)) {
            return true
        }
        val decorView: View? = window.getDecorView()
        // KeyEvent.dispatch sends the event to the owner's onKeyDown or onKeyUp callbacks, using
        // the decor view's dispatcher state to follow long presses.
        return if (dispatchUnhandledKeyEvent(decorView!!, event)) {
            true
        } else event.dispatch(
            win, decorView?.getKeyDispatcherState(),
            win
        )
    }
    if (win is Dialog) {
        val dialog = win as? Dialog
        var onKeyDispatcher: DialogInterface.OnKeyListener? = null

        // Dialog keeps its key listener in a private field. That field is found once and opened by
        // reflection; if it is absent, the listener step is skipped from then on.
        if (!dialogKeyListenerInitialized) {
            try {
                dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                dialogKeyListenerField!!.setAccessible(true)
            } catch (x: NoSuchFieldException) {
            }
            dialogKeyListenerInitialized = true
        }
        if (dialogKeyListenerField != null) {
            try {
                onKeyDispatcher = dialogKeyListenerField!!.get(dialog) as DialogInterface.OnKeyListener?
            } catch (ex: IllegalAccessException) {
                onKeyDispatcher = null
            }
        }
        // A key listener that consumes the event stops dispatch before the dialog's window sees
        // it.
        if (onKeyDispatcher != null && onKeyDispatcher!!.onKey(
                dialog,
                event.keyCode,
                event
            )
        ) {
            return true
        }
        // A dialog whose window is null fails here with a NullPointerException.
        val window: Window = dialog!!.getWindow()!!
        if (window.superDispatchKeyEvent(event)) {
            return true
        }
        val decorView: View? = window.getDecorView()
        return if (dispatchUnhandledKeyEvent(decorView!!, event)) {
            true
        } else event.dispatch(
            dialog,
            decorView?.getKeyDispatcherState(),
            dialog
        )
    }
    // Neither an activity nor a dialog: try the unhandled listeners on cb, then fall back to the
    // decor.
    return if (cb != null && dispatchUnhandledKeyEvent(cb, event)) {
        true
    } else decor.superDispatchKeyEvent(event)
}

/** Before API 28, finds the view registered for the event's key code and hands it the unhandled event. */
fun dispatchUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        val tagKey = androidx.core.R.id.tag_unhandled_key_event_manager
        // One tracking object is kept per view under the androidx tag, and created on first use.
        var manager = v.getTag(tagKey) as i1?
        if (manager == null) {
            manager = i1()
            v.setTag(tagKey, manager)
        }
        val lastEvent = manager.c_2
        // Remembers the last event by weak reference, so a second call with the same event returns
        // false and does not send it to the target twice.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c_2 = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray()
            }
            val keyViews = manager.b
            var reference: WeakReference<View>? = null
            // On key up, the entry for that key code is taken out, so the view that took the
            // matching key down no longer gets later events for it.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = keyViews.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = keyViews.valueAt(index)
                    keyViews.removeAt(index)
                }
            }
            if (reference == null) {
                reference = keyViews.get(event.keyCode)
            }
            // Returns true whenever a view was registered for the key code, even if that view has
            // since been collected or detached and so received nothing.
            if (reference != null) {
                val target = reference.get()
                if (target != null && ViewCompat.isAttachedToWindow(target)) {
                    i1.b(target, event)
                }
                return true
            }
        }
    }
    return false
}

/**
 * Searches the interfaces for one named wlan0, ignoring case. Its hardware address is formatted as
 * uppercase hex pairs joined by dashes; for example, bytes 0x02 and 0xAB give "02-AB". A missing
 * interface, a null hardware address or any exception gives "".
 */
fun getWlanMacAddress(): String {
    try {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (i in interfaces) {
            if (!i.name.equals(
                    "wlan0",
                    ignoreCase = true
                )
            ) continue
            val macBytes = i.hardwareAddress ?: return ""
            val res1 = StringBuilder()
            Log.e("Get MAC address", "getMacAddr: " + res1.toString())
            for (b in macBytes) {
                res1.append(String.format("%02X:", b))
            }
            if (res1.length > 0) {
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString().replace(":", "-")
        }
    } catch (ex: Exception) {
        Log.e("TAG", "getMacAddr: ", ex)
    }
    return ""
}


/**
 * Builds the device data map in one pass. Each key ends either in deviceInfo with a value or in
 * dpna with a reason code. RE03 marks a missing permission or service, while RE02 and RE04 are
 * used for API-level limits and empty results. initManagers must run first, because the telephony,
 * Wi-Fi and Bluetooth sections branch on the managers it sets.
 */
fun collectDeviceInfo(context: Context): DeviceInfo {
    val deviceInfo = HashMap<String, Any?>()

    initManagers(context)
    // Helpers such as getConfiguredSsid and getBondedDeviceNames also write into this map, so some
    // keys may be recorded more than once with the same code.
    val dpna = HashMap<String, String>()
    deviceInfo["C001"] = "Android"
    deviceInfo["C002"] = Build.MANUFACTURER + " " + Build.MODEL

    try {
        // Uses the name of the public VERSION_CODES field whose position equals SDK_INT. If no
        // field sits at that index, or anything else fails, C003 is recorded as RE04 and no value
        // is set.
        val field = Build.VERSION_CODES::class.java.getFields()
        val codename = field[Build.VERSION.SDK_INT].name
        val sdkVersion = Build.VERSION.SDK_INT
        deviceInfo["C003"] = "Android $codename ${Build.VERSION.RELEASE} API $sdkVersion"
    } catch (ex: Exception) {
        dpna["C003"] = "RE04"
    }

    deviceInfo["C004"] = Build.VERSION.RELEASE
    // The locale's underscores become dashes, so "en_US" is stored as "en-US".
    deviceInfo["C005"] = getLocaleTag(context).replace("_", "-")

    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
    val currentLocalTime = calendar.time
    // SimpleDateFormat uses the default time zone, not the GMT calendar, so "Z" gives the device's
    // local offset as ±HHMM.
    val date = SimpleDateFormat("Z")
    val localTime = date.format(currentLocalTime)
    // The offset in seconds: "+0530" (5 h 30 min) is stored as "+19800"; "-0800" as "-28800".
    val offset = (localTime.replace("-", "").replace("+", "")).toInt().let { it / 100 * 60 + it % 100 } * 60
    // The sign comes from the formatted text, so "+0000" is stored as "+0".
    deviceInfo["C006"] = if (localTime.contains("+")) "+$offset" else "-$offset"
    deviceInfo["C008"] = getScreenResolution(context)
    // Requires both Bluetooth permissions. A device with no adapter is also recorded as RE03 and
    // not left out.
    if (!hasAllPermissions(
            context,
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        )
    ) {
        dpna["C009"] = "RE03"
    } else {
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            deviceInfo["C009"] = BluetoothAdapter.getDefaultAdapter().name
        } else {
            dpna["C009"] = "RE03"
        }
    }
    if (!hasAllPermissions(
            context,
            arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        )
    ) {
        dpna["C010"] = "RE03"
    } else {
        // May be null when no Wi-Fi or mobile network is connected. In that case the key is in
        // deviceInfo with a null value, not in dpna.
        deviceInfo["C010"] = getIpAddress2(context)
    }
    if (!hasAllPermissions(
            context,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    ) {
        dpna["C011"] = "RE03"
    } else {
        // With location granted, C011 and C012 are stored as empty strings.
        deviceInfo["C011"] = ""
    }
    if (!hasAllPermissions(context,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))) {
        dpna["C012"] = "RE03"
    } else {
        deviceInfo["C012"] = ""
    }
    deviceInfo["C013"] = context.packageName
    // The ID is created on the first call and kept in the shared static field, so every later call
    // in the process reports the same value.
    if (com.bumptech.glide.ThreeDsSdkState.b_2 == null) com.bumptech.glide.ThreeDsSdkState.b_2 = UUID.randomUUID().toString()
    deviceInfo["C014"] = com.bumptech.glide.ThreeDsSdkState.b_2
    deviceInfo["C015"] = "0.9.1.0"
    deviceInfo["C016"] = "3DS_LOA_SDK_WIBM_020200_00668"
    // The whole telephony section depends on initManagers having seen READ_PHONE_STATE. Otherwise
    // every telephony key below goes to dpna as RE03.
    if (telephonyManager != null) {
        deviceInfo["A001"] = getAndroidId(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceInfo["A002"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            if (k.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                dpna["A002"] = "RE03"
            } else {
                // One entry is written per active subscription, so with two SIMs the last
                // subscription's ID is the one kept.
                for (info in SubscriptionManager.from(context).activeSubscriptionInfoList.orEmpty()) {
                    deviceInfo["A002"] = info.subscriptionId
                    info.subscriptionId
                }
            }
        }
        if (telephonyManager!!.deviceSoftwareVersion == null) {
            dpna["A003"] = "RE02"
        } else {
            deviceInfo["A003"] = telephonyManager!!.deviceSoftwareVersion
        }
        // Reading the line number can throw when its permission is missing. Any exception, like an
        // empty value, records RE02.
        try {
            val line1Number: String? = telephonyManager!!.line1Number
            if (line1Number == null || line1Number.isEmpty()) {
                dpna["A005"] = "RE02"
            } else {
                deviceInfo["A005"] = telephonyManager!!.line1Number
            }
        } catch (ex: Exception) {
            Log.e("ExceptionMsg", ex.message!!)
            dpna["A005"] = "RE02"
        }
        if (telephonyManager!!.networkOperator == null || telephonyManager!!.networkOperator.isEmpty()) {
            dpna["A009"] = "RE02"
        } else {
            deviceInfo["A009"] = telephonyManager!!.networkOperator
        }
        if (telephonyManager!!.networkOperatorName == null || telephonyManager!!.networkOperatorName.isEmpty()) {
            dpna["A010"] = "RE02"
        } else {
            deviceInfo["A010"] = telephonyManager!!.networkOperatorName
        }
        deviceInfo["A008"] = telephonyManager!!.networkCountryIso
        deviceInfo["A011"] = telephonyManager!!.networkType.toString()
        deviceInfo["A013"] = telephonyManager!!.phoneType.toString()
        if (telephonyManager!!.simCountryIso == null || telephonyManager!!.simCountryIso.isEmpty()) {
            dpna["A014"] = "RE02"
        } else {
            deviceInfo["A014"] = telephonyManager!!.simCountryIso
        }

        if (telephonyManager!!.simOperator == null || telephonyManager!!.simOperator.isEmpty()) {
            dpna["A015"] = "RE02"
        } else {
            deviceInfo["A015"] = telephonyManager!!.simOperator
        }
        if (telephonyManager!!.simOperatorName == null || telephonyManager!!.simOperatorName.isEmpty()) {
            dpna["A016"] = "RE02"
        } else {
            deviceInfo["A016"] = telephonyManager!!.simOperatorName
        }

        deviceInfo["A152"] = getRingerModeFlag(context)
        deviceInfo["A151"] = "0"
        deviceInfo["A144"] = telephonyManager!!.networkCountryIso
        // The dual-band probe is repeated for each use. An empty string means its reflection
        // failed, which is recorded as RE02.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDualBandSupport(context).toString()
            if (getDualBandSupport(context).isEmpty()) {
                dpna["A146"] = "RE02"
            } else {
                deviceInfo["A146"] = getDualBandSupport(context).toString()
            }
        } else {
            dpna["A146"] = "RE02"
        }
        deviceInfo["A147"] = getWifiSsid(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceInfo["A148"] = getActiveNetworkTypeName(context)
        } else {
            dpna["A148"] = "RE02"
        }
        // From API 30 the Android ID is reported again under A145. Below that level the key is
        // RE02.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) == null) {
                dpna["A145"] = "RE04"
            } else {
                deviceInfo["A145"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } else {
            dpna["A145"] = "RE02"
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getBondedDeviceNames records A149 as RE03 itself when the permission is missing.
            // This branch repeats that code for the null case.
            if (getBondedDeviceNames(context, dpna) != null) {
                deviceInfo["A149"] = getBondedDeviceNames(context, dpna)
                getBondedDeviceNames(context, dpna)
            } else {
                dpna["A149"] = "RE03"
            }
        } else {
            dpna["A149"] = "RE02"
        }
        collectSubscriptionInfo(context, deviceInfo, dpna)
        // Carrier ID keys need API 28 and are all recorded as RE02 below it. A140 and A141 repeat
        // the value of A138, and A142 repeats A139.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            deviceInfo["A138"] = telephonyManager!!.simCarrierId.toString()
            deviceInfo["A139"] = "${telephonyManager!!.simCarrierIdName}"
            deviceInfo["A140"] = telephonyManager!!.simCarrierId.toString()
            deviceInfo["A141"] = telephonyManager!!.simCarrierId.toString()
            deviceInfo["A142"] = "${telephonyManager!!.simCarrierIdName}"

            deviceInfo["A150"] = getWifiRttAvailable(context)
        } else {
            dpna["A138"] = "RE02"
            dpna["A139"] = "RE02"
            dpna["A140"] = "RE02"
            dpna["A141"] = "RE02"
            dpna["A142"] = "RE02"
            dpna["A150"] = "RE02"
        }
        // From API 29 the ICC ID is always RE04. Below that, with permission, the last active
        // subscription's ICC ID is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dpna["A017"] = "RE04"
        } else if (k.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            dpna["A017"] = "RE03"
        } else {
            for (info in SubscriptionManager.from(context).activeSubscriptionInfoList.orEmpty()) {
                deviceInfo["A017"] = info.iccId
                info.iccId
            }
        }
        deviceInfo["A018"] = telephonyManager!!.simState.toString()
        if (telephonyManager!!.voiceMailAlphaTag == null || telephonyManager!!.voiceMailAlphaTag.isEmpty()) {
            dpna["A019"] = "RE02"
        } else {
            deviceInfo["A019"] = telephonyManager!!.voiceMailAlphaTag
        }
        // Read into a local once so that the null and empty checks and the stored value come from
        // one call.
        val voiceMailNumber: String? = telephonyManager!!.voiceMailNumber
        if (voiceMailNumber == null || voiceMailNumber.isEmpty()) {
            dpna["A020"] = "RE02"
        } else {
            deviceInfo["A020"] = telephonyManager!!.voiceMailNumber
        }
        deviceInfo["A021"] = telephonyManager!!.hasIccCard().toString()

        deviceInfo["A023"] = telephonyManager!!.isNetworkRoaming.toString()
        if (telephonyManager!!.groupIdLevel1 != null) {
            deviceInfo["A004"] = telephonyManager!!.groupIdLevel1
        } else {
            dpna["A004"] = "RE02"
        }
        deviceInfo["A006"] = telephonyManager!!.mmsUAProfUrl
        deviceInfo["A007"] = telephonyManager!!.mmsUserAgent

        deviceInfo["A024"] = telephonyManager!!.isSmsCapable.toString()
        deviceInfo["A026"] = telephonyManager!!.isVoiceCapable.toString()
        deviceInfo["A012"] = telephonyManager!!.phoneCount.toString()
        deviceInfo["A022"] = telephonyManager!!.isHearingAidCompatibilitySupported.toString()
        deviceInfo["A025"] = telephonyManager!!.isTtyModeSupported.toString()
        deviceInfo["A027"] = telephonyManager!!.isWorldPhone.toString()
    } else {
        // The same RE03 code is used for every telephony key when no telephony manager was set.
        dpna["A001"] = "RE03"
        dpna["A002"] = "RE03"
        dpna["A003"] = "RE03"
        dpna["A004"] = "RE03"
        dpna["A005"] = "RE03"
        dpna["A006"] = "RE03"
        dpna["A007"] = "RE03"
        dpna["A008"] = "RE03"
        dpna["A009"] = "RE03"
        dpna["A010"] = "RE03"
        dpna["A011"] = "RE03"
        dpna["A012"] = "RE03"
        dpna["A013"] = "RE03"
        dpna["A014"] = "RE03"
        dpna["A015"] = "RE03"
        dpna["A016"] = "RE03"
        dpna["A138"] = "RE03"
        dpna["A139"] = "RE03"
        dpna["A140"] = "RE03"
        dpna["A141"] = "RE03"
        dpna["A142"] = "RE03"
        dpna["A144"] = "RE03"
        dpna["A145"] = "RE03"
        dpna["A146"] = "RE03"
        dpna["A147"] = "RE03"
        dpna["A148"] = "RE03"
        dpna["A150"] = "RE03"
        dpna["A151"] = "RE03"
        dpna["A152"] = "RE03"
        dpna["A017"] = "RE03"
        dpna["A018"] = "RE03"
        dpna["A019"] = "RE03"
        dpna["A020"] = "RE03"
        dpna["A021"] = "RE03"
        dpna["A022"] = "RE03"
        dpna["A023"] = "RE03"
        dpna["A024"] = "RE03"
        dpna["A025"] = "RE03"
        dpna["A026"] = "RE03"
        dpna["A027"] = "RE03"
    }
    /* WIFI INFORMATION  */
    if (wifiManager != null) {
        // Entered only when initManagers saw ACCESS_WIFI_STATE. A fresh manager is fetched for the
        // connection info.
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfoObj = wifi.connectionInfo
        // The MAC address is read only below API 30. From API 30 on, A028 is RE02.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWlanMacAddress()
            deviceInfo["A028"] = getWlanMacAddress()
        } else {
            dpna["A028"] = "RE02"
        }
        deviceInfo["A029"] = (wifiInfoObj.bssid)
        // The empty string covers both a missing location permission and no matching saved
        // network. Either way A030 becomes RE03.
        if (!getConfiguredSsid(context, dpna, wifi, wifiInfoObj).equals("")) {
            deviceInfo["A030"] = getConfiguredSsid(context, dpna, wifi, wifiInfoObj)
            getConfiguredSsid(context, dpna, wifi, wifiInfoObj)
        } else {
            dpna["A030"] = "RE03"
        }
        deviceInfo["A031"] = (wifiInfoObj.networkId.toString())
        deviceInfo["A037"] = wifi.isScanAlwaysAvailable.toString()
        deviceInfo["A032"] = wifiManager!!.is5GHzBandSupported.toString()
        deviceInfo["A033"] = wifiManager!!.isDeviceToApRttSupported.toString()
        deviceInfo["A034"] = wifiManager!!.isEnhancedPowerReportingSupported.toString()
        deviceInfo["A035"] = wifiManager!!.isP2pSupported.toString()
        deviceInfo["A036"] = wifiManager!!.isPreferredNetworkOffloadSupported.toString()
        deviceInfo["A038"] = wifi.isTdlsSupported.toString()

    } else {
        dpna["A028"] = "RE03"
        dpna["A029"] = "RE03"
        dpna["A030"] = "RE03"
        dpna["A031"] = "RE03"
        dpna["A032"] = "RE03"
        dpna["A033"] = "RE03"
        dpna["A034"] = "RE03"
        dpna["A035"] = "RE03"
        dpna["A036"] = "RE03"
        dpna["A037"] = "RE03"
        dpna["A038"] = "RE03"
    }
    /* BluetoothAdapter */
    collectBluetoothAddress(deviceInfo, dpna)


    /*BluetoothManager */
    if (bluetoothManager != null && bluetoothAdapter != null) {
        // Entered only when both Bluetooth managers were set. An adapter with no bonded devices
        // gives RE04 for A040, not an empty value.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (adapter.getBondedDevices().isEmpty()) {
            dpna["A040"] = "RE04"
        } else {
            deviceInfo["A040"] = adapter.getBondedDevices().toString()
        }
        deviceInfo["A041"] = bluetoothAdapter!!.isEnabled.toString()

    } else {
        dpna["A039"] = "RE03"
        dpna["A040"] = "RE03"
        dpna["A041"] = "RE03"
    }
    deviceInfo["A042"] = Build.BOARD
    deviceInfo["A043"] = Build.BOOTLOADER
    deviceInfo["A044"] = Build.BRAND
    deviceInfo["A045"] = Build.DEVICE
    deviceInfo["A046"] = Build.DISPLAY
    deviceInfo["A047"] = Build.FINGERPRINT
    deviceInfo["A048"] = Build.HARDWARE
    deviceInfo["A049"] = Build.ID
    deviceInfo["A050"] = Build.MANUFACTURER
    deviceInfo["A051"] = Build.PRODUCT
    deviceInfo["A052"] = Build.RADIO
    // The serial number is RE04 from API 29, read with getSerial on API 26 to 28, and RE02 below
    // 26. A SecurityException from getSerial records RE03.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        dpna["A053"] = "RE04"
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            deviceInfo["A053"] = Build.getSerial()
            com.google.firebase.c.v()
        } catch (e: SecurityException) {
            dpna["A053"] = "RE03"
        }
    } else {
        dpna["A053"] = "RE02"
    }
    deviceInfo["A054"] = Build.SUPPORTED_32_BIT_ABIS
    deviceInfo["A055"] = Build.SUPPORTED_64_BIT_ABIS
    deviceInfo["A056"] = Build.TAGS
    deviceInfo["A057"] = (Build.TIME).toString()
    deviceInfo["A058"] = Build.TYPE
    deviceInfo["A059"] = Build.USER
    deviceInfo["A060"] = Build.VERSION.CODENAME
    deviceInfo["A061"] = Build.VERSION.INCREMENTAL
    // PREVIEW_SDK_INT does not exist on older platforms. Reading it there throws NoSuchFieldError,
    // which records RE02.
    try {
        deviceInfo["A062"] = Build.VERSION.PREVIEW_SDK_INT.toString()
    } catch (e: NoSuchFieldError) {
        dpna["A062"] = "RE02"
    }
    deviceInfo["A063"] = Build.VERSION.SDK_INT.toString()
    deviceInfo["A064"] = Build.VERSION.SECURITY_PATCH
    // Settings.getInt with a default returns -1 both when the setting is absent and when its text
    // is not an integer. The same holds for all -1 reads below, including settings that store
    // text.
    deviceInfo["A065"] = Settings.Secure.getInt(context.contentResolver, "accessibility_display_inversion_enabled", -1).toString()
    deviceInfo["A066"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, -1).toString()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        deviceInfo["A067"] = Settings.Secure.getInt(context.contentResolver, "speak_password", -1).toString()
    } else {
        dpna["A067"] = "RE02"
    }

    deviceInfo["A068"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ALLOWED_GEOLOCATION_ORIGINS, -1).toString()
    deviceInfo["A069"] = "${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}"
    // Above API 31 the roaming setting is not read, and "-1" is stored as if it were missing.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
        deviceInfo["A070"] = "-1"
    } else {
        deviceInfo["A070"] = Settings.Global.getInt(context.contentResolver, Settings.Global.DATA_ROAMING, -1).toString()
    }
    deviceInfo["A071"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, -1).toString()
    deviceInfo["A072"] = Settings.Global.getInt(context.contentResolver, Settings.Global.DEVICE_PROVISIONED, -1).toString()
    deviceInfo["A073"] = getAccessibilityServices(context)

    deviceInfo["A074"] = getEnabledInputMethods(context)
    deviceInfo["A075"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY, -1).toString()
    // Only the exact text "1" counts as true. An absent setting gives "false".
    deviceInfo["A076"] = if (Settings.Secure.getString(context.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS).equals("1")) "true" else "false"
    deviceInfo["A077"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, -1).toString()
    deviceInfo["A078"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.SKIP_FIRST_USE_HINTS, -1).toString()
    dpna["A079"] = "RE02"
    deviceInfo["A080"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.TTS_DEFAULT_PITCH, -1).toString()
    deviceInfo["A081"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.TTS_DEFAULT_RATE, -1).toString()
    deviceInfo["A082"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.TTS_DEFAULT_SYNTH, -1).toString()
    deviceInfo["A083"] = Settings.Secure.getInt(context.contentResolver, Settings.Secure.TTS_ENABLED_PLUGINS, -1).toString()
    deviceInfo["A099"] = Settings.System.getInt(context.contentResolver, "accelerometer_rotation", -1).toString()
    deviceInfo["A100"] = Settings.System.getInt(context.contentResolver, "bluetooth_discoverability", -1).toString()
    deviceInfo["A101"] = Settings.System.getInt(context.contentResolver, "bluetooth_discoverability_timeout", -1).toString()
    deviceInfo["A102"] = Settings.System.getInt(context.contentResolver, "date_format", -1).toString()
    deviceInfo["A103"] = Settings.System.getInt(context.contentResolver, "dtmf_tone_type", -1).toString()
    deviceInfo["A104"] = Settings.System.getInt(context.contentResolver, "dtmf_tone", -1).toString()
    deviceInfo["A105"] = Settings.System.getInt(context.contentResolver, "end_button_behavior", -1).toString()
    deviceInfo["A106"] = Settings.System.getInt(context.contentResolver, "font_scale", -1).toString()
    deviceInfo["A107"] = Settings.System.getInt(context.contentResolver, "haptic_feedback_enabled", -1).toString()
    deviceInfo["A108"] = Settings.System.getInt(context.contentResolver, "mode_ringer_streams_affected", -1).toString()
    deviceInfo["A109"] = Settings.System.getInt(context.contentResolver, "notification_sound", -1).toString()
    deviceInfo["A110"] = Settings.System.getInt(context.contentResolver, "mute_streams_affected", -1).toString()
    val ringToneA = Settings.System.getInt(context.contentResolver, "ringtone", -1).toString()
    deviceInfo.put("A111", ringToneA)

    var screenBrightness: Int = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
    // Values above 10, and a missing setting, are stored as 5. For example, 128 is stored as "5",
    // while 7 stays "7".
    if (screenBrightness > 10 || screenBrightness == -1) {
        screenBrightness = 5
    }
    deviceInfo["A112"] = screenBrightness.toString()


    deviceInfo["A113"] = Settings.System.getInt(context.contentResolver, "screen_brightness_mode", -1).toString()
    deviceInfo["A114"] = Settings.System.getInt(context.contentResolver, "screen_off_timeout", -1).toString()
    deviceInfo["A115"] = Settings.System.getInt(context.contentResolver, "sound_effects_enabled", -1).toString()
    deviceInfo["A116"] = Settings.System.getInt(context.contentResolver, "auto_caps", -1).toString()
    deviceInfo["A117"] = Settings.System.getInt(context.contentResolver, "auto_punctuate", -1).toString()
    deviceInfo["A118"] = Settings.System.getInt(context.contentResolver, "auto_replace", -1).toString()
    deviceInfo["A119"] = Settings.System.getInt(context.contentResolver, "show_password", -1).toString()
    deviceInfo["A120"] = Settings.System.getInt(context.contentResolver, "time_12_24", -1).toString()
    deviceInfo["A121"] = Settings.System.getInt(context.contentResolver, "user_rotation", -1).toString()
    deviceInfo["A122"] = Settings.System.getInt(context.contentResolver, "vibrate_on", -1).toString()
    deviceInfo["A123"] = Settings.System.getInt(context.contentResolver, "vibrate_when_ringing", -1).toString()


    context.packageManager
    deviceInfo["A124"] = context.packageManager.isSafeMode.toString()

    // Stored as an array of package names without system apps. See getInstalledAppPackages.
    val withInList = getInstalledAppPackages(context)
    deviceInfo["A125"] = withInList
    // A null installer, as for apps not installed through a store, records RE02.
    val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
    if (installerPackageName == null) {
        dpna["A126"] = "RE02"
    } else {
        deviceInfo["A126"] = installerPackageName
    }


    // Only the counts of features, shared libraries and asset locales are sent, not their names.
    deviceInfo["A127"] = context.packageManager.systemAvailableFeatures.size.toString()
    deviceInfo["A128"] = context.packageManager.systemSharedLibraryNames!!.size.toString()
    deviceInfo["A129"] = Environment.getExternalStorageState()
    deviceInfo["A130"] = Resources.getSystem().assets.locales.size.toString()
    deviceInfo["A131"] = context.resources.displayMetrics.density.toString()
    deviceInfo["A132"] = context.resources.displayMetrics.densityDpi.toString()
    deviceInfo["A133"] = context.resources.displayMetrics.scaledDensity.toString()
    deviceInfo["A134"] = context.resources.displayMetrics.xdpi.toString()
    deviceInfo["A135"] = context.resources.displayMetrics.ydpi.toString()
    deviceInfo["A084"] = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, -1).toString()
    deviceInfo["A098"] = Settings.Global.getInt(context.contentResolver, Settings.Global.WIFI_NETWORKS_AVAILABLE_NOTIFICATION_ON, -1).toString()
    deviceInfo["A085"] = Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_RADIOS, -1).toString()
    deviceInfo["A086"] = Settings.Global.getInt(context.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, -1).toString()
    deviceInfo["A087"] = Settings.Global.getInt(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, -1).toString()
    deviceInfo["A088"] = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, -1).toString()
    deviceInfo["A089"] = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, -1).toString()
    deviceInfo["A090"] = Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, -1).toString()
    deviceInfo["A091"] = Settings.Global.getInt(context.contentResolver, Settings.Global.HTTP_PROXY, -1).toString()
    deviceInfo["A092"] = Settings.Global.getInt(context.contentResolver, Settings.Global.NETWORK_PREFERENCE, -1).toString()
    deviceInfo["A093"] = Settings.Global.getInt(context.contentResolver, Settings.Global.STAY_ON_WHILE_PLUGGED_IN, -1).toString()
    deviceInfo["A094"] = Settings.Global.getInt(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, -1).toString()
    deviceInfo["A095"] = Settings.Global.getInt(context.contentResolver, Settings.Global.USB_MASS_STORAGE_ENABLED, -1).toString()
    deviceInfo["A096"] = Settings.Global.getInt(context.contentResolver, Settings.Global.USE_GOOGLE_MAIL, -1).toString()
    deviceInfo["A097"] = Settings.Global.getInt(context.contentResolver, Settings.Global.WAIT_FOR_DEBUGGER, -1).toString()
    // The size in bytes of the partition holding the system root directory, as text.
    deviceInfo["A136"] = getRootTotalBytes()
    deviceInfo["A137"] = "${WebSettings.getDefaultUserAgent(context)}"

    // DPNA is attached only when at least one key could not be collected. DD always carries the
    // collected map.
    val deviceInfoObj = DeviceInfo()
    deviceInfoObj.setDV("1.5")
    deviceInfoObj.setDD(deviceInfo)
    if (dpna.isNotEmpty()) {
        deviceInfoObj.setDPNA(dpna)
    }
    return deviceInfoObj
}

/**
 * Needs READ_PHONE_STATE; without it A143 is RE03. The list's text form is stored, so a null list
 * is stored as the text "null".
 */
@SuppressLint("MissingPermission")
fun collectSubscriptionInfo(context: Context, deviceInfo: HashMap<String, Any?>, dpna: HashMap<String, String>) {
    if (k.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
        dpna["A143"] = "RE03"
    } else {
        val sma = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        val subscriptions: List<SubscriptionInfo>? = sma.activeSubscriptionInfoList
        deviceInfo["A143"] = subscriptions.toString()
    }
}

/**
 * StatFs reads the partition size, and totalBytes counts every block, used or free.
 */
fun getRootTotalBytes(): String {
    val stat = StatFs(Environment.getRootDirectory().absolutePath)
    return stat.totalBytes.toString()
}

/**
 * Collects the package names of installed apps whose FLAG_SYSTEM bit is clear. FLAG_SYSTEM is 1,
 * so testing for equality with 1 is the same as testing the bit. The result is an array, which
 * keeps the same form as the other list values in the map.
 */
fun getInstalledAppPackages(context: Context): Array<Any> {
    val withInList: ArrayList<Any> = ArrayList()
    val pm = context.packageManager
    val packages = pm.getInstalledApplications(0)
    for (packageInfo in packages) {
        // System apps are left out.
        if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
        } else {
            withInList.add(packageInfo.packageName)
        }
    }
    ArrayList(withInList)
    // The returned array is a new copy, so later changes to withInList do not reach the caller.
    return withInList.toTypedArray()
}

/**
 * Calls isDualBandSupported by reflection and returns "1" or "0". The four caught reflection
 * failures are printed and give "". Other exceptions, such as a failed Boolean cast, reach the
 * caller.
 */
fun getDualBandSupport(context: Context): String {
    var result = ""
    val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    try {
        val wifiClass = Class.forName("android.net.wifi.WifiManager")
        val method: Method = wifiClass.getMethod("isDualBandSupported")
        val is_5_ghz = method.invoke(wifi) as Boolean

        result = if (is_5_ghz) "1" else "0"
    } catch (ex: ClassNotFoundException) {
        ex.printStackTrace()
    } catch (ex: NoSuchMethodException) {
        ex.printStackTrace()
    } catch (ex: IllegalAccessException) {
        ex.printStackTrace()
    } catch (ex: InvocationTargetException) {
        ex.printStackTrace()
    }
    return result

}

/**
 * True only when every permission is granted. An empty array also gives true.
 */
fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
    return permissions.all { permission ->
        k.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

}

/**
 * Each manager is set only when its permissions are granted. None is ever cleared, so a later call
 * after a revoked permission keeps the earlier manager.
 */
fun initManagers(context: Context) {
    if (hasAllPermissions(context, arrayOf(Manifest.permission.READ_PHONE_STATE))) {
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
    if (hasAllPermissions(context, arrayOf(Manifest.permission.ACCESS_WIFI_STATE))) {
        wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The connection info is read here only for the call itself; the result is not kept.
        wifiManager!!.connectionInfo
    }
    if (hasAllPermissions(context, arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT))) {
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
    }
}

/** IP address of the first connected Wi-Fi or mobile network, or null. */
fun getIpAddress2(context: Context): String? {
    // Walks the network list in order, and the first connected Wi-Fi or mobile entry decides the
    // result. Returns null if neither kind is connected.
    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    for (ni in connManager.allNetworkInfo) {
        if (ni.typeName.equals("WIFI", ignoreCase = true) && ni.isConnected) {
            if (hasAllPermissions(context, arrayOf(Manifest.permission.ACCESS_WIFI_STATE))) {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                return Formatter.formatIpAddress(wifiInfo.ipAddress)
            }
            // A connected Wi-Fi network without ACCESS_WIFI_STATE gives null at once. Later
            // networks in the list are not tried.
            return null
        }
        if (ni.typeName.equals("MOBILE", ignoreCase = true) && ni.isConnected) {
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                while (networkInterfaces.hasMoreElements()) {
                    val networkInterface = networkInterfaces.nextElement()
                    val inetAddresses = networkInterface.inetAddresses
                    while (inetAddresses.hasMoreElements()) {
                        val inetAddress = inetAddresses.nextElement()
                        // Returns the first non-loopback IPv4 address found on any interface, not
                        // only the mobile one.
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.hostAddress.toString()
                        }
                    }
                }

            } catch (ex: Exception) {
                Log.e("Current IP", ex.toString())
            }
            // No IPv4 address, or an exception, gives null for the mobile case too.
            return null
        }
    }
    return null
}

@SuppressLint("HardwareIds")
fun collectBluetoothAddress(deviceInfo: HashMap<String, Any?>, dpna: HashMap<String, String>) {
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    if (bluetoothAdapter != null) {
        var bluetoothAddress = ""
        try {
            val field = bluetoothAdapter.javaClass.getDeclaredField("mService")
            field.isAccessible = true
            val bluetoothManagerService = field[bluetoothAdapter]
            if (bluetoothManagerService != null) {
                val conn = bluetoothManagerService.javaClass.getMethod("getAddress")
                bluetoothAddress = conn.invoke(bluetoothManagerService) as String
            }
        } catch (ignore: NoSuchFieldException) {
        } catch (ignore: NoSuchMethodException) {
        } catch (ignore: IllegalAccessException) {
        } catch (ignore: InvocationTargetException) {
        }

        if (bluetoothAddress != "") {
            deviceInfo["A039"] = bluetoothAddress
        } else {
            dpna["A039"] = "RE03"
        }
    } else {
        dpna["A039"] = "RE02"
    }
}

@SuppressLint("ServiceCast")
fun getEnabledInputMethods(context: Context): Array<Any> {
    // Each enabled input method is stored in its text form.
    val imeManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val enabledInputMethod = ArrayList<Any>()
    for (i in 0 until imeManager.enabledInputMethodList.size) {
        enabledInputMethod.add(imeManager.enabledInputMethodList[i].toString())
    }
    return enabledInputMethod.toTypedArray()
}

@SuppressLint("ServiceCast")
fun getAccessibilityServices(context: Context): Array<Any> {
    val withInList: ArrayList<Any> = ArrayList()
    val stringColonSplitter = TextUtils.SimpleStringSplitter(':')
    val settingValue = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
    if (settingValue != null) {
        stringColonSplitter.setString(settingValue)
        while (stringColonSplitter.hasNext()) {
            val componentNameString = stringColonSplitter.next()
            withInList.add(componentNameString.toString())
        }
    }

    return withInList.toTypedArray()
}

@SuppressLint("ServiceCast")
fun getRingerModeFlag(context: Context): String {
    val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Only silent mode gives "0"; both vibrate and normal give "1".
    return if (am.ringerMode == AudioManager.RINGER_MODE_SILENT) "0" else "1"
}

/**
 * Width comes first, as in "1080x2400", in current display pixels.
 */
fun getScreenResolution(context: Context): String {
    val displayMetrics = context.resources.displayMetrics
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels
    return "${width}x$height"
}

/**
 * Uses the first configured locale in its underscore form, such as "en_US". collectDeviceInfo
 * changes it to dashes.
 */
fun getLocaleTag(context: Context): String = context.resources.configuration.locales[0].toString()

/**
 * Returns the SSID of the current connection, read from a newly fetched Wi-Fi manager.
 */
fun getWifiSsid(context: Context): String? {
    val wifiManager1 = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val connectionInfo = wifiManager1.connectionInfo
    return connectionInfo.ssid
}

/**
 * Converts a byte length to a bit length.
 * The byte length must be small enough for the bit length to fit in an Int.
 */
fun byteLengthToBitLength(byteLength: Int): Int {
    // The limit is 268435455 = 2^28 - 1, so 268435455 * 8 = 2147483640, which is still below
    // Int.MAX_VALUE. For example, 32 bytes give 256 bits.
    if (byteLength > 268435455 || byteLength < 0)
        throw UncheckedJoseException("Invalid byte length ($byteLength) for converting to bit length")

    return byteLength * 8
}
