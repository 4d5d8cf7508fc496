package com.customer.sdpay.Fragments;

/**
 * Contact list screen: the phone contacts (own number first, each number once) from
 * ContactsFragment.
 */
public class ContactSelectFragment extends ContactsFragment {
    public ContactSelectFragment() {
        super();
    }
}
