package com.payu.ui.view.fragments.handlers;

/** Stand-in: a PayU checkout screen that a bottom sheet's content reports its clicks to. */
public interface j {
}
