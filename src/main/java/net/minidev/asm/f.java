package net.minidev.asm;

/**
 * Base of the PayU request models (com.payu.india.Model) that write themselves as JSON text.
 */
public abstract class f {
}
