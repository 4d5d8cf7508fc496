/*
 * Shows the status of a card application and, if asked, the result of a payment, both taken from
 * intent extras. The "is_approve" code chooses the status label, its color and the message. Only a
 * rejection shows its reason and the apply button. The back icon and the apply button share one
 * listener class, told apart by a mode number, and system back also opens Home.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.customer.sdpay.R;

public class CardPaymentSuccessFullActivity extends AppCompatActivity {
    public TextView txtstatus,txtmessage,txtpaymentstatus;
    public String isApprove="",cardRemarks="",rejectdReason="";
    public RelativeLayout rlapply;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_card_payment_success_full);
        txtstatus=(TextView)findViewById(R.id.txtstatus);
        txtmessage=(TextView)findViewById(R.id.txtmessage);
        txtpaymentstatus=(TextView)findViewById(R.id.txtpaymentstatus);
        rlapply=(RelativeLayout)findViewById(R.id.rlapply);

        // The caller must supply "is_approve": each branch below calls equalsIgnoreCase on it.
        isApprove=getIntent().getStringExtra("is_approve");
        cardRemarks=getIntent().getStringExtra("card_remarks");
        rejectdReason=getIntent().getStringExtra("card_rejected_reason");

        // Hidden by default; only the rejected branch makes it visible.
        rlapply.setVisibility(View.GONE);
        // "1" shows Approval and "0" shows Pending, both in the accent color; "2" shows Reject in
        // red with the rejection reason. Any other value shows Pending in yellow with the card
        // remarks.
        if(isApprove.equalsIgnoreCase("1")){
            txtstatus.setText("Your Card Status : "+"Approval");
            txtstatus.setTextColor(getResources().getColor(R.color.colorAccent));
            txtmessage.setText(cardRemarks);
        }else if(isApprove.equalsIgnoreCase("0")){
            txtstatus.setText("Your Card Status : "+"Pending");
            txtstatus.setTextColor(getResources().getColor(R.color.colorAccent));
            txtmessage.setText(cardRemarks);
        }else if(isApprove.equalsIgnoreCase("2")){
            txtstatus.setText("Your Card Status : "+"Reject");
            txtstatus.setTextColor(getResources().getColor(R.color.red));
            txtmessage.setText(rejectdReason);
            rlapply.setVisibility(View.VISIBLE);
        }else {
            txtstatus.setText("Your Card Status : "+"Pending");
            txtstatus.setTextColor(getResources().getColor(R.color.yellow_600));
            txtmessage.setText(cardRemarks);
        }
        // The payment line appears only when "payment_status" is true; if the extra is missing, it
        // defaults to false and the line stays hidden.
        if(getIntent().getBooleanExtra("payment_status", false)){
            txtpaymentstatus.setVisibility(View.VISIBLE);
            StringBuilder txt= new StringBuilder("Your Payment Status : Successfully");
            // The transaction id goes on its own line only when the extra is non-empty; the key
            // must be spelled exactly as the sender spells it.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("trasaction_id"))){
                txt.append("\nTransaction ID : ").append(getIntent().getStringExtra("trasaction_id"));
            }
            txtpaymentstatus.setText(txt.toString());
        }else{
            txtpaymentstatus.setVisibility(View.GONE);
        }

        // The back icon uses mode 0 and the apply button mode 1 of the same listener class.
        findViewById(R.id.ivback).setOnClickListener(new BackButtonClickListener(this,0));

        rlapply.setOnClickListener(new BackButtonClickListener(this,1));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this screen first, then Home is started on top of the
        // remaining back stack.
        super.onBackPressed();
        startActivity(new Intent(this, Home.class));
    }
}
