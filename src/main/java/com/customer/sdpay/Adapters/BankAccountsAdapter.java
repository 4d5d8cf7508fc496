/*
 * Fills bank-account rows from a list of MyBankAccModel.Datum items: the account text, a
 * reformatted date, the checked and expanded states, and the amount and remark inputs. Each bind
 * builds fresh listeners that keep the bind-time position: CheckToggleListener for the check box
 * and the arrow, RemarkWatcher and AmountWatcher for the two inputs, and an editor-action listener
 * for the amount. Text watchers pass through attachedWatchers, so a recycled holder drops its
 * previous row's watchers before new text is set. When readOnly is true, rows hide the check box
 * and disable both inputs.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BankAccountsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * This is a raw list, and each element is cast to MyBankAccModel.Datum on bind, so any other
     * element type throws ClassCastException.
     */
    public List items;
    public boolean readOnly = false;
    public double balance = 0.0d;

    public ChangeListener changeListener;

    /**
     * Records the watcher currently added to each holder's EditText, so it can be found and
     * removed when that holder is rebound to another position.
     */
    private final Map<TextView, TextWatcher> attachedWatchers = new HashMap<>();

    public BankAccountsAdapter(Context context, List items, boolean readOnly, double balance) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.readOnly = readOnly;
        this.balance = balance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_mybankpay, parent, false);
        return new BankAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankAccountViewHolder bankAccountViewHolder = (BankAccountViewHolder) holder;
        bankAccountViewHolder.beneficiaryNameView.setText(((MyBankAccModel.Datum) this.items.get(position)).getBeneficiaryName());
        String beneficiaryAccNo = ((MyBankAccModel.Datum) this.items.get(position)).getBeneficiaryAccNo();
        bankAccountViewHolder.accountNumberView.setText(beneficiaryAccNo);
        String bankName = ((MyBankAccModel.Datum) this.items.get(position)).getBankName();
        bankAccountViewHolder.bankNameView.setText(bankName);
        String beneficiaryIfscCode = ((MyBankAccModel.Datum) this.items.get(position)).getBeneficiaryIfscCode();
        bankAccountViewHolder.ifscCodeView.setText(beneficiaryIfscCode);
        String address = ((MyBankAccModel.Datum) this.items.get(position)).getAddress();
        bankAccountViewHolder.addressView.setText(address);
        String dateAdded = ((MyBankAccModel.Datum) this.items.get(position)).getDateAdded();
        Date date = null;
        // The stored date is parsed with this pattern and shown reordered as day-month-year with
        // the same time. HH is the 24-hour field in both patterns.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = dateAdded == null ? null : simpleDateFormat.parse(dateAdded);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A null date string skips parsing, and an unparsable one leaves date null; either way the
        // stored string is shown unchanged.
        String format = date == null ? dateAdded : new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(date);
        bankAccountViewHolder.dateView.setText(format);
        // Both branches set the icon and the layout visibility, so a recycled holder never keeps
        // the previous row's checked look.
        if (((MyBankAccModel.Datum) this.items.get(position)).isChecked()) {
            bankAccountViewHolder.checkBox.setImageDrawable(this.context.getResources().getDrawable(R.drawable.baseline_check_box_24));
            bankAccountViewHolder.actionLayout.setVisibility(View.VISIBLE);
        } else {
            bankAccountViewHolder.actionLayout.setVisibility(View.GONE);
            bankAccountViewHolder.checkBox.setImageDrawable(this.context.getResources().getDrawable(R.drawable.baseline_check_box_outline_blank_24));
        }
        if (((MyBankAccModel.Datum) this.items.get(position)).isIscallspand()) {
            bankAccountViewHolder.dropDownIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.baseline_arrow_drop_down_24));
            // The same arrow drawable is turned 180 degrees to point the other way for an expanded
            // row, and the else branch turns it back to 0.
            bankAccountViewHolder.dropDownIcon.setRotation(180.0f);
            bankAccountViewHolder.dropDownActionLayout.setVisibility(View.VISIBLE);
        } else {
            bankAccountViewHolder.dropDownActionLayout.setVisibility(View.GONE);
            bankAccountViewHolder.dropDownIcon.setRotation(0.0f);
            bankAccountViewHolder.dropDownIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.baseline_arrow_drop_down_24));
        }
        // The last argument tells the check-box tap (0) from the arrow tap (1), and both listeners
        // keep the position as it was at this bind.
        bankAccountViewHolder.checkBox.setOnClickListener(new CheckToggleListener(this, position, 0));
        bankAccountViewHolder.dropDownIcon.setOnClickListener(new CheckToggleListener(this, position, 1));
        // An empty amount clears the field; an empty remark leaves the field's text as it was.
        detachWatcher(bankAccountViewHolder.amountEdit);
        detachWatcher(bankAccountViewHolder.remarkEdit);
        if (!TextUtils.isEmpty(((MyBankAccModel.Datum) this.items.get(position)).getAmount())) {
            bankAccountViewHolder.amountEdit.setText(((MyBankAccModel.Datum) this.items.get(position)).getAmount());
        } else {
            bankAccountViewHolder.amountEdit.setText("");
        }
        if (!TextUtils.isEmpty(((MyBankAccModel.Datum) this.items.get(position)).getRemark())) {
            bankAccountViewHolder.remarkEdit.setText(((MyBankAccModel.Datum) this.items.get(position)).getRemark());
        }
        if (this.readOnly) {
            bankAccountViewHolder.checkBox.setVisibility(View.GONE);
            bankAccountViewHolder.amountEdit.setEnabled(false);
            bankAccountViewHolder.remarkEdit.setEnabled(false);
        } else {
            bankAccountViewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        // Watchers are added only after the text above is set, so this bind's own setText calls
        // never reach them.
        attachWatcher(bankAccountViewHolder.remarkEdit, new RemarkWatcher(this, position));
        attachWatcher(bankAccountViewHolder.amountEdit, new AmountWatcher(position, bankAccountViewHolder, this));
        bankAccountViewHolder.amountEdit.setOnEditorActionListener(new AmountEditorActionListener(position, bankAccountViewHolder, this));
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    /**
     * This does nothing when the view has no recorded watcher, as on a holder's first bind.
     */
    private void detachWatcher(TextView view) {
        TextWatcher watcher = this.attachedWatchers.remove(view);
        if (watcher != null) {
            view.removeTextChangedListener(watcher);
        }
    }

    /**
     * put replaces any entry for the view, so detachWatcher must run first; otherwise the old
     * watcher would stay on the view but drop out of the map.
     */
    private void attachWatcher(TextView view, TextWatcher watcher) {
        this.attachedWatchers.put(view, watcher);
        view.addTextChangedListener(watcher);
    }


}
