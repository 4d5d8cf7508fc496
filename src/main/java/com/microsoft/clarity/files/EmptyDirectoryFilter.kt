/*
 * Predicate that accepts a file only when it is a directory whose listing yields no first entry,
 * and it closes the listing stream afterwards.
 */
package com.microsoft.clarity.files

import java.io.File
import java.nio.file.Files

internal class EmptyDirectoryFilter : (File) -> Boolean {
    companion object {
        val instance = EmptyDirectoryFilter()
    }

    override fun invoke(file: File): Boolean {
        return file.isDirectory && Files.list(file.toPath()).use { !it.findFirst().isPresent }
    }
}
