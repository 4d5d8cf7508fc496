// Stand-in for the PayU base model that ties an ad impression to a payment (not in the first commit).
package com.payu.base.models

/** The ad request requestId of source led to the PayU payment payUId. */
class AdsPayuIdDetailsModel(val requestId: String, val payUId: String?, val source: String)
