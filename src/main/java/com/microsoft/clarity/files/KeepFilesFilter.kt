/*
 * Predicate that accepts every non-directory, and also accepts directories when includeFiles is
 * true.
 */
package com.microsoft.clarity.files

import java.io.File

internal class KeepFilesFilter(private val includeFiles: Boolean): (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        return includeFiles || !file.isDirectory
    }
}
