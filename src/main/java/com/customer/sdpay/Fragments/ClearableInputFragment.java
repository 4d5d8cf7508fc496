package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Adapters.OperatorAdapter;
import com.customer.sdpay.Model.ContactModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SelectionListenerDispatcher;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Prepaid mobile screen: a number/name search field with a clear icon over the user's own number and the device
 * contacts (ContactsAdapter, prepaid rows). A tapped row goes to SelectionListenerDispatcher, which checks the number
 * and opens the operator picker (OperatorAdapter with DialogClickListener3); the picked operator is looked up with
 * Gethlr (MobileNumberResponseCallback), which opens the plan screen. Operators and circles are loaded on start
 * (PrepaidRechargeCallback). A typed text that matches no contact is offered as a "New Number" row.
 */
public class ClearableInputFragment extends Fragment {

    public Binding binding;
    public ContactsAdapter contactAdapter;
    public OperatorAdapter operatorAdapter;
    public ProgressDialog progressDialog;
    public Retrofit retrofit;

    public ArrayList operatorList = new ArrayList();
    public ArrayList circleList = new ArrayList();
    public String selectedNumber = "";
    public String operatorId = "";
    public String operatorName = "";
    public String operatorImage = "";
    public String operator = "";
    public String circle = "";

    /** The user's own number first, then the device contacts; contactAdapter shows the filtered part. */
    public final ArrayList<ContactModel> contacts = new ArrayList<>();

    /**
     * The screen's views, under the names the listeners read.
     */
    public static final class Binding {
        public EditText edtSearch;
        public ImageView clearIcon;
        public RecyclerView contactsList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mobile_prepaid, container, false);
        binding = new Binding();
        binding.edtSearch = root.findViewById(R.id.edtsearch);
        binding.clearIcon = root.findViewById(R.id.img_close);
        binding.contactsList = root.findViewById(R.id.rccontacts);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        ContactModel self = new ContactModel();
        self.setName(Home.userName);
        self.setMobileNumber(Home.mobile);
        contacts.clear();
        contacts.add(self);
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        while (cursor != null && cursor.moveToNext()) {
            ContactModel contact = new ContactModel();
            contact.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            contact.setMobileNumber(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            contacts.add(contact);
        }
        if (cursor != null) {
            cursor.close();
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.contactsList.setLayoutManager(manager);
        binding.contactsList.addItemDecoration(new DividerItemDecoration(getActivity(), manager.getOrientation()));
        contactAdapter = new ContactsAdapter(getActivity(), new ArrayList<>(contacts), 3);
        contactAdapter.listener = new SelectionListenerDispatcher(this, 0);
        binding.contactsList.setAdapter(contactAdapter);

        binding.edtSearch.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 9));
        binding.clearIcon.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 13));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Mobile Recharge");

        retrofit = RetrofitClient.getClient();
        retrofit.create(ApiInterface.class).Get_OperatorsRecharge(Home.authParams, Home.loginId).enqueue(new PrepaidRechargeCallback(this, 0));
        return root;
    }

    /**
     * Called for every change of the search field (MultiTextWatcher kind 9).
     */
    public final void updateText(String text) {
        applyFilter(text);
    }

    /**
     * Shows the user's own number and the contacts whose name or number contains the text (ignoring case); when no
     * contact matches, the typed text is offered as a "New Number" row.
     */
    public final void applyFilter(String text) {
        String query = text.toLowerCase(Locale.ROOT);
        ArrayList<ContactModel> items = new ArrayList<>();
        items.add(contacts.get(0));
        for (int i = 1; i < contacts.size(); i++) {
            ContactModel item = contacts.get(i);
            if (item.name.toLowerCase(Locale.ROOT).contains(query) || item.mobileNumber.toLowerCase(Locale.ROOT).contains(query)) {
                items.add(item);
            }
        }
        if (items.size() == 1) {
            ContactModel custom = new ContactModel();
            custom.mobileNumber = text;
            custom.name = "New Number";
            custom.id = "";
            items.add(custom);
        }
        contactAdapter.items = items;
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
    }
}
