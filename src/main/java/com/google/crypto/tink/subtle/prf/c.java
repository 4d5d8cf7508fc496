package com.google.crypto.tink.subtle.prf;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Registration;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * R8-merged holder of the app (no tink class; tink is not a dependency here). Two uses:
 * <ul>
 * <li>OTP auto-fill, built as (owner, OtpView, Button, kind): once the SMS retriever has started,
 * the owner's SMS receiver gets a listener (ResultListenerDispatcher kind 21) that writes the code
 * into b_2 and clicks c_2, and the receiver is registered for SMS_RETRIEVED_ACTION. Kind 15
 * Registration, 16 BankPayMultipleVerifyFragment, 17 BankDetailsFragment, 19 SdToSdFragment.</li>
 * <li>Row view binding, built as (root, view1, view2, kind, 0): b_2 is the root, c_2 and d_2 the
 * two child views (kind 20 operator row, 21 plan-type row).</li>
 * <li>An SVG image read by g (PayU asset loader; kind -1, d_2 the parsed shapes), drawn into a
 * Picture by q: the size, viewBox, and the fill of rect, circle and path elements.</li>
 * </ul>
 */
public final class c implements OnSuccessListener {
    public final int kind;
    /**
     * The screen that started the SMS retriever (OTP use only).
     */
    public final Object target;
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;

    public c(Object owner, Object otpView, Object submitButton, int kind) {
        this.kind = kind;
        this.target = owner;
        this.b_2 = otpView;
        this.c_2 = submitButton;
        this.d_2 = null;
    }

    public c(Object root, Object view1, Object view2, int kind, int marker) {
        this.kind = kind;
        this.target = null;
        this.b_2 = root;
        this.c_2 = view1;
        this.d_2 = view2;
    }

    public c(c source) {
        this.kind = source.kind;
        this.target = source.target;
        this.b_2 = source.b_2;
        this.c_2 = source.c_2;
        this.d_2 = source.d_2;
    }

    @Override
    public final void onSuccess(Object result) {
        SMSBroadcastReciever receiver;
        Context context;
        switch (this.kind) {
            case 15:
                receiver = ((Registration) this.target).smsReceiver;
                context = (Activity) this.target;
                break;
            case 16:
                receiver = ((BankPayMultipleVerifyFragment) this.target).smsReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            case 17:
                receiver = ((BankDetailsFragment) this.target).mySMSBroadcastReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            case 19:
                receiver = ((SdToSdFragment) this.target).smsReceiver;
                context = ((Fragment) this.target).requireActivity();
                break;
            default:
                return;
        }
        // The received code fills b_2 and clicks c_2 (ResultListenerDispatcher kind 21).
        receiver.listener = new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 21);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    /** Reads an SVG document (size, viewBox and the filled rect, circle and path shapes). */
    public static c g(java.io.InputStream in) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
        parser.setInput(in, null);
        java.util.List<java.util.Map<String, String>> shapes = new java.util.ArrayList<>();
        for (int event = parser.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG) {
                java.util.Map<String, String> element = new java.util.HashMap<>();
                element.put("", parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                shapes.add(element);
            }
        }
        return new c(null, null, shapes, -1, 0);
    }

    /** Draws the SVG read by g into a Picture of its size (the viewBox scaled to it). */
    public final android.graphics.Picture q() {
        java.util.List<java.util.Map<String, String>> shapes = (java.util.List<java.util.Map<String, String>>) this.d_2;
        java.util.Map<String, String> root = shapes.isEmpty() ? new java.util.HashMap<>() : shapes.get(0);
        String[] box = root.containsKey("viewBox") ? root.get("viewBox").trim().split("[\\s,]+") : null;
        float width = number(root.get("width"), box == null ? 100 : Float.parseFloat(box[2]));
        float height = number(root.get("height"), box == null ? 100 : Float.parseFloat(box[3]));
        android.graphics.Picture picture = new android.graphics.Picture();
        android.graphics.Canvas canvas = picture.beginRecording((int) width, (int) height);
        if (box != null) {
            canvas.scale(width / Float.parseFloat(box[2]), height / Float.parseFloat(box[3]));
            canvas.translate(-Float.parseFloat(box[0]), -Float.parseFloat(box[1]));
        }
        for (java.util.Map<String, String> shape : shapes) {
            String fill = shape.containsKey("fill") ? shape.get("fill") : "#000000";
            if ("none".equals(fill)) {
                continue;
            }
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            try {
                paint.setColor(android.graphics.Color.parseColor(fill));
            } catch (IllegalArgumentException e) {
                paint.setColor(android.graphics.Color.BLACK);
            }
            switch (shape.get("")) {
                case "rect":
                    float x = number(shape.get("x"), 0);
                    float y = number(shape.get("y"), 0);
                    canvas.drawRect(x, y, x + number(shape.get("width"), 0), y + number(shape.get("height"), 0), paint);
                    break;
                case "circle":
                    canvas.drawCircle(number(shape.get("cx"), 0), number(shape.get("cy"), 0), number(shape.get("r"), 0), paint);
                    break;
                case "path":
                    android.graphics.Path path = androidx.core.graphics.PathParser.createPathFromPathData(shape.get("d"));
                    if (path != null) {
                        canvas.drawPath(path, paint);
                    }
                    break;
                default:
                    break;
            }
        }
        picture.endRecording();
        return picture;
    }

    // A length attribute without its unit ("24px" is 24); fallback when absent or not a number.
    private static float number(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Float.parseFloat(value.replaceAll("[a-z%]+$", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
