/*
 * Bundles many small adapters in one class: the int a_3 picks the behaviour and b_2 holds the
 * object it works on, both set by whichever constructor was used. A few methods switch on a_3
 * (build, onResult, toString), while the rest simply cast b_2 to the type they need, so calling a
 * method that does not match how the instance was built fails with a ClassCastException. n and o
 * batch-load WorkManager progress data and tags into caller-supplied lists keyed by work spec id.
 * Other methods back Glide loaders, cascading-menu hover timing, window insets building and emoji
 * font requests. The static hidden helper reaches members by reflection.
 */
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

import androidx.appcompat.app.SharedListener;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.mukesh.OtpView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class f implements MenuItemHoverListener, androidx.appcompat.widget.a4,
        androidx.appcompat.widget.j2, androidx.core.view.h, com.blikoon.qrcodescanner.decode.g,
        com.bumptech.glide.util.pool.FactoryPools.Factory, com.bumptech.glide.load.model.ModelLoaderFactory, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory,
        UriLoader.LocalUriFetcherFactory, com.customer.sdpay.Utils.OnResultListener {
    // Selects which of the merged behaviours this instance provides.
    public final int a_3;
    /**
     * Target of every method, and its runtime type depends on the constructor: for example a
     * WorkDatabase for tag 11, a ContentInfo for tag 7 or a ByteBuffer for tag 21.
     */
    public final Object b_2;

    /**
     * Used for tags whose delegate the caller supplies, such as the AssetManager for tag 16 or the
     * popup whose handler and menus the hover callbacks read.
     */
    public f(Object delegate, int tag) {
        this.a_3 = tag;
        this.b_2 = delegate;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // Tag 16 builds an asset loader that uses this instance as its fetcher factory, and 17
        // wraps b_2 in a byte-array loader. Tag 19 builds a resource-URI loader over the
        // registry's Integer-to-AssetFileDescriptor loader. Every other tag yields a UriLoader
        // that calls back into build(Uri) below.
        switch (a_3) {
            case 16:
                return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) b_2, this);
            case 17:
                return new com.bumptech.glide.load.model.ByteArrayLoader((SharedListener) b_2);
            case 19:
                return (ModelLoader) hidden("com.bumptech.glide.load.model.ResourceUriLoader", null, null, new Class<?>[]{Context.class, ModelLoader.class}, (Context) b_2,
                        registry.build(Integer.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // Clearing every pending message first means only the most recent hover can still open a
        // submenu.
        var menuBuilder = b_2;
        ((android.os.Handler) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mSubMenuHoverHandler", null)).removeCallbacksAndMessages(null);

        // Finds which showing menu is the hovered one. If none matches, the hover is ignored and
        // nothing is rescheduled.
        int parentIndex = -1;
        for (int i = 0, n = ((List) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mShowingMenus", null)).size(); i < n; i++) {
            if (menu == hidden("androidx.appcompat.view.menu.CascadingMenuPopup$CascadingMenuInfo", ((List) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mShowingMenus", null)).get(i), "menu", null)) {
                parentIndex = i;
                break;
            }
        }
        if (parentIndex == -1) {
            return;
        }

        // The menu shown just after the hovered one, or null when the hovered one is last, goes to
        // the runnable, which runs 200 ms after now unless cancelled first.
        int nextIndex = parentIndex + 1;
        var nextMenu = nextIndex < ((List) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mShowingMenus", null)).size()
                ? ((List) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mShowingMenus", null)).get(nextIndex) : null;
        // The hovered menu is the token, so a later exit can cancel the pending switch.
        int SUBMENU_TIMEOUT_MS = 200;
        ((android.os.Handler) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mSubMenuHoverHandler", null)).postAtTime(new androidx.appcompat.view.menu.ResendCountdownRunnable(this, nextMenu, item, menu, 0),
                menu, SystemClock.uptimeMillis() + SUBMENU_TIMEOUT_MS);
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        // Removes only messages whose token is this menu, that is, the switch posted by the
        // matching enter, and leaves other menus' pending switches alone.
        var menuBuilder = b_2;
        ((android.os.Handler) hidden("androidx.appcompat.view.menu.CascadingMenuPopup", menuBuilder, "mSubMenuHoverHandler", null)).removeCallbacksAndMessages(menu);
    }

    @Override
    public final void k() {
        // Does nothing while the activity's a_3 is still null.
        var scanner = (QrCodeActivity) b_2;
        if (scanner.a_3 != null) scanner.a_3.a();
    }

    @Override
    public final void onResult(String s) {
        // Both branches do the same thing. A non-empty result fills the OtpView held in u's b_2
        // and then clicks the button held in its c_2, so submission follows without user input. A
        // null or empty string is ignored.
        switch (a_3) {
            default:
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
     * Appends to each list in mapIdToOutputs the Data built from every WorkProgress row for that
     * id. The caller must supply a list per key. An id with no rows keeps its list unchanged, and
     * an empty map returns at once without querying.
     */
    public final void n(androidx.collection.ArrayMap mapIdToOutputs) {
        java.util.Set idSet = mapIdToOutputs.keySet();
        if (idSet.isEmpty()) {
            return;
        }

        // Large lookups are split into batches of 999 ids to stay within SQLite's bind argument limit.
        if (mapIdToOutputs.size() > 999) {
            androidx.collection.ArrayMap temp = new androidx.collection.ArrayMap(999);
            int numItems = mapIdToOutputs.size();
            int i = 0;
            int count = 0;

            // The lists put into temp are the same objects as in the caller's map, so results from
            // each recursive batch land there. Each batch has at most 999 keys, so it takes the
            // direct query path below.
            while (i < numItems) {
                temp.put((String) mapIdToOutputs.keyAt(i), (ArrayList) mapIdToOutputs.valueAt(i));
                ++i;
                ++count;

                if (count == 999) {
                    n(temp);
                    temp = new androidx.collection.ArrayMap(999);
                    count = 0;
                }
            }

            // With 2500 ids, batches flush at 999 and 1998, and the remaining 502 are queried
            // here.
            if (count > 0) {
                n(temp);
            }
            return;
        }

        // Builds an IN clause with one placeholder per id, so the statement's argument count
        // equals size.
        final StringBuilder builder = android.support.v4.media.AppHelpers.builderOf(
                "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        final int size = idSet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size + 0);

        // SQLite bind indexes start at 1, in the same order the key set iterates.
        int start = 1;
        final Iterator iter = idSet.iterator();
        while (iter.hasNext()) {
            final String next = (String) iter.next();
            if (next == null) {
                statement.bindNull(start);
            } else {
                statement.bindString(start, next);
            }
            start++;
        }

        // Runs the query on b_2, which must be the database object for this path.
        final Cursor cursor = ((androidx.room.x) b_2).k(statement, null);
        try {
            // If the id column is not found, no rows are read, and the finally block still closes
            // the cursor.
            final int index = com.payu.socketverification.util.a.z(cursor, "work_spec_id");
            if (index == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(index);
                // Rows whose id is not a key of the map are skipped.
                final ArrayList current = (ArrayList) mapIdToOutputs.getOrDefault(key, null);
                if (current != null) {
                    // Column 0 is progress, and a null column is passed on as null.
                    final byte[] array = cursor.isNull(0) ? null : cursor.getBlob(0);
                    current.add(androidx.work.Data.fromByteArray(array));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same batching and IN-query scheme as n, but reads WorkTag and appends each tag string, or
     * null for a null column, to the list of its id.
     */
    public final void o(final androidx.collection.ArrayMap mapIdToTags) {
        final java.util.Set idSet = mapIdToTags.keySet();
        if (idSet.isEmpty()) {
            return;
        }

        // Large lookups are split into batches of 999 ids to stay within SQLite's bind argument limit.
        if (mapIdToTags.size() > 999) {
            androidx.collection.ArrayMap temp = new androidx.collection.ArrayMap(999);
            final int numItems = mapIdToTags.size();
            int i = 0;
            int count = 0;

            // As in n, temp shares the caller's list objects, so each recursive batch of up to 999
            // ids fills the original lists.
            while (i < numItems) {
                temp.put((String) mapIdToTags.keyAt(i), (ArrayList) mapIdToTags.valueAt(i));
                ++i;
                ++count;

                if (count == 999) {
                    o(temp);
                    temp = new androidx.collection.ArrayMap(999);
                    count = 0;
                }
            }

            if (count > 0) {
                o(temp);
            }
            return;
        }
        final StringBuilder builder = android.support.v4.media.AppHelpers.builderOf(
                "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        final int size = idSet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int start = 1;
        final Iterator iter = idSet.iterator();
        while (iter.hasNext()) {
            final String next = (String) iter.next();
            if (next == null) {
                statement.bindNull(start);
            } else {
                statement.bindString(start, next);
            }
            start++;
        }
        final Cursor cursor = ((androidx.room.x) b_2).k(statement, null);
        try {
            // A missing id column leaves every list untouched.
            final int index = com.payu.socketverification.util.a.z(cursor, "work_spec_id");
            if (index == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(index);
                final ArrayList current = (ArrayList) mapIdToTags.getOrDefault(key, null);
                if (current != null) {
                    current.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a font request for the emoji font provider from the provider's authority and package,
     * the fixed query string, and one certificate set made of every signing signature of that
     * package as byte arrays. b_2 must be the helper chosen by the tag-9 constructor.
     */
    public final androidx.core.provider.FontRequest s(final ProviderInfo providerInfo,
            final PackageManager packageManager) throws PackageManager.NameNotFoundException {
        final String authority = providerInfo.authority;
        final String providerPackage = providerInfo.packageName;
        final var signatures = ((androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) b_2).getSigningSignatures(packageManager, providerPackage);
        final List<byte[]> initList = new ArrayList<>();
        for (Signature signature : signatures) {
            initList.add(signature.toByteArray());
        }
        // FontRequest takes a list of certificate sets, and here a single set holds all
        // signatures.
        final List<List<byte[]>> listList = Collections.singletonList(initList);
        return new androidx.core.provider.FontRequest(authority, providerPackage, "emojicompat-emoji-font",
                listList);
    }

    /**
     * Returns -1 instead of throwing when fewer than two bytes remain past the offset. With 10
     * remaining, offset 8 reads a short and offset 9 yields -1. getShort uses an absolute index,
     * and the buffer from the tag-21 constructor starts at position 0, so remaining equals its
     * limit.
     */
    public final short t(int offset) {
        ByteBuffer buffer = (ByteBuffer) b_2;
        // A short needs two bytes left after the offset.
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : -1;
    }

    @Override
    public final String toString() {
        // Only tag 7 wraps the ContentInfo's own text. Every other tag uses Object's default.
        switch (a_3) {
            case 7:
                return "ContentInfoCompat{" + (ContentInfo) b_2 + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Tag 18 ignores source, and b_2 is created with a reference back to this instance.
     */
    public f(androidx.core.widget.UiHelpers source) {
        a_3 = 18;
        b_2 = new com.bumptech.glide.load.engine.cache.e(this);
    }

    /**
     * Tag 11 keeps the database that n and o cast and query.
     */
    public f(WorkDatabase database) {
        a_3 = 11;
        b_2 = database;
    }

    /**
     * Tag 9 ignores source. On API 28 and later it picks the API28 helper, otherwise the API19
     * one, and s then uses it to read signatures.
     */
    public f(Object source) {
        a_3 = 9;
        b_2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
    }

    public f(ContentInfo info) {
        a_3 = 7;
        b_2 = info;
    }

    /**
     * Tag 21 wraps bytes big-endian and caps the readable range at limit, which t checks against.
     * Calling limit through Buffer binds to the method every Java version has, since ByteBuffer's
     * own covariant limit only exists from Java 9.
     */
    public f(int limit, byte[] bytes) {
        a_3 = 21;
        b_2 = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public f(androidx.core.content.res.n source) {
        a_3 = 6;
        b_2 = source;
    }

    /**
     * Tag 12 gets an empty copy-on-write filter list, and tag 17 gets a SharedListener pointing
     * back here, which build() then wraps. Any other tag gets an empty insets builder chosen by
     * API level (30, 29, else the base one), which r() later builds.
     */
    public f(int tag) {
        a_3 = tag;
        if (tag != 12) {
            if (tag != 17) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    b_2 = hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl30", null, null, new Class<?>[0]);
                } else if (sdkInt >= 29) {
                    b_2 = hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl29", null, null, new Class<?>[0]);
                } else {
                    b_2 = hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl20", null, null, new Class<?>[0]);
                }
                return;
            }
            b_2 = new SharedListener(this, 12);
            return;
        }
        b_2 = new ch.qos.logback.core.util.COWArrayList(new ch.qos.logback.core.filter.Filter[0]);
    }

    /**
     * Tag 8 makes the same API-level choice as above, but the builder is seeded with the given
     * insets.
     */
    public f(WindowInsetsCompat insets) {
        a_3 = 8;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            b_2 = hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl30", null, null, new Class<?>[]{WindowInsetsCompat.class}, insets);
        } else if (sdkInt >= 29) {
            b_2 = hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl29", null, null, new Class<?>[]{WindowInsetsCompat.class}, insets);
        } else {
            b_2 = hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl20", null, null, new Class<?>[]{WindowInsetsCompat.class}, insets);
        }
    }

    /**
     * a, l, h and j all read the ContentInfo set by the tag-7 constructor.
     */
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
    public final Object create() {
        // Reads the disk-cache provider and pool from b_2 as an Engine DecodeJobFactory and
        // constructs a new DecodeJob from them on each call.
        var pair = b_2;
        return hidden("com.bumptech.glide.load.engine.DecodeJob", null, null, new Class<?>[]{type("com.bumptech.glide.load.engine.DecodeJob$DiskCacheProvider"), androidx.core.util.Pools.Pool.class}, hidden("com.bumptech.glide.load.engine.Engine$DecodeJobFactory", pair, "diskCacheProvider", null),
                (androidx.core.util.Pools.Pool) hidden("com.bumptech.glide.load.engine.Engine$DecodeJobFactory", pair, "pool", null));
    }

    /**
     * Reached through the UriLoader that build() returns for default tags, and b_2 must then be a
     * ContentResolver.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver) b_2, uri);
    }

    /**
     * Ignores b_2 and uses the AssetManager passed in.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }

    /**
     * Calls build on the insets builder made by the tag-8 or single-int constructor.
     */
    public final WindowInsetsCompat r() {
        return (WindowInsetsCompat) hidden("androidx.core.view.WindowInsetsCompat$BuilderImpl", b_2, "build", new Class<?>[0]);
    }

    @Override
    public final void teardown() {
    }

    // Members private to androidx and Glide (cascading menu state, insets builders, decode jobs, resource-URI loader)
    // are reached by reflection: the field name when types is null, the constructor when name is null, else the method.
    public static Object hidden(String owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            Class<?> type = Class.forName(owner);
            // A null types always means a field read, whatever name is given.
            if (types == null) {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            }
            if (name == null) {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor(types);
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
            java.lang.reflect.Method method = type.getDeclaredMethod(name, types);
            method.setAccessible(true);
            // For fields and methods, target is the instance whose member is read or called.
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, such as a missing class or member, surfaces unchecked with
            // the original as cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same unchecked wrapping for a plain class lookup, used to name a parameter type passed to
     * hidden.
     */
    static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
