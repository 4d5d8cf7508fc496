package androidx.work.impl.model;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.b0;
import androidx.core.view.l2;
import androidx.core.view.m2;
import androidx.core.view.n2;
import androidx.core.view.v2;
import androidx.room.z;
import androidx.work.impl.WorkDatabase;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.bumptech.glide.load.model.c0;
import com.bumptech.glide.load.model.h0;
import com.bumptech.glide.load.model.x;
import com.mukesh.OtpView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One class carries many unrelated callbacks, and a_3 selects which of them an instance serves.
 * Each method casts b_2 to the type it expects, so calling a method meant for another tag throws
 * ClassCastException.
 */
public final class f implements androidx.appcompat.widget.l1, androidx.appcompat.widget.a4,
        androidx.appcompat.widget.j2, androidx.core.view.h, com.blikoon.qrcodescanner.decode.g,
        com.bumptech.glide.util.pool.a, com.bumptech.glide.load.model.y, com.bumptech.glide.load.model.a,
        com.bumptech.glide.load.model.g0, com.customer.sdpay.Utils.OnResultListener {
    // Selects which of the merged behaviours this instance provides.
    public final int a_3;
    public final Object b_2;

    /**
     * Nothing checks that tag and delegate agree; a mismatch only fails when a method casts b_2.
     */
    public f(Object delegate, int tag) {
        this.a_3 = tag;
        this.b_2 = delegate;
    }

    @Override
    public final x B(c0 registry) {
        switch (a_3) {
            case 16:
                return new com.bumptech.glide.load.model.b((AssetManager) b_2, this);
            case 17:
                return new com.bumptech.glide.load.model.e((b0) b_2, 1);
            case 19:
                // Tag 19 needs an Integer-to-AssetFileDescriptor loader already registered in the
                // registry when this factory is built.
                return new com.bumptech.glide.load.model.l((Context) b_2,
                        registry.a(Integer.class, AssetFileDescriptor.class));
            default:
                // Every tag other than 16, 17 and 19 falls through to this branch.
                return new h0(this);
        }
    }

    @Override
    public final void d(androidx.appcompat.view.menu.o menu, androidx.appcompat.view.menu.q item) {
        var menuBuilder = (androidx.appcompat.view.menu.i) b_2;
        // A null token clears every pending callback and message on this handler, not only those
        // of this menu.
        menuBuilder.g_2.removeCallbacksAndMessages(null);

        int parentIndex = -1;
        for (int i = 0, n = menuBuilder.i.size(); i < n; i++) {
            if (menu == ((androidx.appcompat.view.menu.h) menuBuilder.i.get(i)).b) {
                parentIndex = i;
                break;
            }
        }
        // If the menu is not an open entry, nothing is scheduled, but the clear above has already
        // run.
        if (parentIndex == -1) {
            return;
        }

        int nextIndex = parentIndex + 1;
        // This is null when the hovered menu is the last open entry.
        var nextMenu = nextIndex < menuBuilder.i.size()
                ? (androidx.appcompat.view.menu.h) menuBuilder.i.get(nextIndex) : null;
        // The hovered menu is the token, so a later exit can cancel the pending switch.
        int SUBMENU_TIMEOUT_MS = 200;
        menuBuilder.g_2.postAtTime(new androidx.appcompat.view.menu.g(this, nextMenu, item, menu, 0),
                menu, SystemClock.uptimeMillis() + SUBMENU_TIMEOUT_MS);
    }

    @Override
    public final void f(androidx.appcompat.view.menu.o menu, MenuItem item) {
        var menuBuilder = (androidx.appcompat.view.menu.i) b_2;
        // On exit, only messages posted with this menu as token are removed, matching the token
        // used on enter.
        menuBuilder.g_2.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void k() {
        var scanner = (QrCodeActivity) b_2;
        // If scanner.a_3 is not set, this does nothing.
        if (scanner.a_3 != null) scanner.a_3.a();
    }

    @Override
    public final void onResult(String s) {
        switch (a_3) {
            default:
                // Tag 22 and every other tag behave the same. A non-empty code fills the OtpView
                // and clicks the button; an empty or null code is ignored.
                if (!TextUtils.isEmpty(s)) {
                    u h = (u) b_2;
                    ((OtpView) h.b_2).setText(s);
                    ((Button) h.c_2).performClick();
                }
                break;
            case 22:
                if (!TextUtils.isEmpty(s)) {
                    u h = (u) b_2;
                    ((OtpView) h.b_2).setText(s);
                    ((Button) h.c_2).performClick();
                }
        }
    }

    /**
     * Appends the progress rows of each work spec id to that id's list in the map. Lists are added
     * to, not cleared, and an empty map runs no query.
     */
    public final void n(androidx.collection.f mapIdToOutputs) {
        androidx.collection.c idSet = (androidx.collection.c) mapIdToOutputs.keySet();
        if (idSet.isEmpty()) {
            return;
        }

        // Large lookups are split into batches of 999 ids to stay within SQLite's bind argument limit.
        if (mapIdToOutputs.c > 999) {
            androidx.collection.f temp = new androidx.collection.f(999);
            int numItems = mapIdToOutputs.c;
            int i = 0;
            int count = 0;

            while (i < numItems) {
                // The batch map holds the same ArrayList instances, so rows read per batch land in
                // the caller's lists.
                temp.put((String) mapIdToOutputs.h(i), (ArrayList) mapIdToOutputs.l(i));
                ++i;
                ++count;

                if (count == 999) {
                    n(temp);
                    temp = new androidx.collection.f(999);
                    count = 0;
                }
            }

            // The remainder goes out as one last batch. For example, 2500 ids run as batches of
            // 999, 999 and 502.
            if (count > 0) {
                n(temp);
            }
            return;
        }

        final StringBuilder builder = android.support.v4.media.c.p(
                "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        final int size = idSet.a.c;
        com.elvevio.threeds2.sdk.util.location.b.f(size, builder);
        builder.append(")");
        final z statement = z.e(size + 0, builder.toString());

        // SQLite bind indices start at 1 and follow the set's iteration order.
        int start = 1;
        final Iterator iter = idSet.iterator();
        while (iter.hasNext()) {
            final String next = (String) iter.next();
            if (next == null) {
                statement.h0(start);
            } else {
                statement.m(start, next);
            }
            start++;
        }

        final Cursor cursor = com.payu.upisdk.util.a.C((androidx.room.x) b_2, statement, false);
        try {
            final int index = com.payu.socketverification.util.a.z(cursor, "work_spec_id");
            // If the result has no work_spec_id column, nothing is filled; the finally block still
            // closes the cursor.
            if (index == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(index);
                final ArrayList current = (ArrayList) mapIdToOutputs.getOrDefault(key, null);
                // Rows whose id is not a key of this map are skipped.
                if (current != null) {
                    // Column 0 is `progress`, the first column in the SELECT.
                    final byte[] array = cursor.isNull(0) ? null : cursor.getBlob(0);
                    current.add(androidx.work.h.a(array));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same batching and binding as n, but it collects tags from WorkTag.
     */
    public final void o(final androidx.collection.f mapIdToTags) {
        final androidx.collection.c idSet = (androidx.collection.c) mapIdToTags.keySet();
        if (idSet.isEmpty()) {
            return;
        }

        // Large lookups are split into batches of 999 ids to stay within SQLite's bind argument limit.
        if (mapIdToTags.c > 999) {
            androidx.collection.f temp = new androidx.collection.f(999);
            final int numItems = mapIdToTags.c;
            int i = 0;
            int count = 0;

            while (i < numItems) {
                temp.put((String) mapIdToTags.h(i), (ArrayList) mapIdToTags.l(i));
                ++i;
                ++count;

                if (count == 999) {
                    o(temp);
                    temp = new androidx.collection.f(999);
                    count = 0;
                }
            }

            if (count > 0) {
                o(temp);
            }
            return;
        }
        final StringBuilder builder = android.support.v4.media.c.p(
                "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        final int size = idSet.a.c;
        com.elvevio.threeds2.sdk.util.location.b.f(size, builder);
        builder.append(")");
        final z statement = z.e(size + 0, builder.toString());
        int start = 1;
        final Iterator iter = idSet.iterator();
        while (iter.hasNext()) {
            final String next = (String) iter.next();
            if (next == null) {
                statement.h0(start);
            } else {
                statement.m(start, next);
            }
            start++;
        }
        final Cursor cursor = com.payu.upisdk.util.a.C((androidx.room.x) b_2, statement, false);
        try {
            final int index = com.payu.socketverification.util.a.z(cursor, "work_spec_id");
            if (index == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(index);
                final ArrayList current = (ArrayList) mapIdToTags.getOrDefault(key, null);
                if (current != null) {
                    // Column 0 is `tag`. A NULL tag is added to the list as null.
                    current.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a request for the "emojicompat-emoji-font" provider, identified by its authority, its
     * package and the provider package's signatures.
     */
    public final androidx.core.provider.c s(final ProviderInfo providerInfo,
            final PackageManager packageManager) throws PackageManager.NameNotFoundException {
        final String authority = providerInfo.authority;
        final String providerPackage = providerInfo.packageName;
        final var signatures = ((ch.qos.logback.core.joran.util.a) b_2).A(packageManager, providerPackage);
        final List<byte[]> initList = new ArrayList<>();
        for (Signature signature : signatures) {
            initList.add(signature.toByteArray());
        }
        // All signatures go into one certificate set, and the outer list holds only that set.
        final List<List<byte[]>> listList = Collections.singletonList(initList);
        return new androidx.core.provider.c(authority, providerPackage, "emojicompat-emoji-font",
                listList);
    }

    public final short t(int offset) {
        ByteBuffer buffer = (ByteBuffer) b_2;
        // A short needs two bytes left after the offset.
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : -1;
    }

    @Override
    public final String toString() {
        // Only tag 7 has a custom string.
        switch (a_3) {
            case 7:
                return "ContentInfoCompat{" + (ContentInfo) b_2 + "}";
            default:
                return super.toString();
        }
    }

    /**
     * source is not used. The tag is fixed at 18 and the cache object is bound to this instance.
     */
    public f(androidx.core.widget.g source) {
        a_3 = 18;
        b_2 = new com.bumptech.glide.load.engine.cache.e(this);
    }

    public f(WorkDatabase database) {
        a_3 = 11;
        b_2 = database;
    }

    /**
     * source is not used. The implementation is chosen once, by whether the API level is at least
     * 28.
     */
    public f(Object source) {
        a_3 = 9;
        b_2 = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d() : new androidx.emoji2.text.c();
    }

    public f(ContentInfo info) {
        a_3 = 7;
        b_2 = info;
    }

    public f(int limit, byte[] bytes) {
        a_3 = 21;
        // wrap shares the array, so later writes to bytes are visible here. The cast binds the
        // call to Buffer.limit(int), which every runtime provides. limit must lie within
        // 0..bytes.length, or the call throws IllegalArgumentException.
        b_2 = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public f(androidx.core.content.res.n source) {
        a_3 = 6;
        b_2 = source;
    }

    public f(int tag) {
        a_3 = tag;
        // Tag 12 gets an empty filter list and tag 17 gets a b0 bound to this. Every other tag
        // gets an insets builder chosen by API level (30+, 29, older).
        if (tag != 12) {
            if (tag != 17) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    b_2 = new m2();
                } else if (sdkInt >= 29) {
                    b_2 = new l2();
                } else {
                    b_2 = new androidx.core.view.j2();
                }
                return;
            }
            b_2 = new b0(this, 12);
            return;
        }
        b_2 = new ch.qos.logback.core.util.b(new ch.qos.logback.core.filter.a[0]);
    }

    /**
     * Tag 8 uses the same API-level choice as above, but starts from the given insets.
     */
    public f(v2 insets) {
        a_3 = 8;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            b_2 = new m2(insets);
        } else if (sdkInt >= 29) {
            b_2 = new l2(insets);
        } else {
            b_2 = new androidx.core.view.j2(insets);
        }
    }

    @Override
    public final ClipData a() {
        return ((ContentInfo) b_2).getClip();
    }

    @Override
    public final int l() {
        return ((ContentInfo) b_2).getSource();
    }

    @Override
    public final int h() {
        return ((ContentInfo) b_2).getFlags();
    }

    @Override
    public final ContentInfo j() {
        return (ContentInfo) b_2;
    }

    @Override
    public final Object g() {
        var pair = (androidx.core.content.res.c) b_2;
        return new com.bumptech.glide.load.engine.n((com.bumptech.glide.load.engine.r) pair.b_2,
                (androidx.core.util.d) pair.c_2);
    }

    @Override
    public final com.bumptech.glide.load.data.e i(Uri uri) {
        return new com.bumptech.glide.load.data.o((ContentResolver) b_2, uri);
    }

    @Override
    public final com.bumptech.glide.load.data.k p(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k(assetManager, path, 0);
    }

    public final v2 r() {
        return ((n2) b_2).b();
    }
}
