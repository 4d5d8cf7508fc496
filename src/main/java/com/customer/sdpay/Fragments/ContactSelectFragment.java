package com.customer.sdpay.Fragments;

/**
 * Contact list screen: the phone contacts (own number first, each number once) from
 * ContactsFragment. INITIAL_STATE is the state value read with its contact mapping
 * (DynamicSchemeFunction).
 */
public class ContactSelectFragment extends ContactsFragment {
    public static final int INITIAL_STATE = 0;

    public ContactSelectFragment() {
        super();
    }
}
