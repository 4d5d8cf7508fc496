/*
 * A checked exception carrying no message, cause or state of its own.
 */
package com.customer.sdpay.Fragments.exceptions;

public class QRDataNotSupportedException extends Exception {}
