/*
 * Keeps a base directory path in a, either built from the app cache directory plus a fixed folder
 * and a caller subdirectory, or copied from field b of an h model. Every relative sub-path is
 * resolved by joining it to that base with the platform separator. Reads return a file's whole
 * content as UTF-8 text. Text writes encode to UTF-8 and pass the full byte range to the raw
 * writer, which creates parent folders first. Listing walks the tree below a sub-path, and f
 * reports the base path in JSON.
 */
package androidx.browser.trusted

import android.content.Context
import com.payu.india.Model.h
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.json.JSONException

// Reads and writes files below the base directory [a].
class d {
    @JvmField
    var a: String

    constructor(context: Context, subDirectory: String) {
        // With cacheDir "/c" and subDirectory "s" on a '/' platform, the base becomes "/c/<fixed
        // folder>/s"; nothing checks that the folder exists.
        a = path(context.cacheDir.toString(), path(microsoft_clarity, subDirectory))
    }

    constructor(model: h) {
        a = model.b
    }

    fun b(
        subPath: String = "",
        includeFiles: Boolean = false,
    ): List<File> {
        val keep = com.microsoft.clarity.m.b(includeFiles)
        // The start directory is itself an element of the walk, so it also passes through the
        // predicate built from includeFiles.
        return File(path(a, subPath))
            .walkTopDown()
            .filter(keep)
            .toList()
    }

    /**
     * Plain concatenation: an empty subPath yields the base plus a trailing separator, and ".."
     * segments are left unresolved.
     */
    fun a(subPath: String) = path(a, subPath)

    /**
     * Loads the whole file into memory; a missing file throws FileNotFoundException, and use
     * closes the stream either way.
     */
    fun e(subPath: String): String =
        FileInputStream(File(a(subPath)))
            .use { it.readBytes().toString(Charsets.UTF_8) }

    fun c(subPath: String, text: String, mode: com.microsoft.clarity.m.c) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        d(subPath, bytes, 0, bytes.size, mode)
    }

    fun d(
        subPath: String,
        data: ByteArray,
        offset: Int,
        length: Int,
        mode: com.microsoft.clarity.m.c,
    ) {
        val file = File(a(subPath))
        file.parentFile?.mkdirs()
        // Only APPEND mode opens the file for appending; every other mode truncates it before
        // writing.
        FileOutputStream(file, mode == com.microsoft.clarity.m.c.APPEND).use {
            it.write(data, offset, length)
        }
    }

    fun f(): org.json.JSONObject = org.json.JSONObject().apply {
        try {
            // If put throws, the error is logged and the object is returned without the key
            // instead of failing the call.
            put(MOBILE, this@d.a)
        } catch (e: JSONException) {
            android.support.v4.media.AppHelpers.appendMessageAndLogError(e, StringBuilder("JSONException "), TAG)
        }
    }

    companion object {
        private val MOBILE = "mobile"
        private val microsoft_clarity = "microsoft_clarity"
        private val TAG = d::class.java.simpleName

        private fun path(vararg components: String): String =
            components.joinToString(File.separatorChar.toString())
    }
}
