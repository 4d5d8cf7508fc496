// Stand-in for the PayU checkout's color check (not in the first commit).
package com.payu.ui.model.utils

/** A merchant color is #RRGGBB or #AARRGGBB. */
object HexColorValidator {
    private val HEX_COLOR = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")

    @JvmStatic
    fun validate(color: String?): Boolean = color != null && HEX_COLOR.matches(color)
}
