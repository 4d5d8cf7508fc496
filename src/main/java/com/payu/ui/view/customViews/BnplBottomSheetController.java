/*
 * Drives the phone and UPI verification section of a bottom sheet and switches it between an info
 * message, a verified phone summary, a UPI success summary and an editable input. Callers set the
 * public configuration fields (title, hint, images, phoneNumber, upiId, infoMessage,
 * showEditIcon); getInflatedView reads them, so they must be set before the sheet inflates.
 * createBottomSheet builds the sheet with this controller as its listener, and getInflatedView
 * binds the views, applies the configured colors, picks the first state and registers the click,
 * text and LiveData handlers. showVerifiedState and showUpiState fall back to showEditState when
 * isVerified is FALSE or their data is missing, and showEditState sets isVerified to FALSE.
 * onResult feeds each verification outcome back into these same state methods.
 */
package com.payu.ui.view.customViews;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talnetro.checkout.sdk.SdkLiveDataObserver;
import com.talnetro.checkout.sdk.SdkTextWatcher;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.ImageParam;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.BottomSheetVerificationListener;
import com.payu.ui.model.listeners.VerificationResultListener;
import com.payu.ui.model.models.VerificationResult;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

import java.util.regex.Pattern;
import android.text.InputType;

/**
 * Manages UI interactions and state transitions for the UPI/Phone verification section
 * within the BNPL (Buy Now Pay Later) bottom sheet.
 */
public final class BnplBottomSheetController implements RoundedCornerBottomSheet.OnBottomSheetListener, VerificationResultListener, View.OnFocusChangeListener {
    public String imageUrl;
    public ImageParam imageParam;
    public Drawable icon;
    public String title;
    public String hint;
    public String phoneNumber;
    public String upiId;
    /**
     * The account name from a successful verification. onResult stores it, and showUpiState needs
     * it as well as upiId before it will show the UPI summary.
     */
    public String upiResult;
    /**
     * When non-null at inflation time, the sheet shows only this text and counts as verified.
     */
    public String infoMessage;
    public boolean enabled;
    /**
     * Read only by showUpiState, to show or hide the edit icon. The constructor sets it to true.
     */
    public boolean showEditIcon;

    public View.OnClickListener clickListener;
    public BottomSheetVerificationListener verificationListener;

    public ConstraintLayout clPhoneAndUPIView;
    public TextView tvNumberLabel;
    public ProgressBar progressBar;
    public TextView verifyButton; // TextView as Button
    public ImageView ivTooltip;
    public EditText phoneAndUpiInput;
    public ImageView bnplIcon;
    public TextView tvMessage;
    public ImageView ivEdit;
    public TextView tvBnplTitle;
    public TextView tvErrorPhone;
    public TextView tvUpiName;
    public TextView tvOffer;
    public Button proceedButton;
    public ConstraintLayout clUPISuccessView;
    public ConstraintLayout clPhoneAndUPIEditView;
    public TextView phoneAndUpiTextView;
    /**
     * Held as a plain View because only its visibility is changed: showVerifiedState shows it and
     * showUpiState hides it.
     */
    public View ivGreenTick;

    public final FragmentManager fragmentManager;
    public final String fragmentTag;
    /**
     * Compiled once in the constructor. It checks the UPI field in showEditState, and it must
     * match the whole string.
     */
    public final Pattern upiRegex;
    /**
     * Starts with no value. showVerifiedState and showUpiState treat that null like TRUE, so the
     * first display is not forced into edit mode.
     */
    public final MutableLiveData<Boolean> isVerified;

    /**
     * Initializes the UI controller with the fragment manager and tag of the hosting fragment.
     *
     * @param fragmentManager The manager for fragment transactions.
     * @param fragmentTag     The tag used to identify the active fragment.
     */
    public BnplBottomSheetController(FragmentManager fragmentManager, String fragmentTag) {
        this.fragmentManager = fragmentManager;
        this.fragmentTag = fragmentTag;
        this.isVerified = new MutableLiveData<>();
        this.upiRegex = Pattern.compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
        this.showEditIcon = true;
    }

    /**
     * Orchestrates the creation of the BNPL bottom sheet.
     *
     * @return The holder for the configured sheet, fragment manager and tag.
     */
    public final BottomSheetHolder createBottomSheet() {
        // Setting this controller as the listener makes the sheet call getInflatedView once its
        // layout is inflated. The holder returns the manager and tag so the caller can show the
        // sheet.
        RoundedCornerBottomSheet newInstance = RoundedCornerBottomSheet.Companion.newInstance(R.layout.bnpl_bottom_sheet_layout);
        newInstance.setListener(this);
        return new BottomSheetHolder(this.fragmentManager, this.fragmentTag, newInstance);
    }

