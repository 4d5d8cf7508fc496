/*
 * Filters text as it is typed or pasted, keeping only the characters from source between start and
 * end that appear in allowedChars and dropping the rest. Either value of mode runs the same
 * filtering.
 */
package com.talnetro.checkout.sdk

import android.text.InputFilter
import android.text.Spanned

class CharacterFilter(private val allowedChars: String, private val mode: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        when (mode) {
            0 -> {
                // Keep only the characters listed in allowedChars
                val filtered = StringBuilder()
                for (i in start until end) {
                    val char = source[i]
                    if (allowedChars.contains(char)) {
                        filtered.append(char)
                    }
                }
                // An empty result rejects the whole insertion, and a non-null return replaces
                // source even when every character passes.
                return filtered
            } else -> {
                var filtered = StringBuilder()
                for (i in start until end) {
                    val char = source[i]
                    if (allowedChars.contains(char)) {
                        filtered.append(char)
                    }
                }
                return filtered
            }
        }
    }

}
