package com.microsoft.clarity.m;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Filter for a storage walk: directories are kept, files only when {@link #a} is set. */
public final class b implements Function1<File, Boolean> {
    public final boolean a;

    public b(boolean includeFiles) {
        this.a = includeFiles;
    }

    @Override
    public Boolean invoke(File file) {
        return a || file.isDirectory();
    }
}