    /**
     * Internal initialization of view references and configuration settings.
     *
     * @param view         The root view of the inflated bottom sheet layout.
     * @param bottomSheet  The instance of the bottom sheet widget.
     */
    @Override
    public final void getInflatedView(View view, RoundedCornerBottomSheet bottomSheet) {
        // Binds every view that the state methods toggle. All of them must exist in
        // bnpl_bottom_sheet_layout, because the later code calls them without null checks.
        View findViewById = view.findViewById(R.id.clPhoneAndUPIView);
        this.clPhoneAndUPIView = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tvNumberLabel);
        this.tvNumberLabel = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.pbPhoneAndUPI);
        this.progressBar = (ProgressBar) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvVerifyBtn);
        this.verifyButton = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ivToolTipPhoneAndUPI);
        this.ivTooltip = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.etPhoneAndUPI);
        this.phoneAndUpiInput = (EditText) findViewById6;
        View findViewById7 = view.findViewById(R.id.ivBnpl);
        this.bnplIcon = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tvMessage);
        this.tvMessage = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.ivEditPhoneAndUPI);
        this.ivEdit = (ImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tvBnplTitle);
        this.tvBnplTitle = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tvErrorPhoneNumber);
        this.tvErrorPhone = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.tvUpiName);
        this.tvUpiName = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.tvOfferView);
        this.tvOffer = (TextView) findViewById13;
        View findViewById14 = view.findViewById(R.id.btnProceedToPay);
        this.proceedButton = (Button) findViewById14;
        View findViewById15 = view.findViewById(R.id.clUPISuccessView);
        this.clUPISuccessView = (ConstraintLayout) findViewById15;
        View findViewById16 = view.findViewById(R.id.clEditAndView);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById16;
        View findViewById17 = view.findViewById(R.id.clPhoneAndUPIEditView);
        this.clPhoneAndUPIEditView = (ConstraintLayout) findViewById17;
        View findViewById18 = view.findViewById(R.id.tvPhoneAndUPI);
        this.phoneAndUpiTextView = (TextView) findViewById18;
        View findViewById19 = view.findViewById(R.id.viewGreenTickPhone);
        this.ivGreenTick = findViewById19;

        // Lets onFocusChange restyle the input border whenever the input gains or loses focus.
        this.phoneAndUpiInput.setOnFocusChangeListener(this);

        // Each optional setting is applied only when non-null, so the layout's own text, hint and
        // image stay in place otherwise.
        String str = this.title;
        if (str != null) {
            this.tvBnplTitle.setText(str);
        }

        String str2 = this.hint;
        if (str2 != null) {
            this.phoneAndUpiInput.setHint(str2);
        }

        // Both image requests are asynchronous, and both callbacks write into bnplIcon. If several
        // image sources are set, the icon ends up with whichever image arrives last, and it may
        // replace the drawable set just below. With no API layer, nothing is fetched.
        String str3 = this.imageUrl;
        if (str3 != null) {
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer != null) {
                apiLayer.getBitmapImageFormURL(str3, new ImageFetchCallback(this, 0));
            }
        }

        ImageParam imageParam = this.imageParam;
        if (imageParam != null) {
            BaseApiLayer apiLayer2 = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer2 != null) {
                apiLayer2.getImageForPaymentOption(imageParam, new ImageFetchCallback(this, 1));
            }
        }

        Drawable drawable = this.icon;
        if (drawable != null) {
            this.bnplIcon.setImageDrawable(drawable);
        }

        // Paints the proceed button with the configured primary color, or with the
        // one_payu_colorPrimary resource when no API layer, config or color is present.
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        Context context = this.proceedButton.getContext();
        Button button2 = this.proceedButton;
        Button button3 = button2 == null ? null : button2;
        SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
        BaseApiLayer apiLayer3 = sdkUiInitializer.getApiLayer();
        BaseConfig config3 = apiLayer3 != null ? apiLayer3.getConfig() : null;
        viewUtils.updateBackgroundColor(context, button3, config3 != null ? config3.getPrimaryColor() : null, com.payu.ui.R.color.one_payu_colorPrimary);

        BaseApiLayer apiLayer4 = sdkUiInitializer.getApiLayer();
        BaseConfig config4 = apiLayer4 != null ? apiLayer4.getConfig() : null;
        String primaryColor = config4 != null ? config4.getPrimaryColor() : null;
        // Tints the progress spinner in the same way. Color.parseColor throws
        // IllegalArgumentException on a color string it cannot parse.
        if (primaryColor != null) {
            Drawable indeterminateDrawable = this.progressBar.getIndeterminateDrawable();
            int parseColor = Color.parseColor(primaryColor);
            // On API 29 and above, a BlendModeColorFilter is used, because the overload that takes
            // a PorterDuff mode is deprecated there. Both paths apply SRC_ATOP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable.setColorFilter(new BlendModeColorFilter(parseColor, BlendMode.SRC_ATOP));
            } else {
                indeterminateDrawable.setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            Drawable indeterminateDrawable2 = this.progressBar.getIndeterminateDrawable();
            int color = this.progressBar.getContext().getResources().getColor(com.payu.ui.R.color.one_payu_colorPrimary);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable2.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                indeterminateDrawable2.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }

        Button button4 = this.proceedButton;
        Button button5 = button4 == null ? null : button4;
        BaseApiLayer apiLayer5 = sdkUiInitializer.getApiLayer();
        BaseConfig config5 = apiLayer5 != null ? apiLayer5.getConfig() : null;
        // Sets the proceed button's text to the configured base text color.
        viewUtils.updateButtonTextColor(button5, config5 != null ? config5.getBaseTextColor() : null);

        String str4 = this.infoMessage;
        MutableLiveData<Boolean> verifiedState = this.isVerified;
        // Chooses the first state in priority order: infoMessage, then upiId, then the phone path.
        // For example, if infoMessage is null and upiId is "ab@bank" but upiResult is null,
        // showUpiState finds no name and drops into edit mode.
        if (str4 != null) {
            this.clPhoneAndUPIEditView.setVisibility(View.GONE);
            this.verifyButton.setVisibility(View.GONE);
            this.clPhoneAndUPIView.setVisibility(View.GONE);
            this.tvErrorPhone.setVisibility(View.GONE);
            this.clUPISuccessView.setVisibility(View.GONE);
            this.tvOffer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.tvNumberLabel.setVisibility(View.GONE);
            this.tvMessage.setVisibility(View.VISIBLE);
            // Set before the observer is registered below. LiveData hands its latest value to an
            // observer once that observer is active, so the observer still sees this TRUE.
            verifiedState.setValue(Boolean.TRUE);
            String str5 = this.infoMessage;
            if (str5 != null) {
                this.tvMessage.setText(str5);
            }
        } else if (this.upiId != null) {
            showUpiState();
        } else {
            showVerifiedState();
        }

        // The verify button, the text watcher, the proceed button and the edit icon each get a
        // handler class chosen by a numeric code. Each handler receives this controller, and some
        // also receive the root view or the sheet, so that they can read and change its fields.
        this.verifyButton.setOnClickListener(new BnplSheetClickListener(18, this, view));

        this.phoneAndUpiInput.addTextChangedListener(new SdkTextWatcher(this, 15));

        Button button6 = this.proceedButton;
        Button button7 = button6 != null ? button6 : null;
        button7.setOnClickListener(new BnplSheetClickListener(19, bottomSheet, this));

        this.ivEdit.setOnClickListener(new SheetClickListener(this, 24));

        // Observes isVerified only when a fragment with fragmentTag is found. The fragment's view
        // lifecycle is used, so delivery stops once that view is destroyed. With no such fragment,
        // changes to isVerified go unobserved.
        Fragment fragment = this.fragmentManager.findFragmentByTag(this.fragmentTag);
        if (fragment != null) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            if (viewLifecycleOwner != null) {
                verifiedState.observe(viewLifecycleOwner, new SdkLiveDataObserver(this, 3));
            }
        }
    }

    /**
     * Highlights the input field with the primary color while it has focus and resets
     * its stroke color when focus is lost.
     *
     * @param view     The view whose focus changed.
     * @param hasFocus True if the view gained focus.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only the etPhoneAndUPI input is handled. A null view or any other id returns at once.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int i = com.payu.ui.R.id.etPhoneAndUPI;
        if (valueOf == null || valueOf.intValue() != i) {
            return;
        }
        // On focus, the border takes the primary color, and any earlier error, tooltip or spinner
        // is hidden. The verify button is shown again so the user can retry after a failure.
        if (hasFocus) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            Context context = view.getContext();
            ConstraintLayout constraintLayout = this.clPhoneAndUPIEditView;
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            BaseConfig config = apiLayer != null ? apiLayer.getConfig() : null;
            viewUtils.updateStrokeColor(context, constraintLayout, config != null ? config.getPrimaryColor() : null, com.payu.ui.R.color.one_payu_colorPrimary);
            this.tvErrorPhone.setVisibility(View.GONE);
            this.ivTooltip.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.verifyButton.setVisibility(View.VISIBLE);
            return;
        }
        // On losing focus, the border goes back to the neutral payu_color_338f9dbd stroke,
        // whatever it showed before.
        ViewUtils viewUtils2 = ViewUtils.INSTANCE;
        Context context2 = view.getContext();
        ConstraintLayout constraintLayout2 = this.clPhoneAndUPIEditView;
        viewUtils2.updateStrokeColor(context2, constraintLayout2, com.payu.ui.R.color.payu_color_338f9dbd);
    }

    /**
     * Handles the response from the verification service.
     *
     * @param verificationResult The data model containing status and result info.
     */
    @Override
    public final void onResult(VerificationResult verificationResult) {
        // On success, the sheet is marked verified first, so the state method below passes its
        // isVerified check. A non-empty result is taken as the UPI account name and leads to the
        // UPI summary. An empty result leads to the phone summary.
        if (verificationResult.getStatus()) {
            this.isVerified.setValue(Boolean.TRUE);
            String result = verificationResult.getResult();
            if (result.length() != 0) {
                this.upiResult = verificationResult.getResult();
                showUpiState();
                return;
            }
            showVerifiedState();
            return;
        }
        // On failure, the summary, spinner and verify button are hidden. The edit section comes
        // back with the error text, a tooltip whose content description is that text, and a red
        // (payu_color_de350b) border. Focus is then cleared and the keyboard hidden.
        String errorMessage = verificationResult.getErrorMessage();
        this.clPhoneAndUPIView.setVisibility(View.GONE);
        this.clUPISuccessView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        this.verifyButton.setVisibility(View.GONE);
        this.tvErrorPhone.setText(errorMessage);
        ImageView imageView = this.ivTooltip;
        imageView.setContentDescription(errorMessage);
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        ConstraintLayout constraintLayout3 = this.clPhoneAndUPIEditView;
        Context context = constraintLayout3.getContext();
        ConstraintLayout constraintLayout4 = this.clPhoneAndUPIEditView;
        viewUtils.updateStrokeColor(context, constraintLayout4, com.payu.ui.R.color.payu_color_de350b);
        this.tvNumberLabel.setVisibility(View.VISIBLE);
        this.clPhoneAndUPIEditView.setVisibility(View.VISIBLE);
        this.ivTooltip.setVisibility(View.VISIBLE);
        this.tvErrorPhone.setVisibility(View.VISIBLE);
        EditText editText = this.phoneAndUpiInput;
        editText.clearFocus();
        viewUtils.hideSoftKeyboard(this.phoneAndUpiInput);
    }

    /**
     * Standard lifecycle callback for bottom sheet closure.
     */
    @Override
    public final void handleBottomSheetClose() {
    }

    /**
     * Updates the UI to allow manual editing of the phone or UPI ID.
     */
    public final void showEditState() {
        this.clPhoneAndUPIEditView.setVisibility(View.VISIBLE);
        this.verifyButton.setVisibility(View.VISIBLE);
        this.tvNumberLabel.setVisibility(View.VISIBLE);
        this.clPhoneAndUPIView.setVisibility(View.GONE);
        this.tvErrorPhone.setVisibility(View.GONE);
        this.clUPISuccessView.setVisibility(View.GONE);
        this.tvOffer.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        this.tvMessage.setVisibility(View.GONE);
        // Setting FALSE tells observers the sheet is unverified. It also makes a later call to
        // showVerifiedState or showUpiState come back here until onResult sets TRUE.
        this.isVerified.setValue(Boolean.FALSE);
        // Phone mode uses a 10-character limit and a numeric keyboard. Verify is enabled for any
        // non-empty number, and its length is not checked here.
        String str = this.phoneNumber;
        if (str != null) {
            TextView textView6 = this.tvNumberLabel;
            textView6.setText(textView6.getContext().getString(com.payu.ui.R.string.payu_registered_mobile_number));
            EditText editText = this.phoneAndUpiInput;
            // Allows at most 10 characters, with a numeric keyboard.
            editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)});
            this.phoneAndUpiInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.phoneAndUpiInput.setText(str);
            if (str.length() == 0) {
                ViewUtils.INSTANCE.disableView(this.verifyButton);
            } else {
                ViewUtils.INSTANCE.enableView(this.verifyButton);
            }
        }
        // This branch runs after the phone branch. If both phoneNumber and upiId are set, the UPI
        // label, keyboard, 50-character limit and text are the ones that stay.
        String str2 = this.upiId;
        if (str2 != null) {
            EditText editText4 = this.phoneAndUpiInput;
            // An e-mail keyboard, with '@' on it.
            editText4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            TextView textView9 = this.tvNumberLabel;
            textView9.setText(textView9.getContext().getString(com.payu.ui.R.string.payu_upi_id));
            EditText editText5 = this.phoneAndUpiInput;
            editText5.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(50)});
            EditText editText6 = this.phoneAndUpiInput;
            // upiId is replaced with what the field holds now, unless the field is empty, so
            // re-entering edit mode keeps the user's text.
            String inputText = editText6.getText().length() != 0 ? editText6.getText().toString() : str2;
            this.upiId = inputText;
            this.phoneAndUpiInput.setText(inputText);
            if (str2.length() == 0) {
                ViewUtils.INSTANCE.disableView(this.verifyButton);
            } else {
                EditText editText8 = this.phoneAndUpiInput;
                if (this.upiRegex.matcher(editText8.getText().toString()).matches()) {
                    ViewUtils.INSTANCE.enableView(this.verifyButton);
                } else {
                    ViewUtils.INSTANCE.disableView(this.verifyButton);
                }
            }
            ViewUtils viewUtils6 = ViewUtils.INSTANCE;
            EditText editText9 = this.phoneAndUpiInput;
            // The keyboard opens by itself only in UPI mode.
            viewUtils6.showSoftKeyboard(editText9);
        }
    }

    /**
     * Updates the UI to display a fully verified state with the user's phone number.
     */
    public final void showVerifiedState() {
        // Shows the read-only summary with the green tick and hides the edit section, the UPI name
        // view and the message.
        this.clPhoneAndUPIEditView.setVisibility(View.GONE);
        this.tvNumberLabel.setVisibility(View.GONE);
        this.clPhoneAndUPIView.setVisibility(View.VISIBLE);
        this.ivGreenTick.setVisibility(View.VISIBLE);
        this.clUPISuccessView.setVisibility(View.GONE);
        this.tvMessage.setVisibility(View.GONE);
        MutableLiveData<Boolean> verifiedState = this.isVerified;
        // A null or TRUE isVerified, together with a phone number, shows that number. Anything
        // else falls through to edit mode.
        if (verifiedState.getValue() == null || verifiedState.getValue().booleanValue()) {
            String str = this.phoneNumber;
            if (str != null) {
                TextView textView3 = this.phoneAndUpiTextView;
                // Numbers longer than 6 characters get a hyphen after the fifth: "9876543210"
                // becomes "98765-43210". "123456" stays as it is.
                textView3.setText(str.length() > 6 ? str.substring(0, 5) + "-" + str.substring(5, str.length()) : str);
                return;
            }
        }
        showEditState();
    }

    /**
     * Updates the UI to display a UPI-specific success state including the account name.
     */
    public final void showUpiState() {
        // Like showVerifiedState, but it shows the UPI success view with the account name and
        // hides the green tick.
        this.clPhoneAndUPIEditView.setVisibility(View.GONE);
        this.tvNumberLabel.setVisibility(View.GONE);
        this.clPhoneAndUPIView.setVisibility(View.VISIBLE);
        View view = this.ivGreenTick;
        view.setVisibility(View.GONE);
        this.tvMessage.setVisibility(View.GONE);
        this.clUPISuccessView.setVisibility(View.VISIBLE);
        if (this.showEditIcon) {
            this.ivEdit.setVisibility(View.VISIBLE);
        } else {
            this.ivEdit.setVisibility(View.GONE);
        }
        MutableLiveData<Boolean> verifiedState = this.isVerified;
        // Needs both upiId and upiResult. If isVerified is FALSE or either value is null, the
        // method goes to showEditState, which also sets isVerified to FALSE.
        if (verifiedState.getValue() == null || verifiedState.getValue().booleanValue()) {
            String str = this.upiId;
            if (str != null && this.upiResult != null) {
                this.phoneAndUpiTextView.setText(str);
                this.tvUpiName.setText(this.upiResult);
                return;
            }
        }
        showEditState();
    }
}
