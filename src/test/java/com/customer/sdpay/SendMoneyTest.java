/*
 * Sends money from a logged-in customer to a second customer, to a UPI ID and to bank payees,
 * reading both balances from the backend before and after each payment. Dashboard shortcuts are
 * found by their title text on a two-page strip. OTP steps fetch the code the backend issued and
 * type it into the latest dialog, and MPIN steps capture the CreatempnActivity Home started for a
 * result, tap the MPIN keys and hand the result back to Home. The camera and gallery tests draw a
 * real QR code with ZXing and run with native graphics so the bitmaps hold actual pixels. The Bank
 * Pay tests go through the add-payee dialog's checks, then a single transfer, payee deletion and a
 * transfer to several payees at once.
 */
package com.customer.sdpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.AfterScanPayFragment;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.MultiplePayFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Fragments.TransferFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Send money: SD to SD with OTP, pay by mobile / QR / UPI with MPIN, Bank Pay to one or several beneficiaries. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {
    /**
     * Mobile and password of the two accounts; balance(mobile, password) logs in as each one to
     * read its balance.
     */
    private static final String ASHA = "9876543210", ASHA_PWD = "Secret@123", RAVI = "9123456780", RAVI_PWD = "Secret@456";

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Throws an AssertionError if no title on either page matches the name.
     */
    private static void tapShortcut(Home home, String name) throws InterruptedException {
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        ViewPager strip = dashboard.getView().findViewById(R.id.vpmain);
        // ViewPager attaches only pages near the current one, and the loop sees only attached
        // pages. Waiting for two children therefore means both pages are present before the
        // search.
        waitFor(() -> strip.getChildCount() == 2);
        // The two arrays pair by index: titles[i] is the label inside the clickable slot slots[i].
        int[] slots = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4};
        int[] titles = {R.id.txtitem, R.id.txtitem2, R.id.txtitem3, R.id.txtitem4};
        for (int c = 0; c < strip.getChildCount(); c++) {
            for (int i = 0; i < slots.length; i++) {
                if (((TextView) strip.getChildAt(c).findViewById(titles[i])).getText().toString().equals(name)) {
                    strip.getChildAt(c).findViewById(slots[i]).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no shortcut " + name);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Types the OTP the stand-in sent into the full-screen OTP dialog just shown and submits it. */
    private static void enterOtp(String purpose, boolean right) throws Exception {
        // The OTP dialog is the most recent one shown, since enterOtp is called right after the
        // step that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 1001 is the main customer's login id, the same one the recharge tests write a balance
        // to.
        String otp = otp("1001", purpose);
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(right ? otp : otp.equals("000000") ? "111111" : "000000");
        // For a wrong code, the typed value is "000000", or "111111" when the real code happens to
        // be "000000", so it can never match.
        dialog.findViewById(R.id.btnsubmit).performClick();
    }

    /** The dialog the supplier gives once it is another one than before and shows. */
    private static Dialog newDialog(java.util.function.Supplier<Dialog> current, Dialog before) throws InterruptedException {
        // Compares by identity with before, so an old dialog that is still showing is not taken
        // for the new one.
        waitFor(() -> current.get() != null && current.get() != before && current.get().isShowing());
        return current.get();
    }

    /** The MPIN screen the payment opened: types Asha's MPIN and hands its OK back to Home. */
    private static void confirmMpin(Home home) throws Exception {
        // The one-element array lets the lambda store the intent it polled.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
        assertEquals(CreatempnActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // The MPIN screen must be opened in mode "6".
        assertEquals("6", started[0].intent.getStringExtra("set_type"));
        CreatempnActivity mpin = Robolectric.buildActivity(CreatempnActivity.class, started[0].intent).setup().get();
        int[] keys = {R.id.cv0, R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv5, R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9};
        // c - '0' maps each digit character to its key, for example '3' to keys[3], which is cv3,
        // so "1234" taps cv1 through cv4.
        for (char c : "1234".toCharArray()) mpin.findViewById(keys[c - '0']).performClick();
        // After the fourth digit the MPIN screen finishes by itself with RESULT_OK.
        assertTrue(mpin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mpin).getResultCode());
        // Delivers the MPIN screen's result to Home, as onActivityResult would on a device, which
        // lets the payment go on.
        shadowOf(home).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(mpin).getResultIntent());
    }

    private static void waitForDialogText(String text) throws InterruptedException {
        waitFor(() -> dialogText().contains(text));
    }

    @Test
    public void sdToSdByMobileWithOtpMovesBothBalances() throws Exception {
        // Both balances are read from the backend before the app logs in, as the baseline for the
        // checks at the end.
        double asha = balance(ASHA, ASHA_PWD), ravi = balance(RAVI, RAVI_PWD);
        Home home = homeOfVerifiedUser();
        tapShortcut(home, "SD to SD");
        SdToSdFragment screen = waitForScreen(home, SdToSdFragment.class);
        View view = screen.getView();
        // The wait ends once totalPvText has moved off its placeholder "Total PV", which shows
        // that the balance has loaded.
        waitFor(() -> !screen.totalPvText.getText().toString().equals("Total PV") && !screen.progressDialog.isShowing());

        // Unknown number, then more than the balance.
        type(view, R.id.edtbankacno, "9000000001");
        // An unregistered mobile is rejected by a dialog as soon as it is typed.
        waitForDialogText("No customer is registered with this mobile number");
        ShadowDialog.getLatestDialog().dismiss();
        type(view, R.id.edtbankacno, RAVI);
        // Typing a registered mobile fills usernameInput with that customer's name once the lookup
        // returns.
        waitFor(() -> screen.usernameInput.getText().toString().equals("Ravi Kumar"));
        // 999999 is taken to exceed the balance, which produces the refusal below.
        type(view, R.id.edtpv, "999999");
        view.findViewById(R.id.llsubmit).performClick();
        waitForDialogText("You do not have sufficient to send");
        ShadowDialog.getLatestDialog().dismiss();

        // A wrong OTP is refused and moves nothing; the right one sends.
        type(view, R.id.edtpv, "40");
        type(view, R.id.edtremarks, "lunch");
        view.findViewById(R.id.llsubmit).performClick();
        enterOtp("sdtosd", false);
        waitForDialogText("Invalid OTP");
        ShadowDialog.getLatestDialog().dismiss();
        // The refused OTP moved no money.
        assertEquals(asha, balance(ASHA, ASHA_PWD), 0.001);
        // Submitting again opens a new OTP dialog, which enterOtp then takes as the latest one.
        view.findViewById(R.id.llsubmit).performClick();
        enterOtp("sdtosd", true);
        TransferSuccessFragment done = waitForScreen(home, TransferSuccessFragment.class);
        assertTrue(text(done.getView()), text(done.getView()).contains("40"));
        assertEquals(asha - 40, balance(ASHA, ASHA_PWD), 0.001);
        assertEquals(ravi + 40, balance(RAVI, RAVI_PWD), 0.001);
    }

    /** A picture of a QR code holding the text. */
    private static Bitmap qrPicture(String text) throws Exception {
        // The encoder returns a 300×300 matrix of set and unset cells.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each set cell is painted black and each unset one white, pixel by pixel; this needs
        // native graphics to produce a real image.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sdToSdByQrShownToTheCameraWithOtp() throws Exception {
        double asha = balance(ASHA, ASHA_PWD), ravi = balance(RAVI, RAVI_PWD);
        // The phone has a back camera.
        BackCamera.install();
        Home home = homeOfVerifiedUser();
        tapShortcut(home, "SD to SD");
        SdToSdFragment screen = waitForScreen(home, SdToSdFragment.class);
        View view = screen.getView();
        // Waits until the screen has bound its ImageAnalysis to a camera and its balance has
        // loaded, so the analyzer exists and the payment can go ahead.
        waitFor(() -> screen.imageAnalysis != null && screen.imageAnalysis.getCamera() != null
                && !screen.totalPvText.getText().toString().equals("Total PV") && !screen.progressDialog.isShowing());

        // Ravi's QR code in front of the camera: its frame goes to the analyzer the app bound to the camera, on the analysis executor.
        ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(screen.imageAnalysis, "mSubscribedAnalyzer");
        // The payee address carries the second customer's mobile before the @, and the wait below
        // checks that the screen resolved it to that customer's name.
        ImageProxy frame = BackCamera.frame(qrPicture("upi://pay?pa=9123456780@sdpay&pn=Ravi%20Stores"));
        screen.executor.execute(() -> analyzer.analyze(frame));
        waitFor(() -> screen.usernameInput.getText().toString().equals("Ravi Kumar"));
        type(view, R.id.edtpv, "30");
        view.findViewById(R.id.llsubmit).performClick();
        enterOtp("sdtosd", true);
        waitForScreen(home, TransferSuccessFragment.class);
        assertEquals(asha - 30, balance(ASHA, ASHA_PWD), 0.001);
        assertEquals(ravi + 30, balance(RAVI, RAVI_PWD), 0.001);
    }

    @Test
    public void payByMobileConfirmedWithMpin() throws Exception {
        double asha = balance(ASHA, ASHA_PWD), ravi = balance(RAVI, RAVI_PWD);
        Home home = homeOfVerifiedUser();
        // llpay is the dashboard's pay tile, which opens TransferFragment.
        waitForScreen(home, DashboardFragment.class).getView().findViewById(R.id.llpay).performClick();
        TransferFragment screen = waitForScreen(home, TransferFragment.class);
        // A non-empty pvvalue marks that the balance has loaded.
        waitFor(() -> !screen.pvvalue.isEmpty());
        View view = screen.getView();
        view.findViewById(R.id.tv_by_mobile).performClick();
        type(view, R.id.edtmobver, RAVI);
        // Typing the mobile fills edtBankAcNo with the name registered for it once the lookup
        // returns.
        waitFor(() -> screen.edtBankAcNo.getText().toString().equals("Ravi Stores"));
        // A lone "." is refused right away with "Invalid Amount", so the assertion needs no wait.
        type(view, R.id.edtpv, ".");
        view.findViewById(R.id.llsubmit).performClick();
        assertEquals("Invalid Amount", String.valueOf(screen.edtPv.getError()));
        type(view, R.id.edtpv, "25");
        view.findViewById(R.id.llsubmit).performClick();
        confirmMpin(home);
        waitForScreen(home, TransferSuccessFragment.class);
        assertEquals(asha - 25, balance(ASHA, ASHA_PWD), 0.001);
        assertEquals(ravi + 25, balance(RAVI, RAVI_PWD), 0.001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void payByQrPickedFromTheGallery() throws Exception {
        // Ravi's QR code, as a picture in the gallery.
        Bitmap bitmap = qrPicture("upi://pay?pa=9123456780@sdpay&pn=Ravi%20Stores");
        File picture = File.createTempFile("ravi-qr", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the QR code survives the file exactly; the quality value does
            // not affect PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        double asha = balance(ASHA, ASHA_PWD), ravi = balance(RAVI, RAVI_PWD);
        Home home = homeOfVerifiedUser();
        waitForScreen(home, DashboardFragment.class).getView().findViewById(R.id.llpay).performClick();
        TransferFragment screen = waitForScreen(home, TransferFragment.class);
        waitFor(() -> !screen.pvvalue.isEmpty());
        screen.getView().findViewById(R.id.tv_by_qr_code).performClick();
        screen.getView().findViewById(R.id.ll_upload_from_gallery).performClick();
        // The gallery button starts an ACTION_PICK for a result, which Robolectric records instead
        // of launching.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with the temporary PNG as a file URI, as a gallery app would.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        AfterScanPayFragment pay = waitForScreen(home, AfterScanPayFragment.class);
        // Decoding the picture leads straight to the pay screen, which shows the name carried in
        // the code.
        assertTrue(text(pay.getView()), text(pay.getView()).contains("Ravi Stores"));
        type(pay.getView(), R.id.txtamount, "15");
        pay.getView().findViewById(R.id.btnaddbussiness).performClick();
        confirmMpin(home);
        waitForScreen(home, TransferSuccessFragment.class);
        assertEquals(asha - 15, balance(ASHA, ASHA_PWD), 0.001);
        assertEquals(ravi + 15, balance(RAVI, RAVI_PWD), 0.001);
    }

    @Test
    public void payByUpiIdChecksTheIdFirst() throws Exception {
        double asha = balance(ASHA, ASHA_PWD);
        Home home = homeOfVerifiedUser();
        waitForScreen(home, DashboardFragment.class).getView().findViewById(R.id.llpay).performClick();
        TransferFragment screen = waitForScreen(home, TransferFragment.class);
        waitFor(() -> !screen.pvvalue.isEmpty());
        View view = screen.getView();
        view.findViewById(R.id.tv_by_upi).performClick();
        // An address that is not registered fails verification with an error dialog.
        type(view, R.id.edtupi_id, "nobody@nowhere");
        view.findViewById(R.id.tv_verify).performClick();
        waitForDialogText("InValid UPI");
        ShadowDialog.getLatestDialog().dismiss();

        type(view, R.id.edtupi_id, "guptatea@okaxis");
        view.findViewById(R.id.tv_verify).performClick();
        // A valid address opens the same after-scan pay screen the QR code path uses.
        AfterScanPayFragment pay = waitForScreen(home, AfterScanPayFragment.class);
        assertTrue(text(pay.getView()), text(pay.getView()).contains("Gupta Tea Stall"));
        type(pay.getView(), R.id.txtamount, "12");
        pay.getView().findViewById(R.id.btnaddbussiness).performClick();
        confirmMpin(home);
        waitForScreen(home, TransferSuccessFragment.class);
        assertEquals(asha - 12, balance(ASHA, ASHA_PWD), 0.001);
    }

    /** Opens the add-payee dialog of Bank Pay and picks the transfer type. */
    private static Dialog addPayeeDialog(BankPayFragment screen, String transferType) throws InterruptedException {
        // The add button creates the dialog and stores it in bankDialog, which is read right after
        // the click.
        screen.getView().findViewById(R.id.btnadd).performClick();
        Dialog dialog = screen.bankDialog;
        pick(dialog.findViewById(R.id.edttransfertype), transferType);
        return dialog;
    }

    /** Opens the spinner's list and taps the item, as the user does. */
    private static void pick(MaterialSpinner spinner, String item) {
        // Expanding the spinner opens its popup, whose content view is the ListView of items.
        spinner.expand();
        ListView list = (ListView) spinner.getPopupWindow().getContentView();
        // Items are compared by their String.valueOf text. An AssertionError is thrown if none
        // matches.
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(p)))) {
                list.performItemClick(null, p, list.getItemIdAtPosition(p));
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    @Test
    public void bankPayToANewPayeeWithOtpThenDeleteThePayee() throws Exception {
        double asha = balance(ASHA, ASHA_PWD);
        Home home = homeOfVerifiedUser();
        tapShortcut(home, "Bank Pay");
        BankPayFragment screen = waitForScreen(home, BankPayFragment.class);
        // Waits for the balance, the transfer types including UPI, and the progress dialog to
        // close before the add-payee dialog is opened.
        waitFor(() -> screen.balanceValue > 0 && screen.transferTypes.contains("UPI") && !screen.progressDialog.isShowing());

        Dialog dialog = addPayeeDialog(screen, "UPI");
        type(dialog.getWindow().getDecorView(), R.id.edtupi, "not-an-upi");
        type(dialog.getWindow().getDecorView(), R.id.edtamount, "10");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // The UPI format check runs at once on submit and sets its error on screen.upiInput.
        assertEquals("Please Enter Valid UPI", screen.upiInput.getError().toString());
        // The dialog is closed so the next call can open a fresh one with another transfer type.
        dialog.dismiss();

        dialog = addPayeeDialog(screen, "RTGS");
        View form = dialog.getWindow().getDecorView();
        type(form, R.id.edtbankacno, "123456789012");
        type(form, R.id.edtbankacno2, "123456789013");
        type(form, R.id.edtbankifsc, "HDFC0004321");
        type(form, R.id.edtbankacname, "K");
        type(form, R.id.edtamount, "99999");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // Each submit stops at the first failing check, so the fields are corrected one at a time:
        // account numbers, then name length, then amount against the balance, then IFSC.
        assertEquals("Both Bank Account Numbers Do Not Match", screen.accountNoInput.getError().toString());
        type(form, R.id.edtbankacno2, "123456789012");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // A one-letter name is below the 2-to-25 range.
        assertEquals("Account Name size must be 2 to 25", screen.accountNameInput.getError().toString());
        type(form, R.id.edtbankacname, "Kiran Shah");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // 99999 is above the balance, so the amount is refused before anything is sent.
        assertEquals("You do not have sufficient to send", screen.amountInput.getError().toString());
        type(form, R.id.edtamount, "120");
        type(form, R.id.edtbankifsc, "ZZZZ0004321");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // Only the IFSC error is awaited, because that code is checked through the backend rather
        // than on the form.
        waitFor(() -> screen.ifscInput.getError() != null && screen.ifscInput.getError().toString().contains("Invalid IFSC code"));
        type(form, R.id.edtbankifsc, "HDFC0004321");
        dialog.findViewById(R.id.btnsubmit).performClick();

        // Verify the details, then the OTP.
        Dialog verify = newDialog(() -> screen.bankDialog, dialog);
        assertTrue(text(verify.getWindow().getDecorView()).contains("HDFC Bank"));
        verify.findViewById(R.id.btnsubmit).performClick();
        // The OTP dialog is kept so that newDialog can tell the success dialog that follows it
        // apart.
        Dialog otpDialog = screen.dialog;
        enterOtp("bankpay", true);
        Dialog success = newDialog(() -> screen.dialog, otpDialog);
        waitFor(() -> text(success.getWindow().getDecorView()).contains("Success"));
        // The 120 sent is debited from the main customer's balance on the backend.
        assertEquals(asha - 120, balance(ASHA, ASHA_PWD), 0.001);

        // The new account is a saved payee now; delete it.
        success.dismiss();
        // The payee list reloads after the success dialog is dismissed, so a filled adapter and a
        // hidden progress dialog are awaited.
        waitFor(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() > 0
                && !screen.progressDialog.isShowing());
        int payees = screen.recyclerView.getAdapter().getItemCount();
        RecyclerView list = screen.recyclerView;
        // The new payee is expected at the end of the list.
        int last = payees - 1;
        list.scrollToPosition(last);
        waitFor(() -> list.findViewHolderForAdapterPosition(last) != null);
        assertTrue(text(list.findViewHolderForAdapterPosition(last).itemView).contains("123456789012"));
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btndelete).performClick();
        // If the deleted payee was the only one, the empty-list view shows instead of a shorter
        // list; otherwise the count drops by one.
        waitFor(() -> (payees == 1 ? screen.noRecordView.getVisibility() == View.VISIBLE
                : screen.recyclerView.getAdapter().getItemCount() == payees - 1));
    }

    /** The row of the list at position p, once the list has laid it out. */
    private static View row(RecyclerView list, int p) throws InterruptedException {
        list.scrollToPosition(p);
        waitFor(() -> {
            // Each poll forces a measure and layout at a fixed 1080×4000 px, so the holder for p
            // appears even when nothing else lays the list out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(p) != null;
        });
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    @Test
    public void bankPayToSeveralPayeesAtOnceWithinTheLimit() throws Exception {
        double asha = balance(ASHA, ASHA_PWD);
        Home home = homeOfVerifiedUser();
        tapShortcut(home, "Bank Pay");
        BankPayFragment bankPay = waitForScreen(home, BankPayFragment.class);
        waitFor(() -> bankPay.balanceValue > 0 && !bankPay.progressDialog.isShowing());
        // Two saved payees (added by paying each once, as the single Bank Pay does), named with a '+' and a '%'.
        String[][] payees = {{"555000111", "Shah+Sons"}, {"555000222", "Fresh 100% Dairy"}};
        for (String[] payee : payees) {
            Dialog dialog = addPayeeDialog(bankPay, "IMPS");
            View form = dialog.getWindow().getDecorView();
            type(form, R.id.edtbankacno, payee[0]);
            type(form, R.id.edtbankacno2, payee[0]);
            type(form, R.id.edtbankifsc, "SBIN0001111");
            type(form, R.id.edtbankacname, payee[1]);
            type(form, R.id.edtamount, "1");
            dialog.findViewById(R.id.btnsubmit).performClick();
            // Confirms the verification dialog that replaced the form dialog.
            newDialog(() -> bankPay.bankDialog, dialog).findViewById(R.id.btnsubmit).performClick();
            Dialog otpDialog = bankPay.dialog;
            enterOtp("bankpay", true);
            // The success dialog is dismissed so the next payee starts from the Bank Pay screen.
            newDialog(() -> bankPay.dialog, otpDialog).dismiss();
        }
        // Both new payees must be in the saved beneficiaries before the multiple transfer is
        // opened.
        waitFor(() -> bankPay.beneficiaries.size() >= 2 && !bankPay.progressDialog.isShowing());
        // This baseline already includes the two payments of 1 made above.
        double before = balance(ASHA, ASHA_PWD);

        bankPay.getView().findViewById(R.id.btnaddmultiple).performClick();
        MultiplePayFragment multiple = waitForScreen(home, MultiplePayFragment.class);
        // The screen is used once pvBalance is positive and maxAmount has dropped below 1000000.
        waitFor(() -> multiple.pvBalance > 0 && multiple.maxAmount < 1000000);
        pick(multiple.getView().findViewById(R.id.edttransfertype), "RTGS");
        RecyclerView list = multiple.recyclerView;
        int n = list.getAdapter().getItemCount();
        // The last two rows are taken to be the two payees just added.
        row(list, n - 2).findViewById(R.id.iv_checkbox).performClick();
        row(list, n - 1).findViewById(R.id.iv_checkbox).performClick();
        // Above the limit of a customer whose documents are not approved. A lone "." (the start of ".5") counts as no amount yet.
        type(row(list, n - 2), R.id.edt_enteramount, ".");
        type(row(list, n - 2), R.id.edt_enteramount, "30");
        // 30 plus 1500 is above the limit, so the toast below refuses the payment.
        type(row(list, n - 1), R.id.edt_enteramount, "1500");
        multiple.nextButton.performClick();
        assertEquals("Your account was not verified , Please verified Account first", ShadowToast.getTextOfLatestToast());

        // 30 plus 20 gives the 50.0 total the verify screen must show.
        type(row(list, n - 1), R.id.edt_enteramount, "20");
        multiple.nextButton.performClick();
        BankPayMultipleVerifyFragment verify = waitForScreen(home, BankPayMultipleVerifyFragment.class);
        assertEquals(50.0, verify.amount, 0.001);
        verify.getView().findViewById(R.id.btnnext).performClick();
        Dialog otpDialog = verify.dialog;
        enterOtp("bankpay", true);
        Dialog success = newDialog(() -> verify.dialog, otpDialog);
        waitFor(() -> text(success.getWindow().getDecorView()).contains("Success"));
        assertEquals(before - 50, balance(ASHA, ASHA_PWD), 0.001);
        // The two setup payments of 1 each lowered the balance below its value at the start of the
        // test.
        assertTrue(asha > before);
        // Each name is on its single payment and on its share of the multiple one, as typed.
        String statement = post("withdrawal/transcation/", "login_id=" + Home.loginId + "&app_token=" + Home.appToken + "&perpage=100");
        for (String[] payee : payees) {
            // Pattern.quote makes the '+' literal, and split with limit -1 keeps trailing empty
            // parts, so the number of parts minus one counts the occurrences. For example, two
            // matches give three parts and a count of 2.
            assertEquals(statement, 2, statement.split(java.util.regex.Pattern.quote("\"firm\": \"" + payee[1] + "\""), -1).length - 1);
        }

        // The phone is turned on the verify screen: Home is made again from its saved state, with its screens.
        ActivityController<Home> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
        // Recreates Home while the verify screen is showing; the new instance must reach the
        // dashboard without throwing.
        controller.recreate();
        waitForScreen(controller.get(), DashboardFragment.class);
    }
}
