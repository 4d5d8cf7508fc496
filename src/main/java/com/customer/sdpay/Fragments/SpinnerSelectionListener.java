/*
 * Reacts to the transfer-source spinner on the card transfer screen. It sets the owner's
 * walletType, the amount input state and pendingAmount from the card details already loaded into
 * the fragment.
 */
package com.customer.sdpay.Fragments;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class SpinnerSelectionListener implements MaterialSpinner.OnItemSelectedListener {
    public final CardTransferFragment fragment;

    public SpinnerSelectionListener(CardTransferFragment cardTransferFragment) {
        this.fragment = cardTransferFragment;
    }

    // Switches the transfer source between the earning balance and the capital balance.
    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Runs the body once for each option whose text matches the selected one, ignoring case.
        // Normally that is one pass, and duplicate labels would only repeat the same assignments.
        for (int index = 0; index < fragment.options.length; index++) {
            CardTransferFragment owner = this.fragment;
            String[] options = owner.options;
            if (options[position].equalsIgnoreCase(options[index])) {
                // Only the exact label "My Earning", ignoring case, gives walletType "0" with an
                // editable, empty amount. Any other label gives walletType "1" and locks the
                // amount to the capital balance.
                if (owner.options[position].equalsIgnoreCase("My Earning")) {
                    owner.walletType = "0";
                    owner.binding.amountInput.setEnabled(true);
                    owner.binding.amountInput.setText("");
                    // cardDetails must already be loaded; a null anywhere in this chain throws
                    // here.
                    owner.pendingAmount = owner.cardDetails.getData().getCardBalance().getBalance();
                    owner.binding.titleText.setText("\u20b9 " + owner.cardDetails.getData().getCardBalance().getBalance());
                } else {
                    owner.binding.amountInput.setEnabled(false);
                    owner.walletType = "1";
                    owner.pendingAmount = owner.cardDetails.getData().getCardDetails().getCapitalBalance();
                    owner.binding.titleText.setText("\u20b9 " + owner.cardDetails.getData().getCardDetails().getCapitalBalance());
                    owner.binding.amountInput.setText(owner.cardDetails.getData().getCardDetails().getCapitalBalance());
                }
            }
        }
    }
}
