/*
 * Runs one of two jobs for an AppConfig fragment, chosen by mode. Mode 0 scans installed
 * applications and records each app whose package is in the fixed set, keyed by its display label,
 * in installedApps. It then fills button slots from index 1: one per recognised label in a fixed
 * order, followed by an Others slot. Any other mode takes an Integer selection and records it
 * unless the banner is visible. Both return Unit.INSTANCE, the value a Kotlin Function1 with no
 * result gives back.
 */
package com.talnetro.checkout.sdk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class UpiAppsCallback implements Function1 {

    public final AppConfig fragment;

    public final int mode;

    public UpiAppsCallback(AppConfig fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (mode) {
            case 0:
                // Slots start at 1 and each match moves to the next one, so Others lands at 1 plus
                // the number of matches.
                int iconIndex = 1;
                PackageManager pm = fragment.requireContext().getPackageManager();
                Set<String> upiPackages = SetsKt.setOf(
                        new String[]{
                                "com.google.android.apps.nbu.paisa.user",
                                "com.phonepe.app",
                                "net.one97.paytm"
                        }
                );
                List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);

                for (ApplicationInfo appInfo : installedApps) {
                    String packageName = appInfo.packageName;
                    String appName = pm.getApplicationLabel(appInfo).toString();
                    // The set test uses the package name but the map key is the label, so the
                    // checks below match only labels that equal their fixed text exactly.
                    if (upiPackages.contains(packageName)) {
                        fragment.installedApps.put(appName, packageName);
                    }
                }
                // The order of these three checks fixes the on-screen order; for example, with
                // only the second and third labels present, they take slots 1 and 2 and Others
                // takes 3.
                if (fragment.installedApps.containsKey("PhonePe")) {
                    ImageView icon = fragment.getIconView(iconIndex);
                    TextView label = fragment.getLabelView(iconIndex);
                    icon.setImageResource(DrawableIds.phonepe_logo);
                    label.setText("PhonePe");
                    // Each slot gets its own listener with a distinct integer: 8 here, 9 and 10
                    // below, and 11 for Others.
                    fragment.getButton(iconIndex).setOnClickListener(new PaymentActionClickListener(
                            fragment,
                            8
                    ));
                    iconIndex++;
                }
                if (fragment.installedApps.containsKey("GPay")) {
                    ImageView icon = fragment.getIconView(iconIndex);
                    TextView label = fragment.getLabelView(iconIndex);
                    icon.setImageResource(DrawableIds.google_pay_seeklogo);
                    label.setText("GPay");
                    fragment.getButton(iconIndex).setOnClickListener(new PaymentActionClickListener(
                            fragment,
                            9
                    ));
                    iconIndex++;
                }
                if (fragment.installedApps.containsKey("Paytm")) {
                    ImageView icon = fragment.getIconView(iconIndex);
                    TextView label = fragment.getLabelView(iconIndex);
                    icon.setImageResource(DrawableIds.paytm_upi_logo);
                    label.setText("Paytm");
                    fragment.getButton(iconIndex).setOnClickListener(new PaymentActionClickListener(
                            fragment,
                            10
                    ));
                    iconIndex++;
                }
                ImageView icon = fragment.getIconView(iconIndex);
                TextView label = fragment.getLabelView(iconIndex);
                icon.setImageResource(DrawableIds.ic_others);
                label.setText("Others");
                fragment.getButton(iconIndex).setOnClickListener(new PaymentActionClickListener(
                        fragment,
                        11
                ));
                // With no match iconIndex is still 1, so only Others shows and the offer row is
                // hidden; one match gives 2 and the row stays visible.
                if (iconIndex == 1 || iconIndex < 1) {
                    fragment.binding.offerRowLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                Integer selectedIndex = (Integer) param;
                // While the banner layout is visible, the incoming index is dropped and
                // selectedIndex keeps its old value.
                if ((fragment.binding.bannerLayout
                        .getVisibility() != View.VISIBLE)) {
                    fragment.selectedIndex = selectedIndex;
                    // null and -1 are still stored but do not show the extra card, and nothing
                    // here hides the card again.
                    if (selectedIndex != null && selectedIndex != -1)
                        fragment.binding.extraCard.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
