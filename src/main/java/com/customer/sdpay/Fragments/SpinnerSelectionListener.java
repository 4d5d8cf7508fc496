package com.customer.sdpay.Fragments;

public final class SpinnerSelectionListener implements com.jaredrummler.materialspinner.b {
    public final CardTransferFragment fragment;

    public SpinnerSelectionListener(CardTransferFragment cardTransferFragment) {
        this.fragment = cardTransferFragment;
    }

    // Switches the transfer source between the earning balance and the capital balance.
    @Override
    public final void h(int position) {
        // The body runs for every entry whose label equals the selected one ignoring case. With
        // duplicate labels it repeats the same assignments.
        for (int index = 0; index < fragment.walletOptions.length; index++) {
            CardTransferFragment owner = this.fragment;
            String[] options = owner.walletOptions;
            if (options[position].equalsIgnoreCase(options[index])) {
                // "My Earning" sets walletType "0" and clears an editable amount. Any other label
                // sets walletType "1" and fixes the amount to the whole capital balance.
                if (owner.walletOptions[position].equalsIgnoreCase("My Earning")) {
                    owner.walletType = "0";
                    owner.binding.amountEdit.setEnabled(true);
                    owner.binding.amountEdit.setText("");
                    // cardDetailsResponse must already be loaded when a selection is made, or
                    // these reads fail.
                    owner.availableBalance = owner.cardDetailsResponse.getData().getCardBalance().getBalance();
                    owner.binding.balanceText.setText("\u20b9 " + owner.cardDetailsResponse.getData().getCardBalance().getBalance());
                } else {
                    owner.binding.amountEdit.setEnabled(false);
                    owner.walletType = "1";
                    owner.availableBalance = owner.cardDetailsResponse.getData().getCardDetails().getCapitalBalance();
                    owner.binding.balanceText.setText("\u20b9 " + owner.cardDetailsResponse.getData().getCardDetails().getCapitalBalance());
                    owner.binding.amountEdit.setText(owner.cardDetailsResponse.getData().getCardDetails().getCapitalBalance());
                }
            }
        }
    }
}
