package com.yalantis.ucrop.util;

/** Stand-in for a uCrop (not served by the package registry here) utility class: only named as a parameter type. */
public class c {
}
