// Stand-in for PayU's analytics source of the checkout screens (PayU analytics is not served): an event sink like d.
package com.payu.payuanalytics.analytics.model;

public class i extends d {
}
