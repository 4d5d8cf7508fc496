/*
 * One class stands in for many unrelated library callbacks: Glide loaders, an encoder and a
 * rewinder, appcompat menu callbacks, a ViewPager2 accessibility command, font-entry accessors, a
 * QR scanner error handler, logback start-up configuration and a CardView shadow backend. Each
 * instance carries a type code and an Object in Instance, and each method casts Instance to the
 * one type it needs, so callers must build the instance with the object matching the methods they
 * will call. The CardView methods keep no state of their own: they read and write the card's
 * background drawable through the reflective helper hidden, and several end with p so the card's
 * minimum size and padding follow the drawable. configureLogging finds a configuration resource,
 * reports each lookup through reportResourceSearch and passes the result to an XML, Groovy,
 * service-loaded or basic configurator.
 */
package androidx.activity.result.contract;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.s;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.model.u;

import ch.qos.logback.core.LogbackException;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.status.StatusManager;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.PayModeGestureListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * The interfaces are unrelated, so only the methods whose cast matches the object in Instance can
 * run; calling any other method fails with ClassCastException.
 */
public class a implements MenuPresenter.Callback, s, AccessibilityViewCommand, com.bumptech.glide.load.model.ByteArrayLoader.Converter, ModelLoaderFactory,
        com.bumptech.glide.load.Encoder, DataRewinder, RequestManagerTreeNode {
    // Selects which of the combined callback behaviours this instance performs.
    public int type;
    /**
     * Shared by every method and cast on each use, for example to Resources in build, a
     * LoggerContext in configureLogging, a ByteBuffer in rewindAndGet and an ArrayPool in encode.
     */
    public Object Instance;

    /**
     * The caller supplies both values, and nothing here checks that type and instance agree.
     */
    public a(Object instance, int type) {
        this.type = type;
        this.Instance = instance;
    }

    // CardView's delegate (its anonymous CardView$1) and RoundRectDrawableWithShadow are package-private in cardview.
    static final String CARD = "androidx.cardview.widget.CardView$1", SHADOW = "androidx.cardview.widget.RoundRectDrawableWithShadow";

    /**
     * Reads the delegate's mCardBackground field, which holds the shadow drawable that v installs;
     * before v has stored one this returns null and the callers below fail.
     */
    public static Drawable getCardDrawable(Object card) {
        return (Drawable) hidden(CARD, card, "mCardBackground", null);
    }

    /**
     * Replaces the drawable's background colour list and then invalidates it so the new colour is
     * drawn; the card's size and padding are not recomputed here.
     */
    public final void A(Object card, ColorStateList colorStateList) {
        Drawable cardDrawable = getCardDrawable(card);
        hidden(SHADOW, cardDrawable, "setBackground", new Class<?>[]{ColorStateList.class}, colorStateList);
        cardDrawable.invalidateSelf();
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader build(MultiModelLoaderFactory factory) {
        // The returned loader takes resource models and uses a Uri to AssetFileDescriptor loader
        // built by the same factory to open them.
        return new ResourceLoader((Resources) this.Instance, factory.build(Uri.class, AssetFileDescriptor.class));
    }

    public final void D(Object card, float value) {
        Drawable cardDrawable = getCardDrawable(card);
        // setShadowSize takes the shadow size first and the maximum second, so this keeps the
        // current raw shadow size and sets only the maximum to value; p then resizes the card,
        // since its minimum size depends on that maximum.
        hidden(SHADOW, cardDrawable, "setShadowSize", new Class<?>[]{float.class, float.class}, hidden(SHADOW, cardDrawable, "mRawShadowSize", null), value);
        p(card);
    }

    /**
     * The search order is the logback.configurationFile property, then logback-test.xml,
     * logback.groovy and logback.xml on the class path, then a ServiceLoader Configurator, and
     * finally BasicConfigurator; an XML file is applied through JoranConfigurator, whose
     * JoranException is passed on to the caller.
     */
    public final void configureLogging() throws JoranException {
        ch.qos.logback.core.Context coreContext = (ch.qos.logback.classic.LoggerContext) this.Instance;
        String listenerClass = null;
        try {
            // A SecurityException leaves the value null, so a blocked property read counts as no
            // status listener being requested.
            listenerClass = System.getProperty("logback.statusListenerClass");
        } catch (SecurityException e) {
        }
        if (!ch.qos.logback.core.util.OptionHelper.isEmpty(listenerClass)) {
            ch.qos.logback.core.status.OnPrintStreamStatusListenerBase listener;
            // The value SYSOUT, in any letter case, selects the console listener; any other value
            // is taken as a class name to load.
            if ("SYSOUT".equalsIgnoreCase(listenerClass)) {
                listener = new ch.qos.logback.core.status.OnConsoleStatusListener();
            } else {
                try {
                    listener = (ch.qos.logback.core.status.OnPrintStreamStatusListenerBase) ch.qos.logback.core.util.OptionHelper.instantiateByClassName(listenerClass,
                            ch.qos.logback.core.status.OnPrintStreamStatusListenerBase.class, ch.qos.logback.core.util.Loader.getClassLoaderOfObject(coreContext));
                } catch (Exception e) {
                    // A listener class that cannot be loaded is printed and skipped; configuration
                    // goes on without it.
                    e.printStackTrace();
                    listener = null;
                }
            }
            if (listener != null) {
                listener.setContext(coreContext);
                // The listener starts only when the status manager accepts it, so a listener the
                // manager turns down is never started.
                if (coreContext.getStatusManager().add(listener)) {
                    listener.start();
                }
            }
        }
        // This class loader serves both the property lookup and the three default resource names
        // below.
        ClassLoader loader = ch.qos.logback.core.util.Loader.getClassLoaderOfObject(this);
        String configFile = null;
        try {
            configFile = System.getProperty("logback.configurationFile");
        } catch (SecurityException e) {
        }
        URL url = null;
        // A property value that resolves to nothing leaves url null, and the default resource
        // names are tried next.
        if (configFile != null) {
            // The configured value may be a URL, a class path resource or a file path.
            URL found = null;
            try {
                // A well-formed URL is taken as is, even when nothing exists at it.
                found = new URL(configFile);
                url = found;
            } catch (MalformedURLException e) {
                try {
                    // Class path lookup errors of any kind count as not found, so the value is
                    // then tried as a plain file path.
                    found = loader.getResource(configFile);
                } catch (Throwable t) {
                    found = null;
                }
                if (found != null) {
                    url = found;
                } else {
                    // Only an existing regular file is taken; a directory or a missing path leaves
                    // url null.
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
                // Sitting in finally, the report runs on both the URL and the non-URL path and
                // records whichever result was found, or null.
                reportResourceSearch(configFile, loader, found);
            }
        }
        // Each default name is tried only if every earlier lookup failed, and each lookup is
        // reported whether or not it found anything.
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
            // The extension is read from the end of the URL text, so for example a name ending in
            // config.groovy picks the Groovy path; without Groovy support an error status is
            // recorded and no configuration is applied.
            if (location.endsWith("groovy")) {
                if (ch.qos.logback.classic.util.b.J()) {
                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.runGroovyConfigurator((ch.qos.logback.classic.LoggerContext) this.Instance, this, url);
                } else {
                    ((ch.qos.logback.classic.LoggerContext) this.Instance).getStatusManager()
                            .add(new ch.qos.logback.core.status.ErrorStatus(
                                    "Groovy classes are not available on the class path. ABORTING INITIALIZATION.", (ch.qos.logback.classic.LoggerContext) this.Instance));
                }
            } else {
                // Any name ending in neither groovy nor xml stops start-up with a
                // LogbackException.
                if (!location.endsWith("xml")) {
                    throw new LogbackException("Unexpected filename extension of file [" + url.toString()
                            + "]. Should be either .groovy or .xml");
                }
                ch.qos.logback.classic.joran.JoranConfigurator configurator = new ch.qos.logback.classic.joran.JoranConfigurator();
                configurator.setContext((ch.qos.logback.classic.LoggerContext) this.Instance);
                configurator.doConfigure(url);
            }
        } else {
            // The system class loader is used when this class has none, so the ServiceLoader
            // always gets a loader to search.
            ClassLoader classLoader = ch.qos.logback.classic.util.b.class.getClassLoader();
            ClassLoader serviceClassLoader = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
            Iterator<ch.qos.logback.classic.spi.Configurator> iterator = ServiceLoader.load(ch.qos.logback.classic.spi.Configurator.class, serviceClassLoader).iterator();
            // Only the first Configurator the ServiceLoader yields is used; any others are
            // ignored.
            ch.qos.logback.classic.spi.Configurator configurator = iterator.hasNext() ? iterator.next() : null;
            if (configurator != null) {
                try {
                    configurator.setContext((ch.qos.logback.classic.LoggerContext) this.Instance);
                    configurator.configure((ch.qos.logback.classic.LoggerContext) this.Instance);
                } catch (Exception e) {
                    throw new LogbackException(String.format("Failed to initialize Configurator: %s using ServiceLoader",
                            ch.qos.logback.classic.spi.Configurator.class.getCanonicalName()), e);
                }
            } else {
                // With no file and no service-provided Configurator, the basic default setup is
                // applied.
                ch.qos.logback.classic.BasicConfigurator defaultConfigurator = new ch.qos.logback.classic.BasicConfigurator();
                defaultConfigurator.setContext((ch.qos.logback.classic.LoggerContext) this.Instance);
                defaultConfigurator.configure((ch.qos.logback.classic.LoggerContext) this.Instance);
            }
        }
    }

    /**
     * The scanner activity closes with result code 0, and the decode message travels back to the
     * caller as an Intent extra.
     */
    public final void onDecodeError(String message) {
        Log.d("QRScannerQRCodeActivity", "Something went wrong decoding the image :".concat(message));
        Intent intent = new Intent();
        intent.putExtra("com.blikoon.qrcodescanner.error_decoding_image", message);
        ((QrCodeActivity) this.Instance).setResult(0, intent);
        ((QrCodeActivity) this.Instance).finish();
    }

    /**
     * Each lookup adds an info status saying whether the resource was found; for a found resource
     * it also checks whether the same name resolves more than once on the class path.
     */
    public final void reportResourceSearch(String resource, ClassLoader loader, URL url) {
        StatusManager statusManager = ((ch.qos.logback.classic.LoggerContext) this.Instance).getStatusManager();
        if (url == null) {
            String message = android.support.v4.media.AppHelpers.concat("Could NOT find resource [", resource, "]");
            statusManager.add(new ch.qos.logback.core.status.InfoStatus(message, (ch.qos.logback.classic.LoggerContext) this.Instance));
        } else {
            String message = android.support.v4.media.AppHelpers.builderOf("Found resource [", resource, "] at [").append(url.toString())
                    .append("]").toString();
            statusManager.add(new ch.qos.logback.core.status.InfoStatus(message, (ch.qos.logback.classic.LoggerContext) this.Instance));
            HashSet<URL> urls;
            try {
                urls = new HashSet<>();
                // Collecting into a HashSet merges URLs that are equal, so only distinct locations
                // are counted.
                Enumeration<URL> resources = loader.getResources(resource);
                while (resources.hasMoreElements()) {
                    urls.add(resources.nextElement());
                }
            } catch (IOException e) {
                String failure = android.support.v4.media.AppHelpers.concat("Failed to get url list for resource [", resource, "]");
                statusManager.add(new ch.qos.logback.core.status.ErrorStatus(failure, (ch.qos.logback.classic.LoggerContext) this.Instance, e));
                urls = null;
            }
            // For example two jars that each contain logback.xml give one general warning plus one
            // warning per location; a single location, or a failed listing, adds nothing.
            if (urls != null && urls.size() > 1) {
                String warning = android.support.v4.media.AppHelpers.concat("Resource [", resource, "] occurs multiple times on the classpath.");
                statusManager.add(new ch.qos.logback.core.status.WarnStatus(warning, (ch.qos.logback.classic.LoggerContext) this.Instance));
                for (URL duplicate : urls) {
                    String occurrence = android.support.v4.media.AppHelpers.builderOf("Resource [", resource, "] occurs at [")
                            .append(duplicate.toString()).append("]").toString();
                    statusManager.add(new ch.qos.logback.core.status.WarnStatus(occurrence, (ch.qos.logback.classic.LoggerContext) this.Instance));
                }
            }
        }
    }

    /**
     * A negative radius is rejected before anything changes; the check comes after the drawable is
     * fetched.
     */
    public final void d(Object card, float radius) {
        Drawable cardDrawable = getCardDrawable(card);
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // The radius is rounded half up to a whole number, for example 3.4 becomes 3.0 and 3.6
        // becomes 4.0.
        float rounded = (float) ((int) (radius + 0.5f));
        // The drawable is marked dirty and redrawn only when the rounded radius differs, but p
        // still runs, so card padding is recomputed either way.
        if ((Float) hidden(SHADOW, cardDrawable, "mCornerRadius", null) != rounded) {
            hidden(SHADOW, cardDrawable, "mCornerRadius", null, rounded);
            hidden(SHADOW, cardDrawable, "mDirty", null, true);
            cardDrawable.invalidateSelf();
        }
        p(card);
    }

    /**
     * The raw values in f, g and l are read straight from the drawable's fields, with no rounding.
     */
    public final float f(Object card) {
        return (Float) hidden(SHADOW, getCardDrawable(card), "mRawShadowSize", null);
    }

    public final float g(Object card) {
        return (Float) hidden(SHADOW, getCardDrawable(card), "mCornerRadius", null);
    }

    @Override
    public final Object rewindAndGet() {
        ((Buffer) (ByteBuffer) this.Instance).position(0);
        return (ByteBuffer) this.Instance;
    }

    /**
     * This is the reverse of D: value becomes the shadow size while the stored maximum is kept.
     */
    public final void k(Object card, float value) {
        Drawable cardDrawable = getCardDrawable(card);
        hidden(SHADOW, cardDrawable, "setShadowSize", new Class<?>[]{float.class, float.class}, value, hidden(SHADOW, cardDrawable, "mRawMaxShadowSize", null));
    }

    public final float l(Object card) {
        return (Float) hidden(SHADOW, getCardDrawable(card), "mRawMaxShadowSize", null);
    }

    public final ColorStateList n(Object card) {
        return (ColorStateList) hidden(SHADOW, getCardDrawable(card), "mBackground", null);
    }

    /**
     * The drawable's padding becomes the card's shadow padding, and the card's minimum width and
     * height are u and t rounded up to whole pixels.
     */
    public final void p(Object card) {
        Rect rect = new Rect();
        getCardDrawable(card).getPadding(rect);
        int minWidth = (int) Math.ceil(u(card));
        int minHeight = (int) Math.ceil(t(card));
        Object delegate = card;
        // Both setters are package-private members of CardView$1 and are reached through hidden on
        // the delegate object passed in.
        hidden(CARD, delegate, "setMinWidthHeightInternal", new Class<?>[]{int.class, int.class}, minWidth, minHeight);
        hidden(CARD, delegate, "setShadowPadding", new Class<?>[]{int.class, int.class, int.class, int.class}, rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) view;
        Object provider = this.Instance;
        // The target is one page back from the current one, for example from page 3 to page 2; it
        // is computed before any check.
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) hidden("androidx.viewpager2.widget.ViewPager2$PageAwareAccessibilityProvider", provider, "this$0", null);
        // When user input is turned off the page does not move, yet the command still reports that
        // it was handled.
        if (viewPager2.isUserInputEnabled()) {
            hidden("androidx.viewpager2.widget.ViewPager2", viewPager2, "setCurrentItemInternal", new Class<?>[]{int.class, boolean.class}, previousItem, true);
        }
        return true;
    }

    @Override
    public final int q(Object obj) {
        // q and r read the weight and italic flag of a font file entry, which must be passed in as
        // that entry type.
        return ((androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry) obj).getWeight();
    }

    @Override
    public final boolean r(Object obj) {
        return ((androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry) obj).isItalic();
    }

    public final float t(Object card) {
        Drawable cardDrawable = getCardDrawable(card);
        float shadowSize = (Float) hidden(SHADOW, cardDrawable, "mRawMaxShadowSize", null);
        float radius = (Float) hidden(SHADOW, cardDrawable, "mCornerRadius", null);
        float inset = (Integer) hidden(SHADOW, cardDrawable, "mInsetShadow", null);
        // Vertical space counts the shadow at 1.5 times its size. For a max shadow of 4, radius 8
        // and inset 1: content is max(4, 3 + 9) times 2, which is 24, and the result is (6 + 1)
        // times 2 plus 24, which is 38.
        float content = Math.max(shadowSize, shadowSize * 1.5f / 2.0f + (radius + inset)) * 2.0f;
        return (shadowSize * 1.5f + inset) * 2.0f + content;
    }

    @Override
    public final String toString() {
        // Types 16 and 17 add detail about the held object; any other type falls back to the
        // default Object text.
        switch (this.type) {
            case 16:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.SupportRequestManagerFragment) this.Instance + "}";
            case 17: {
                Object element = this.Instance;
                // An element prints as its node name and id, in the form of a tag with an id
                // attribute; a null element, as left by the type 17 constructor, gives an empty
                // string.
                return element != null ? String.format("<%s id=\"%s\">", hidden("com.caverock.androidsvg.SVG$SvgObject", element, "getNodeName", new Class<?>[0]), hidden("com.caverock.androidsvg.SVG$SvgElementBase", this.Instance, "id", null)) : "";
            }
            default:
                return super.toString();
        }
    }

    public final float u(Object card) {
        Drawable cardDrawable = getCardDrawable(card);
        float shadowSize = (Float) hidden(SHADOW, cardDrawable, "mRawMaxShadowSize", null);
        float radius = (Float) hidden(SHADOW, cardDrawable, "mCornerRadius", null);
        float inset = (Integer) hidden(SHADOW, cardDrawable, "mInsetShadow", null);
        // Horizontal counterpart of t with no 1.5 factor. With a max shadow of 4, radius 8 and
        // inset 1: content is max(4, 2 + 9) times 2, which is 22, and the result is (4 + 1) times
        // 2 plus 22, which is 32.
        float content = Math.max(shadowSize, shadowSize / 2.0f + (radius + inset)) * 2.0f;
        return (shadowSize + inset) * 2.0f + content;
    }

    /**
     * Sets up a card: builds the shadow drawable, links it to the card and sizes the card; the
     * other CardView methods here depend on this having run first.
     */
    public final void v(Object delegate, Context context, ColorStateList colorStateList, float radius,
            float elevation, float maxElevation) {
        // The drawable is made through its package-private constructor, which takes resources,
        // colour, radius, elevation and maximum elevation in that order.
        Drawable cardDrawable = (Drawable) hidden(SHADOW, null, "<init>", new Class<?>[]{Resources.class, ColorStateList.class, float.class, float.class, float.class}, context.getResources(), colorStateList, radius, elevation, maxElevation);
        CardView cardView = (CardView) hidden(CARD, delegate, "this$0", null);
        // Corner padding follows the card's prevent-corner-overlap setting; y later copies the
        // same setting again after it changes.
        hidden(SHADOW, cardDrawable, "mAddPaddingForCorners", null, cardView.getPreventCornerOverlap());
        cardDrawable.invalidateSelf();
        // The drawable must be stored in the delegate before p runs, because p reads it back
        // through getCardDrawable.
        hidden(CARD, delegate, "mCardBackground", null, cardDrawable);
        cardView.setBackgroundDrawable(cardDrawable);
        p(delegate);
    }

    @Override
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) obj;
        // A 65536-byte array is borrowed from the pool and goes back to it in finally, on success
        // or failure.
        byte[] buffer = ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.Instance).get(65536, byte[].class);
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
            // Success is recorded only once the whole stream has been copied and the file closed
            // without error.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Copy failures are logged only when the StreamEncoder tag allows that log level; the
            // method then reports failure through its return value.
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
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.Instance).put(buffer);
        }
        // False means the file may be missing or only partly written.
        return success;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        // The window callback comes from a package-private method of the appcompat delegate; when
        // it returns null the submenu opens without notifying anyone.
        Window.Callback callback = (Window.Callback) hidden("androidx.appcompat.app.AppCompatDelegateImpl", this.Instance, "getWindowCallback", new Class<?>[0]);
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Recomputes corner padding and card size after the card's prevent-corner-overlap setting
     * changes.
     */
    public final void y(Object card) {
        Drawable cardDrawable = getCardDrawable(card);
        Object delegate = card;
        hidden(SHADOW, cardDrawable, "mAddPaddingForCorners", null, ((CardView) hidden(CARD, delegate, "this$0", null)).getPreventCornerOverlap());
        cardDrawable.invalidateSelf();
        p(delegate);
    }

    /**
     * Type 11 holds an empty ArrayDeque, type 17 holds nothing, and every other type holds an
     * empty RectF.
     */
    public a(int type) {
        this.type = type;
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
        // From API level 25 on, the package-private platform-backed impl is built by reflection;
        // older levels use u with the same three values and 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.Instance = hidden("androidx.core.view.inputmethod.InputContentInfoCompat$InputContentInfoCompatApi25Impl", null, "<init>", new Class<?>[]{Uri.class, ClipDescription.class, Uri.class}, contentUri, description, linkUri);
        } else {
            this.Instance = new u(contentUri, description, linkUri, 5);
        }
    }

    /**
     * Delegates to the two-argument constructor with the same context and callback.
     */
    public a(Context context, PayModeGestureListener callback, int flags) {
        this(context, callback);
    }

    public a(Context context, PayModeGestureListener callback) {
        this.type = 6;
        // The gesture detector impl is built by reflection with a null Handler argument.
        this.Instance = hidden("androidx.core.view.GestureDetectorCompat$GestureDetectorCompatImplJellybeanMr2", null, "<init>", new Class<?>[]{Context.class, android.view.GestureDetector.OnGestureListener.class, android.os.Handler.class}, context, callback, null);
    }

    /**
     * getDataClass and convert make this a byte array to ByteBuffer converter; cleanup and
     * teardown have nothing to release.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void teardown() {
    }

    /**
     * This CardView hook does nothing; the card keeps its current drawable and size.
     */
    public final void j(Object card) {
    }

    /**
     * Closing the menu is forwarded to the appcompat delegate's package-private
     * checkCloseActionMenu with the closed menu.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        hidden("androidx.appcompat.app.AppCompatDelegateImpl", this.Instance, "checkCloseActionMenu", new Class<?>[]{MenuBuilder.class}, menu);
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteBuffer.wrap shares the given array, so later changes to the bytes show up in the
        // buffer.
        return ByteBuffer.wrap(bytes);
    }

    /**
     * The held fragment's own tree node answers, so this node returns exactly what that node
     * reports.
     */
    @Override
    public final Set getDescendants() {
        return ((com.bumptech.glide.manager.SupportRequestManagerFragment) this.Instance).getRequestManagerTreeNode().getDescendants();
    }

    // Package-private members of cardview, ViewPager2, appcompat, core and androidsvg are reached by reflection: the
    // field name of owner when types is null (set to args[0] when given), "<init>" for a constructor, else the method.
    static Object hidden(String owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            if (types == null) {
                // The class is looked up by name on every call, and declared members are found on
                // owner itself only, not on its superclasses.
                Field field = Class.forName(owner).getDeclaredField(name);
                field.setAccessible(true);
                // A field is written only when a value is passed, and the value read back is
                // returned either way, so a call with no value is a plain read.
                if (args.length > 0) {
                    field.set(target, args[0]);
                }
                return field.get(target);
            }
            // For a constructor target is ignored and the new object is returned.
            if (name.equals("<init>")) {
                Constructor<?> constructor = Class.forName(owner).getDeclaredConstructor(types);
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
            // A method with no return value gives null; a static method ignores target.
            Method method = Class.forName(owner).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // Errors thrown inside the invoked method or constructor arrive here wrapped in
            // InvocationTargetException, so they also surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
