/*
 * A checked exception with no message or fields of its own.
 */
package com.customer.sdpay.Fragments.exceptions;

public class NetworkInvalidException extends Exception {}
