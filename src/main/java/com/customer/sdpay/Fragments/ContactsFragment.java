/*
 * Builds a pick list of phone numbers from the device's contacts, puts the signed-in user's own
 * name and number first, and drops any later entry whose number repeats. The list is shown in a
 * RecyclerView with dividers through ContactsAdapter. A phone-number field above the list shows an
 * error for entries of ten or more characters that AppUtils rejects, and shows the field's end
 * icon once that length is reached. All setup runs in onCreateView, so the list shows the contacts
 * as they were when the view was created.
 */
package com.customer.sdpay.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Model.ContactModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.ResultListenerDispatcher;
import com.customer.sdpay.databinding.MobilePostpaidBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ContactsFragment extends Fragment {
    public MobilePostpaidBinding binding;
    public static final int DEFAULT_SELECTION = 0;
    public NonScrollingLayoutManager layoutManager;
    public ContactsAdapter adapter;
    public List<ContactModel> contacts;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated from the fragment's own inflater with no parent container.
        binding = MobilePostpaidBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
       ArrayList<ContactModel> arrayList = new ArrayList<>();
       // The query reads the Phone table sorted by display name, so a contact with several numbers
       // gives one row per number, and the rows after the user's entry come out in alphabetical
       // order.
       Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, null, null,
               ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        // The user's own entry goes in before the cursor rows, so during de-duplication it wins
        // over any contact saved with the same number.
        ContactModel contactModel = new ContactModel();
        contactModel.setName(Home.userName);
        contactModel.setMobileNumber(Home.mobile);
        arrayList.add(contactModel);
        while (cursor.moveToNext()) {
            ContactModel contactModel1 = new ContactModel();
            contactModel1.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));//to get the contact names
            contactModel1.setMobileNumber(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            arrayList.add(contactModel1);
        }
        cursor.close();
        // keep only the first entry for each mobile number
        Stream<ContactModel> stream = arrayList.stream();
        // The key is the raw number string, so "98765 43210" and "9876543210" count as different
        // numbers and both stay in the list.
        Function<ContactModel, Object> keyExtractor = e -> e.getMobileNumber();
        ConcurrentHashMap<Object, Boolean> seen = new ConcurrentHashMap<>();
        // putIfAbsent returns null only for the first time a key is seen, and the sequential
        // stream keeps list order. For example, [Me 111, Ann 222, Bob 111] becomes [Me 111, Ann
        // 222].
        contacts = stream.filter(e -> seen.putIfAbsent(keyExtractor.apply(e), Boolean.TRUE) == null).collect(Collectors.toList());
        // The first kept entry is always the user's own, so this logs the user's number.
        Log.e("Contacts1",contacts.get(0).getMobileNumber());
        layoutManager = new NonScrollingLayoutManager(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        AppUtils.setupKeyboardHiding(getActivity(), view);
        ((RecyclerView) binding.contactsList).setLayoutManager(layoutManager);
        adapter = new ContactsAdapter(getActivity(),contacts,1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(((RecyclerView) binding.contactsList).getContext(), layoutManager.getOrientation());
        ((RecyclerView) binding.contactsList).addItemDecoration(dividerItemDecoration);
        ((RecyclerView) binding.contactsList).setAdapter(adapter);
        ((RecyclerView) binding.contactsList).setVisibility(View.VISIBLE);

        ((EditText) binding.pvInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks start only at ten characters. Below that the end icon is hidden and no
                // error is set. At ten or more, a number that fails isValidNumber gets an error,
                // but the end icon is still shown.
                if(editable.length() >= 10) {
                    if(!AppUtils.isValidNumber(editable.toString())){
                        ((EditText) binding.pvInput).setError("Invalid Number");
                    }
                    binding.pvInputLayout.setEndIconVisible(true);
                }
                else{
                    binding.pvInputLayout.setEndIconVisible(false);
                }
            }
        });
        // A tapped contact row (MyNumberViewHolder2) goes to ResultListenerDispatcher, which
        // cleans the number and opens the operator list for it. The app has no navigation graph,
        // so the screen is opened through the fragment manager.
        adapter.listener = new ResultListenerDispatcher(this, 0);

        return  view;
    }
}
