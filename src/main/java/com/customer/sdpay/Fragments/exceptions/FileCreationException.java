package com.customer.sdpay.Fragments.exceptions;

/**
 * This exception is thrown if an exception occurred while creating a file.
 *
 */
public class FileCreationException extends Exception {}
