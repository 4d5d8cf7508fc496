package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.model.utils.MultipleClickHandler;

/**
 * Click listener for {@link NetBankingFragment}.
 *
 * The {@code kind} selects which behaviour to run:
 * <ul>
 *     <li>{@code 0} — clears the search input.</li>
 *     <li>{@code 1} — guards against rapid taps via {@link MultipleClickHandler}
 *         and forwards to the payment view model.</li>
 *     <li>any other value — resets the search state.</li>
 * </ul>
 */
public final class ClearInputClickListener implements View.OnClickListener {

    public final int kind;
    public final NetBankingFragment fragment;

    public ClearInputClickListener(NetBankingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NetBankingFragment f = fragment;
        switch (kind) {

            /* ---- 0 ---- */
            case 0: {
                // All three updates are skipped when no view model is attached. The query becomes
                // the empty string, not null.
                if (f.netBankingViewModel != null) {
                    f.netBankingViewModel.searchQuery.setValue("");
                    f.netBankingViewModel.saveInputField.setValue(true);
                    f.netBankingViewModel.showClearIcon.setValue(false);
                }
                break;
            }

            /* ---- 1 ---- */
            case 1: {
                // Proceeds only when MultipleClickHandler accepts the tap for a 2000 ms window. A
                // rejected tap does nothing at all.
                if (MultipleClickHandler.Companion.isSafeOnClickListener(2000L)) {
                    if (f.paymentViewModel != null) {
                        f.paymentViewModel.proceedToPay();
                    }
                }
                break;
            }

            /* ---- other ---- */
            default: {
                // Does nothing without a view model. Otherwise it returns to the full bank grid
                // with the search results and clear icon hidden.
                if (f.netBankingViewModel != null) {
                    f.netBankingViewModel.showSearchResults.setValue(false);
                    f.netBankingViewModel.showClearIcon.setValue(false);
                    f.netBankingViewModel.showBankGrid.setValue(true);
                    // -1 is not a valid list position, so no bank remains selected.
                    f.netBankingViewModel.selectedBankPosition.setValue(-1);
                    f.netBankingViewModel.showAllBanks.setValue(true);
                }
                break;
            }
        }
    }
}
