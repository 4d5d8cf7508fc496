package androidx.activity.result.contract;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.n0;
import androidx.appcompat.view.menu.a0;
import androidx.appcompat.view.menu.o;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.f;
import androidx.constraintlayout.motion.widget.t;
import androidx.core.graphics.s;
import androidx.core.view.accessibility.e0;
import androidx.core.view.accessibility.w;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.k;
import androidx.work.impl.model.u;

import ch.qos.logback.core.LogbackException;
import ch.qos.logback.core.joran.spi.JoranException;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.bumptech.glide.load.data.g;
import com.bumptech.glide.load.model.c0;
import com.bumptech.glide.load.model.l;
import com.bumptech.glide.load.model.y;
import com.bumptech.glide.manager.n;
import com.caverock.androidsvg.s1;
import com.caverock.androidsvg.u1;
import com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.m;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceLoader;

public class a implements a0, androidx.cardview.widget.d, s, e0, com.bumptech.glide.load.model.c, y,
        com.bumptech.glide.load.d, g, n {
    // Selects which of the combined callback behaviours this instance performs.
    public int type;
    /**
     * The runtime class of this object depends on type, and each method casts it to the class its
     * own behaviour needs.
     */
    public Object Instance;

    public a(Object instance, int type) {
        this.type = type;
        this.Instance = instance;
    }

    public static f getCardDrawable(androidx.cardview.widget.c card) {
        // The card must be androidx.cardview.widget.a whose field a holds an f. Any other card
        // fails with a ClassCastException.
        return (f) ((androidx.cardview.widget.a) card).a;
    }

    @Override
    public final void A(androidx.cardview.widget.c card, ColorStateList colorStateList) {
        f cardDrawable = getCardDrawable(card);
        cardDrawable.b(colorStateList);
        cardDrawable.invalidateSelf();
    }

    @Override
    public final com.bumptech.glide.load.model.x B(c0 factory) {
        return new l((Resources) this.Instance, factory.a(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public final void D(androidx.cardview.widget.c card, float value) {
        f cardDrawable = getCardDrawable(card);
        // Keeps the current j and replaces the other value, then recomputes minimum size and
        // padding.
        cardDrawable.c(cardDrawable.j, value);
        p(card);
    }

    public final void configureLogging() throws JoranException {
        ch.qos.logback.core.d coreContext = (ch.qos.logback.classic.d) this.Instance;
        String listenerClass = null;
        // A SecurityException is treated the same as an unset property.
        try {
            listenerClass = System.getProperty("logback.statusListenerClass");
        } catch (SecurityException e) {
        }
        if (!com.bumptech.glide.c.z(listenerClass)) {
            ch.qos.logback.core.status.c listener;
            // "SYSOUT" is matched ignoring case. Any other value is used as a class name, and if
            // it cannot be instantiated no listener is installed.
            if ("SYSOUT".equalsIgnoreCase(listenerClass)) {
                listener = new ch.qos.logback.core.status.b();
            } else {
                try {
                    listener = (ch.qos.logback.core.status.c) com.bumptech.glide.c.y(listenerClass,
                            ch.qos.logback.core.status.c.class, ch.qos.logback.core.util.g.a(coreContext), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener = null;
                }
            }
            if (listener != null) {
                listener.e(coreContext);
                // The listener is started only when b accepts it.
                if (coreContext.c_2.b(listener)) {
                    listener.start();
                }
            }
        }
        ClassLoader loader = ch.qos.logback.core.util.g.a(this);
        String configFile = null;
        try {
            configFile = System.getProperty("logback.configurationFile");
        } catch (SecurityException e) {
        }
        URL url = null;
        // The property is tried first as a URL, then as a class path resource, then as an existing
        // regular file. A path matching none of these leaves url null and falls through to the
        // default names.
        if (configFile != null) {
            // The configured value may be a URL, a class path resource or a file path.
            URL found = null;
            try {
                found = new URL(configFile);
                url = found;
            } catch (MalformedURLException e) {
                try {
                    found = loader.getResource(configFile);
                } catch (Throwable t) {
                    found = null;
                }
                if (found != null) {
                    url = found;
                } else {
                    File file = new File(configFile);
                    if (file.exists() && file.isFile()) {
                        try {
                            found = file.toURI().toURL();
                            url = found;
                        } catch (MalformedURLException ignored) {
                        }
                    }
                }
            } finally {
                // This runs on every branch, including a direct URL parse, so the search for the
                // property value is always reported.
                reportResourceSearch(configFile, loader, found);
            }
        }
        // The default names are searched in a fixed order, logback-test.xml, then logback.groovy,
        // then logback.xml, and the search stops at the first hit.
        if (url == null) {
            try {
                url = loader.getResource("logback-test.xml");
            } catch (Throwable e) {
            }
            reportResourceSearch("logback-test.xml", loader, url);
            if (url == null) {
                try {
                    url = loader.getResource("logback.groovy");
                } catch (Throwable e) {
                }
                reportResourceSearch("logback.groovy", loader, url);
                if (url == null) {
                    try {
                        url = loader.getResource("logback.xml");
                    } catch (Throwable e) {
                    }
                    reportResourceSearch("logback.xml", loader, url);
                }
            }
        }
        if (url != null) {
            String location = url.toString();
            // The extension test runs on the whole URL string. A Groovy file without Groovy
            // classes available only records an error status, so no configuration is applied.
            if (location.endsWith("groovy")) {
                if (ch.qos.logback.classic.util.b.J()) {
                    ch.qos.logback.core.net.ssl.a.i0((ch.qos.logback.classic.d) this.Instance, this, url);
                } else {
                    ((ch.qos.logback.classic.d) this.Instance).c_2
                            .a(new ch.qos.logback.core.status.a((ch.qos.logback.classic.d) this.Instance, 0,
                                    "Groovy classes are not available on the class path. ABORTING INITIALIZATION."));
                }
            } else {
                // Any location not ending in groovy or xml throws LogbackException here.
                if (!location.endsWith("xml")) {
                    throw new LogbackException("Unexpected filename extension of file [" + url.toString()
                            + "]. Should be either .groovy or .xml");
                }
                ch.qos.logback.classic.joran.a configurator = new ch.qos.logback.classic.joran.a();
                configurator.e((ch.qos.logback.classic.d) this.Instance);
                configurator.o(url);
            }
        } else {
            ClassLoader classLoader = ch.qos.logback.classic.util.b.class.getClassLoader();
            // A null class loader falls back to the system loader, so ServiceLoader always has a
            // loader to search.
            ClassLoader serviceClassLoader = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
            Iterator<ch.qos.logback.classic.a> iterator = ServiceLoader.load(ch.qos.logback.classic.a.class, serviceClassLoader).iterator();
            // Only the first provider found is used. With none, the built-in default configurator
            // is used instead.
            ch.qos.logback.classic.a configurator = iterator.hasNext() ? iterator.next() : null;
            if (configurator != null) {
                try {
                    configurator.e((ch.qos.logback.classic.d) this.Instance);
                    configurator.n((ch.qos.logback.classic.d) this.Instance);
                } catch (Exception e) {
                    throw new LogbackException(String.format("Failed to initialize Configurator: %s using ServiceLoader",
                            ch.qos.logback.classic.a.class.getCanonicalName()), e);
                }
            } else {
                ch.qos.logback.classic.a defaultConfigurator = new ch.qos.logback.classic.a();
                defaultConfigurator.e((ch.qos.logback.classic.d) this.Instance);
                defaultConfigurator.n((ch.qos.logback.classic.d) this.Instance);
            }
        }
    }

    public final void onDecodeError(String message) {
        Log.d("QRScannerQRCodeActivity", "Something went wrong decoding the image :".concat(message));
        Intent intent = new Intent();
        // Cancels with result code 0 and passes the decode message back before finishing.
        intent.putExtra("com.blikoon.qrcodescanner.error_decoding_image", message);
        ((QrCodeActivity) this.Instance).setResult(0, intent);
        ((QrCodeActivity) this.Instance).finish();
    }

    public final void reportResourceSearch(String resource, ClassLoader loader, URL url) {
        t statusManager = ((ch.qos.logback.classic.d) this.Instance).c_2;
        if (url == null) {
            String message = android.support.v4.media.c.j("Could NOT find resource [", resource, "]");
            statusManager.a(new ch.qos.logback.core.status.a((ch.qos.logback.classic.d) this.Instance, 1, message));
        } else {
            String message = android.support.v4.media.c.s("Found resource [", resource, "] at [").append(url.toString())
                    .append("]").toString();
            statusManager.a(new ch.qos.logback.core.status.a((ch.qos.logback.classic.d) this.Instance, 1, message));
            HashSet<URL> urls;
            try {
                urls = new HashSet<>();
                // Every copy of the resource on the class path is collected, so duplicates can be
                // reported. If this lookup fails, the duplicate check is skipped.
                Enumeration<URL> resources = loader.getResources(resource);
                while (resources.hasMoreElements()) {
                    urls.add(resources.nextElement());
                }
            } catch (IOException e) {
                String failure = android.support.v4.media.c.j("Failed to get url list for resource [", resource, "]");
                statusManager.a(new ch.qos.logback.core.status.a(0, (ch.qos.logback.classic.d) this.Instance, failure, e));
                urls = null;
            }
            if (urls != null && urls.size() > 1) {
                String warning = android.support.v4.media.c.j("Resource [", resource, "] occurs multiple times on the classpath.");
                statusManager.a(new ch.qos.logback.core.status.a((ch.qos.logback.classic.d) this.Instance, 2, warning));
                for (URL duplicate : urls) {
                    String occurrence = android.support.v4.media.c.s("Resource [", resource, "] occurs at [")
                            .append(duplicate.toString()).append("]").toString();
                    statusManager.a(new ch.qos.logback.core.status.a((ch.qos.logback.classic.d) this.Instance, 2, occurrence));
                }
            }
        }
    }

    @Override
    public final void d(androidx.cardview.widget.c card, float radius) {
        f cardDrawable = getCardDrawable(card);
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // Adding 0.5 before the int cast rounds to the nearest whole value: 3.4 gives 3 and 3.5
        // gives 4. This only works because negative radii were rejected just above, and the cast
        // truncates toward zero.
        float rounded = (float) ((int) (radius + 0.5f));
        // The drawable is marked and invalidated only when the rounded value actually changes, so
        // repeated calls with the same radius cause no redraw.
        if (cardDrawable.f != rounded) {
            cardDrawable.f = rounded;
            cardDrawable.l = true;
            cardDrawable.invalidateSelf();
        }
        p(card);
    }

    @Override
    public final float f(androidx.cardview.widget.c card) {
        return getCardDrawable(card).j;
    }

    @Override
    public final float g(androidx.cardview.widget.c card) {
        return getCardDrawable(card).f;
    }

    @Override
    public final Object i() {
        ((Buffer) (ByteBuffer) this.Instance).position(0);
        return (ByteBuffer) this.Instance;
    }

    @Override
    public final void k(androidx.cardview.widget.c card, float value) {
        f cardDrawable = getCardDrawable(card);
        cardDrawable.c(value, cardDrawable.h);
    }

    @Override
    public final float l(androidx.cardview.widget.c card) {
        return getCardDrawable(card).h;
    }

    @Override
    public final ColorStateList n(androidx.cardview.widget.c card) {
        return getCardDrawable(card).k;
    }

    @Override
    public final void p(androidx.cardview.widget.c card) {
        Rect rect = new Rect();
        getCardDrawable(card).getPadding(rect);
        // Math.ceil rounds fractional minimums up, so 20.5 becomes 21 and the card is never laid
        // out smaller than t and u compute.
        int minWidth = (int) Math.ceil(u(card));
        int minHeight = (int) Math.ceil(t(card));
        androidx.cardview.widget.a delegate = (androidx.cardview.widget.a) card;
        delegate.a(minWidth, minHeight);
        delegate.b(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final boolean perform(View view, w arguments) {
        ViewPager2 pager = (ViewPager2) view;
        k provider = (k) this.Instance;
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = provider.f;
        // The page moves only while r is set, but the action reports handled either way.
        if (viewPager2.r) {
            viewPager2.c(previousItem, true);
        }
        return true;
    }

    @Override
    public final int q(Object obj) {
        return ((androidx.core.content.res.g) obj).b;
    }

    @Override
    public final boolean r(Object obj) {
        return ((androidx.core.content.res.g) obj).c;
    }

    @Override
    public final float t(androidx.cardview.widget.c card) {
        f cardDrawable = getCardDrawable(card);
        float shadowSize = cardDrawable.h;
        float radius = cardDrawable.f;
        float inset = cardDrawable.a;
        // Worked example with h = 2, f = 4, a = 1: max(2, 2 * 1.5 / 2 + 5) = 6.5, doubled gives
        // 13. The return value is (3 + 1) * 2 + 13 = 21. This is the height counterpart of u, with
        // h scaled by 1.5 on both terms.
        float content = Math.max(shadowSize, shadowSize * 1.5f / 2.0f + (radius + inset)) * 2.0f;
        return (cardDrawable.h * 1.5f + inset) * 2.0f + content;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 16:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.s) this.Instance + "}";
            case 17: {
                u1 element = (s1) this.Instance;
                // A null element yields an empty string instead of throwing.
                return element != null ? String.format("<%s id=\"%s\">", element.n(), ((s1) this.Instance).c) : "";
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final float u(androidx.cardview.widget.c card) {
        f cardDrawable = getCardDrawable(card);
        float shadowSize = cardDrawable.h;
        float radius = cardDrawable.f;
        float inset = cardDrawable.a;
        // Worked example with h = 2, f = 4, a = 1: max(2, 1 + 5) = 6, doubled gives 12. The return
        // value is (2 + 1) * 2 + 12 = 18. The max keeps the size from dropping below twice h when
        // f and a are small.
        float content = Math.max(shadowSize, shadowSize / 2.0f + (radius + inset)) * 2.0f;
        return (cardDrawable.h + inset) * 2.0f + content;
    }

    @Override
    public final void v(androidx.cardview.widget.a delegate, Context context, ColorStateList colorStateList, float radius,
            float elevation, float maxElevation) {
        f cardDrawable = new f(context.getResources(), colorStateList, radius, elevation, maxElevation);
        CardView cardView = delegate.b;
        cardDrawable.o = cardView.getPreventCornerOverlap();
        cardDrawable.invalidateSelf();
        // delegate.a must be assigned before p runs, because p reaches the drawable through
        // getCardDrawable, which reads delegate.a.
        delegate.a = cardDrawable;
        cardView.setBackgroundDrawable(cardDrawable);
        p(delegate);
    }

    @Override
    public final boolean w(Object obj, File file, com.bumptech.glide.load.l options) {
        InputStream inputStream = (InputStream) obj;
        // Data is copied in 65536-byte chunks. The buffer comes from a pool and is handed back in
        // the finally block on every path.
        byte[] buffer = (byte[]) ((com.bumptech.glide.load.engine.bitmap_recycle.g) this.Instance).c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // On success the stream is closed here, so a close failure counts as a failed encode.
            // The close in finally covers the exception path.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.g) this.Instance).g(buffer);
        }
        return success;
    }

    @Override
    public final boolean x(o menu) {
        Window.Callback callback = ((n0) this.Instance).B();
        // With no window callback, nothing is notified, but the menu still counts as handled.
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final void y(androidx.cardview.widget.c card) {
        f cardDrawable = getCardDrawable(card);
        androidx.cardview.widget.a delegate = (androidx.cardview.widget.a) card;
        // Re-reads the card's corner-overlap setting and recomputes padding, so the drawable
        // follows the view.
        cardDrawable.o = delegate.b.getPreventCornerOverlap();
        cardDrawable.invalidateSelf();
        p(delegate);
    }

    public a(int type) {
        this.type = type;
        // Type 11 gets an ArrayDeque, type 17 leaves Instance null, and every other type gets a
        // RectF.
        if (type != 11) {
            if (type != 17) {
                this.Instance = new RectF();
                return;
            }
            return;
        }
        this.Instance = new ArrayDeque<>();
    }

    public a(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 7;
        // Build level 25 and above gets d. Older levels get u.
        if (Build.VERSION.SDK_INT >= 25) {
            this.Instance = new androidx.core.view.inputmethod.d(contentUri, description, linkUri);
        } else {
            this.Instance = new u(contentUri, description, linkUri, 5);
        }
    }

    public a(Context context, m callback, int flags) {
        this(context, callback);
    }

    public a(Context context, m callback) {
        this.type = 6;
        this.Instance = new com.airbnb.lottie.network.c(context, callback);
    }

    @Override
    public final Class a() {
        return ByteBuffer.class;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void j(androidx.cardview.widget.c card) {
    }

    @Override
    public final void onCloseMenu(o menu, boolean allMenusAreClosing) {
        ((n0) this.Instance).r(menu);
    }

    @Override
    public final Object s(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }
}
