/*
 * Shows the user's referral code and a share button. onCreateView displays Home.referralCode and
 * attaches ScreenClickListener with code 9 to the button. Each time the screen resumes, onResume
 * enables the up button, calls updateDrawerLock(true) and sets the title.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;

public class ReferFriendFragment extends Fragment {
    public Button referButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refer_friend, container, false);

        referButton = (Button) view.findViewById(R.id.btnshare);
        ((TextView) view.findViewById(R.id.txtreferno)).setText("Referral Code: " + Home.referralCode);
        referButton.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 9));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Refer & Earn");
    }
}
