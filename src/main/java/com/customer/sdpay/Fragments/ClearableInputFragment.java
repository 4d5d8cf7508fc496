package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.OperatorAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Prepaid mobile screen: a number/search field with a clear icon over the device contacts. A
 * typed 10-digit number (or a tapped contact) opens the operator picker (OperatorAdapter with
 * DialogClickListener3); the picked operator is looked up with Gethlr (MobileNumberResponseCallback),
 * which opens the plan screen. Operators and circles are loaded on start (PrepaidRechargeCallback).
 * The project has no layout for it, so the view is built in code.
 */
public class ClearableInputFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;

    public Binding binding;
    public ContactListAdapter contactAdapter;
    public OperatorAdapter operatorAdapter;
    public ProgressDialog progressDialog;
    public Retrofit retrofit;

    public ArrayList operatorList = new ArrayList();
    public ArrayList circleList = new ArrayList();
    public String selectedNumber = "";
    public String mobileNumber = "";
    public String operatorId = "";
    public String operatorName = "";
    public String operatorImage = "";
    public String operator = "";
    public String circle = "";
    public String rechargeType = "Prepaid";
    public String serviceName = "Mobile";

    /** All device contacts; contactAdapter shows the filtered part. */
    private final ArrayList<ContactEntry> allContacts = new ArrayList<>();

    /**
     * The screen's views, under the names the listeners read.
     */
    public static final class Binding {
        public EditText edtSearch;
        public ImageView clearIcon;
        public RecyclerView contactsList;
        public Button proceedButton;
    }

    /**
     * One phone contact.
     */
    public static final class ContactEntry {
        public final String name;
        public final String mobileNumber;

        public ContactEntry(String name, String mobileNumber) {
            this.name = name;
            this.mobileNumber = mobileNumber;
        }
    }

    /**
     * Contact rows (name and number); a tap fills the number field and opens the operator picker.
     */
    public final class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<ContactEntry> items = new ArrayList<>();

        public ContactEntry getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(parent.getContext());
            name.setId(R.id.txtmynumbername);
            TextView number = new TextView(parent.getContext());
            number.setId(R.id.txtmynumber);
            row.addView(name);
            row.addView(number);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContactEntry entry = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txtmynumbername)).setText(entry.name);
            ((TextView) holder.itemView.findViewById(R.id.txtmynumber)).setText(entry.mobileNumber);
            holder.itemView.setOnClickListener(v -> onContactClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        binding = new Binding();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout searchRow = new LinearLayout(context);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        binding.edtSearch = new EditText(context);
        binding.edtSearch.setId(R.id.edtsearch);
        binding.edtSearch.setHint("Enter Mobile Number or Name");
        binding.edtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.clearIcon = new ImageView(context);
        binding.clearIcon.setId(R.id.img_close);
        binding.clearIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.clearIcon.setVisibility(View.GONE);
        searchRow.addView(binding.edtSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        searchRow.addView(binding.clearIcon);
        root.addView(searchRow);

        binding.proceedButton = new Button(context);
        binding.proceedButton.setId(R.id.btnproceed);
        binding.proceedButton.setText("Proceed");
        root.addView(binding.proceedButton);

        binding.contactsList = new RecyclerView(context);
        binding.contactsList.setId(R.id.rccontacts);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.contactsList.setLayoutManager(manager);
        binding.contactsList.addItemDecoration(new DividerItemDecoration(context, manager.getOrientation()));
        contactAdapter = new ContactListAdapter();
        binding.contactsList.setAdapter(contactAdapter);
        root.addView(binding.contactsList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        binding.edtSearch.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 9));
        binding.clearIcon.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 13));
        binding.proceedButton.setOnClickListener(v -> proceed(binding.edtSearch.getText().toString()));

        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getActivity() instanceof Home) {
            ((Home) getActivity()).updateDrawerLock(true);
        }
        getActivity().setTitle("Mobile Recharge");

        loadContacts();
        applyFilter("");
        retrofit = RetrofitClient.getClient();
        retrofit.create(ApiInterface.class).Get_OperatorsRecharge(Home.authParams, Home.loginId).enqueue(new PrepaidRechargeCallback(this, 0));
        return root;
    }

    /**
     * Reads the phone contacts (name order). Without the contacts permission the list stays empty.
     */
    private void loadContacts() {
        allContacts.clear();
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                allContacts.add(new ContactEntry(
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)),
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for every change of the search field (MultiTextWatcher kind 9).
     */
    public final void updateText(String text) {
        applyFilter(text);
    }

    /**
     * Shows the contacts whose name or number contains the text (ignoring case); empty shows all.
     */
    public final void applyFilter(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        contactAdapter.items.clear();
        for (ContactEntry entry : allContacts) {
            if (query.isEmpty() || (entry.name != null && entry.name.toLowerCase(Locale.ROOT).contains(query))
                    || (entry.mobileNumber != null && entry.mobileNumber.replace(" ", "").contains(query))) {
                contactAdapter.items.add(entry);
            }
        }
        contactAdapter.notifyDataSetChanged();
    }

    private void onContactClick(int position) {
        if (position < 0) {
            return;
        }
        proceed(contactAdapter.getItem(position).mobileNumber);
    }

    /**
     * Cleans the number (brackets, dashes, plus signs, spaces; last 10 digits kept) and opens the
     * operator picker for a 10-digit number.
     */
    private void proceed(String raw) {
        String number = raw == null ? "" : raw.replace("(", "").replace(")", "").replace("-", "").replace("+", "").replace(" ", "");
        if (number.length() > 10) {
            number = number.substring(number.length() - 10);
        }
        if (number.length() != 10 || !number.matches("\\d+")) {
            AppUtils.showAlert("Alert", "Please Enter Valid Mobile Number", getActivity(), null);
            return;
        }
        selectedNumber = number;
        mobileNumber = number;
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_operater);
        View closeView = dialog.findViewById(R.id.img_close);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rcvlist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(operatorAdapter = new OperatorAdapter(getContext(), operatorList));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), manager.getOrientation()));
        operatorAdapter.holder = new DialogClickListener3(this, dialog);
        if (closeView != null) {
            closeView.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
    }
}
