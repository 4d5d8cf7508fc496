package com.payu.upisdk;

/** Stand-in for the PayU UPI SDK's app-list listener; the app list only keeps it. */
public class j {
}
