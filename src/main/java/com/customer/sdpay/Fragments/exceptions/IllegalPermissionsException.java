package com.customer.sdpay.Fragments.exceptions;

/**
 * A runtime exception representing an exception caused if a permission was not
 * acquired.
 */
public class IllegalPermissionsException extends RuntimeException {}
