package com.microsoft.clarity.g;

/** Stand-in for Clarity's web-view injection request (Clarity is not served): a names the web view. */
public class o {
    public Object a;
}
