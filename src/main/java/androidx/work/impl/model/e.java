package androidx.work.impl.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.customer.sdpay.Fragments.BankPayFragment;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

/**
 * R8-merged holder of the app (no work-runtime class; work-runtime is not a dependency here).
 * Kind 6: lock-screen key check result; C(result) posts it to the LiveData in c_2 (b_2 is the
 * lock-screen view model). Kind 11: account-type spinner of BankPayFragment; the picked entry
 * of the list in c_2 becomes the fragment's accountType. Kind 12: PaidBillFragment view binding,
 * b_2 the root RelativeLayout and c_2 the bill RecyclerView. Kind 0: the PayU analytics
 * preferences file named b_2 (D reads a stored string, u removes it). Also the 3DS SDK's step
 * log (p). Kind 25: verify of the PayU UPI sheet (b_2 the checkout fragment, c_2 the UPIOption).
 */
public final class e implements MaterialSpinner.OnItemSelectedListener, com.payu.ui.model.listeners.BottomSheetVerificationListener {
    public final int a_3;
    public final Object b_2;
    public final Object c_2;

    public e(Object target, Object extra, int kind) {
        this.a_3 = kind;
        this.b_2 = target;
        this.c_2 = extra;
    }

    public e(int kind, Object root, Object child) {
        this.a_3 = kind;
        this.b_2 = root;
        this.c_2 = child;
    }

    public e(String preferencesName) {
        this.a_3 = 0;
        this.b_2 = preferencesName;
        this.c_2 = null;
    }

    /**
     * Kind 0: the string stored under key in the preferences file b_2; "" when absent.
     */
    public final String D(String key) {
        return ch.qos.logback.core.net.ssl.AppContextHolder.get().getSharedPreferences((String) this.b_2, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Kind 0: removes key from the preferences file b_2.
     */
    public final void u(String key) {
        ch.qos.logback.core.net.ssl.AppContextHolder.get().getSharedPreferences((String) this.b_2, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * Step log of the 3DS SDK's crypto code: the message goes to the debug log under tag.
     */
    public static void p(Activity activity, Object sdkConfig, String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Kind 6: delivers the key-store check result to the observers of the LiveData in c_2.
     */
    public final void C(Object result) {
        ((MutableLiveData) this.c_2).postValue(result);
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        switch (this.a_3) {
            case 11:
                ((BankPayFragment) this.b_2).accountType = (String) ((List) this.c_2).get(position);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 25: the UPI id typed in the sheet view is checked through the api layer; the answer
     * goes to verificationResultListener.
     */
    @Override
    public final void onClick(android.view.View view, com.payu.ui.model.listeners.VerificationResultListener verificationResultListener) {
        com.payu.ui.model.utils.ViewUtils.hideSoftKeyboard(((androidx.fragment.app.Fragment) this.b_2).requireActivity());
        android.widget.EditText editText = view != null ? view.findViewById(com.payu.ui.R.id.etPhoneAndUPI) : null;
        com.payu.base.models.UPIOption option = (com.payu.base.models.UPIOption) this.c_2;
        option.setVpa(editText != null ? editText.getText().toString() : null);
        com.payu.base.models.BaseApiLayer apiLayer = com.payu.ui.SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            apiLayer.verifyEligibilityAPI(option, new com.payu.ui.view.fragments.EligibilityResultAdapter(verificationResultListener));
        }
    }
}
