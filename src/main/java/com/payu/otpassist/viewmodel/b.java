// Stand-in for a PayU OTP-assist view-model object that is not in the tree; callers only get the shared one from com.microsoft.clarity.l.d.h().
package com.payu.otpassist.viewmodel;

public final class b {
}
