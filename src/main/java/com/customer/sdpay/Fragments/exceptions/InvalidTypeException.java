package com.customer.sdpay.Fragments.exceptions;

/**
 * A runtime exception representing a non valid format.
 */
public class InvalidTypeException extends RuntimeException {}
