/*
 * Implements several unrelated callback interfaces in one class, with field a choosing the
 * behaviour and field b holding the object each behaviour casts and works on. The int-only
 * constructor fills b with an empty collection chosen by mode, and the methods assume the matching
 * type: f records into a ConcurrentHashMap, w, x and e use a Map, and t reads a map of maps. Font
 * selection runs from f, g and r into p, which scores the candidates, and g hands the opened
 * stream to k, which goes through a temporary file. Glide's build, convert and u supply stream
 * loaders, while c, q, onResult and perform drive the Home, OtpView and DrawerLayout UI.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Utils.OnResultListener;
import com.mukesh.OtpView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared callback implementation; {@link #a} selects which behaviour runs against the target held in {@link #b}.
 */
public class b implements AccessibilityViewCommand, com.bumptech.glide.load.model.ByteArrayLoader.Converter, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, com.zenrezo.pflockscreen.fragments.LockScreenCallbacks,
      OnResultListener {
   // mode selecting the behaviour
   public final int a;
   // target object the callbacks act on
   public Object b;

   /**
    * Uses target as b directly, so the caller must pass the type that the chosen mode's methods
    * cast it to, such as Resources for mode 14 in build.
    */
   public b(Object target, int mode) {
      a = mode;
      b = target;
   }

   public b(int mode) {
      a = mode;
      // Mode 4 gets a ConcurrentHashMap for f, 16 an empty ArrayDeque, and 9 a HashSet; mode 8 and
      // every other mode get a HashMap, as w, t and e expect.
      if (mode != 4) {
         if (mode != 16) {
            if (mode != 8) {
               if (mode != 9) {
                  b = new HashMap<>();
                  return;
               }
               b = new HashSet<>();
               return;
            }
            b = new HashMap<>();
            return;
         }
         b = new ArrayDeque<>(0);
         return;
      }
      b = new ConcurrentHashMap<>();
   }

   // Picks the candidate closest to the requested weight (400/700) and italic flag.
   public static Object p(Object[] candidates, int style, androidx.core.graphics.s extractor) {
      // Bit 1 of style picks weight 700 over 400, and bit 2 asks for italic; for style 3 the
      // target is 700 and italic.
      int targetWeight = (style & 1) == 0 ? 400 : 700;
      boolean italic = (style & 2) != 0;
      Object best = null;
      int bestScore = Integer.MAX_VALUE;
      for (Object candidate : candidates) {
         // The score is twice the distance between extractor.q and the target, plus 1 when
         // extractor.r differs from italic; for target 700 and italic, a candidate at 400 that is
         // not italic scores 601, and one at 700 that is italic scores 0.
         int score = Math.abs(extractor.q(candidate) - targetWeight) * 2 + (extractor.r(candidate) == italic ? 0 : 1);
         // The strict comparison keeps the earliest candidate on a tie; an empty array returns
         // null.
         if (best == null || bestScore > score) {
            best = candidate;
            bestScore = score;
         }
      }
      return best;
   }

   @Override
   public com.bumptech.glide.load.model.ModelLoader build(MultiModelLoaderFactory factory) {
      // Mode 14 needs b to be Resources and chains to the factory's Uri-to-InputStream loader; any
      // other mode passes this as the fetcher factory, so build(Uri) then casts b to
      // ContentResolver.
      switch (a) {
         case 14:
            return new com.bumptech.glide.load.model.ResourceLoader((Resources) b, factory.build(Uri.class, InputStream.class));
         default:
            return new UriLoader(this);
      }
   }

   @Override
   public void c(String code) {
      // The entered code is ignored; b must be the Home activity, which serves as the toast
      // context and is then reset.
      Home home = (Home) b;
      Toast.makeText(home, "MPIN created", Toast.LENGTH_SHORT).show();
      ((Home) b).resetHome();
   }

   public androidx.work.Data e() {
      androidx.work.Data data = new androidx.work.Data((Map) b);
      // The returned bytes are dropped, so this serialization matters only for any exception it
      // raises on values that cannot be serialized.
      androidx.work.Data.toByteArrayInternal(data);
      return data;
   }

   public Typeface f(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
      androidx.activity.result.contract.a extractor = new androidx.activity.result.contract.a(this, 5);
      // p chooses the best entry for style; a family with no entries yields null before any
      // reflection runs.
      androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry entry = (androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry) p(family.getEntries(), style, extractor);
      if (entry == null) {
         return null;
      }
      int resourceId = entry.getResourceId();
      String fileName = entry.getFileName();
      // Builds the typeface through TypefaceCompat's current implementation, passing the chosen
      // entry's resource id and file name.
      Typeface typeface = (Typeface) hidden("androidx.core.graphics.TypefaceCompatBaseImpl", hidden("androidx.core.graphics.TypefaceCompat", null, "sTypefaceCompatImpl", null), "createFromResourcesFontFile", new Class<?>[]{Context.class, Resources.class, int.class, String.class, int.class}, context, resources, resourceId, fileName, style);
      if (typeface != null) {
         // Stores the typeface in TypefaceCompat's cache under the key made from resources, id,
         // file name, 0 and style.
         String cacheKey = (String) hidden("androidx.core.graphics.TypefaceCompat", null, "createResourceUid", new Class<?>[]{Resources.class, int.class, String.class, int.class, int.class}, resources, resourceId, fileName, 0, style);
         ((androidx.collection.LruCache) hidden("androidx.core.graphics.TypefaceCompat", null, "sTypefaceCache", null)).put(cacheKey, typeface);
      }
      // The typeface's native handle serves as the key; 0 means none was read, either because the
      // typeface is null or because the reflective read failed, and such a result is not recorded.
      long nativeInstance;
      if (typeface != null) {
         try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            nativeInstance = ((Number) declaredField.get(typeface)).longValue();
         } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            nativeInstance = 0L;
         } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            nativeInstance = 0L;
         }
      } else {
         nativeInstance = 0L;
      }
      // Records which family produced the typeface; this requires b to be the ConcurrentHashMap of
      // mode 4.
      if (nativeInstance != 0L) {
         ((ConcurrentHashMap) b).put(nativeInstance, family);
      }
      return typeface;
   }

   public Typeface g(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) {
      int length = fonts.length;
      InputStream stream = null;
      if (length < 1) {
         return null;
      }
      // r scores the fonts with p, and with at least one font present p returns the best-scoring
      // element.
      androidx.core.provider.FontsContractCompat.FontInfo font = r(style, fonts);
      try {
         // A failed open leaves stream null, which the finally block passes to closeQuietly; an
         // IOException yields null.
         stream = context.getContentResolver().openInputStream(font.getUri());
         return k(context, stream);
      } catch (IOException e) {
         return null;
      } finally {
         androidx.core.graphics.TypefaceCompatUtil.closeQuietly(stream);
      }
   }

   public Typeface k(Context context, InputStream stream) {
      // A temp file stands between the stream and Typeface.createFromFile; if no temp file can be
      // made, the result is null.
      File file = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
      if (file == null) {
         return null;
      }
      try {
         // A failed copy or a RuntimeException from createFromFile gives null, and the finally
         // block deletes the temp file on every path, including success.
         if (!androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, stream)) {
            return null;
         }
         return Typeface.createFromFile(file.getPath());
      } catch (RuntimeException e) {
         return null;
      } finally {
         file.delete();
      }
   }

   public Typeface l(Context context, Resources resources, int resourceId, String path, int style) {
      // Follows the same temp-file route as k, but copies from the resource id instead of a
      // stream.
      File file = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
      if (file == null) {
         return null;
      }
      try {
         if (!androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, resources, resourceId)) {
            return null;
         }
         return Typeface.createFromFile(file.getPath());
      } catch (RuntimeException e) {
         return null;
      } finally {
         file.delete();
      }
   }

   @Override
   public void onResult(String code) {
      // A null or empty code does nothing; otherwise the code is set on b's OtpView and then b's
      // Button is clicked.
      if (!TextUtils.isEmpty(code)) {
         ((OtpView) ((com.google.crypto.tink.subtle.prf.c) b).b_2).setText(code);
         ((Button) ((com.google.crypto.tink.subtle.prf.c) b).c_2).performClick();
      }
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      // Closes view only if DrawerLayout b treats it as a drawer and its lock mode is not 2,
      // DrawerLayout's locked-open mode; false reports the action as not performed.
      if ((Boolean) hidden("androidx.drawerlayout.widget.DrawerLayout", b, "isDrawerView", new Class<?>[]{View.class}, view) && ((DrawerLayout) b).getDrawerLockMode(view) != 2) {
         ((DrawerLayout) b).closeDrawer(view);
         return true;
      }
      return false;
   }

   public float t(Object target, String attribute) {
      // b maps each target to a HashMap from attribute name to float[], and only the first element
      // is returned.
      if (!((HashMap) b).containsKey(target)) {
         return Float.NaN;
      }
      HashMap attributes = (HashMap) ((HashMap) b).get(target);
      // A missing target or attribute, a null array or an empty array all give NaN.
      if (attributes != null && attributes.containsKey(attribute)) {
         float[] values = (float[]) attributes.get(attribute);
         if (values == null) {
            return Float.NaN;
         }
         if (values.length > 0) {
            return values[0];
         }
      }
      return Float.NaN;
   }

   public ImageHeaderParser.ImageType u(ImageHeaderParser parser) throws IOException {
      try {
         // b must be a marked InputStream, because reset in the finally block rewinds it after the
         // parser reads, even when getType throws, so the same stream can be read again.
         return parser.getType((InputStream) b);
      } finally {
         ((InputStream) b).reset();
      }
   }

   // Stores a value, boxing primitive arrays into their wrapper arrays.
   public void w(Object value, String key) {
      // A null value is stored under key as null rather than removed.
      if (value == null) {
         ((Map) b).put(key, null);
      } else {
         Class type = value.getClass();
         // Boxed scalars, String and their arrays are stored unchanged, and primitive arrays are
         // boxed element by element below; for example, int[]{1, 2} becomes Integer[]{1, 2}, and
         // any other type throws IllegalArgumentException.
         if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class
               && type != Float.class && type != Double.class && type != String.class && type != Boolean[].class
               && type != Byte[].class && type != Integer[].class && type != Long[].class && type != Float[].class
               && type != Double[].class && type != String[].class) {
            if (type == boolean[].class) {
               Map values = (Map) b;
               boolean[] source = (boolean[]) value;
               Boolean[] boxed = new Boolean[source.length];
               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }
               values.put(key, boxed);
            } else if (type == byte[].class) {
               Map values = (Map) b;
               byte[] source = (byte[]) value;
               Byte[] boxed = new Byte[source.length];
               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }
               values.put(key, boxed);
            } else if (type == int[].class) {
               Map values = (Map) b;
               int[] source = (int[]) value;
               Integer[] boxed = new Integer[source.length];
               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }
               values.put(key, boxed);
            } else if (type == long[].class) {
               Map values = (Map) b;
               long[] source = (long[]) value;
               Long[] boxed = new Long[source.length];
               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }
               values.put(key, boxed);
            } else if (type == float[].class) {
               Map values = (Map) b;
               float[] source = (float[]) value;
               Float[] boxed = new Float[source.length];
               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }
               values.put(key, boxed);
            } else {
               // double[] is the last accepted type, so a Character, a char[] or a List ends up
               // here.
               if (type != double[].class) {
                  throw new IllegalArgumentException("Key " + key + "has invalid type " + type);
               }
               Map values = (Map) b;
               double[] source = (double[]) value;
               Double[] boxed = new Double[source.length];
               for (int i = 0; i < source.length; i++) {
                  boxed[i] = source[i];
               }
               values.put(key, boxed);
            }
         } else {
            ((Map) b).put(key, value);
         }
      }
   }

   public void x(HashMap map) {
      // Keys must be Strings or the cast throws; entries go through w one by one, so a bad value
      // throws after earlier entries are already stored.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         String key = (String) entry.getKey();
         w(entry.getValue(), key);
      }
   }

   @Override
   public Class getDataClass() {
      // Matches convert, which wraps the byte array in a ByteArrayInputStream.
      return InputStream.class;
   }

   @Override
   public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
      // b must be a ContentResolver, which build(MultiModelLoaderFactory) relies on for every mode
      // except 14.
      return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) b, uri);
   }

   @Override
   public void q() {
      // b must be Home; this only shows a toast and does not reset the screen as c does.
      Toast.makeText((Home) b, "MPIN validation error", Toast.LENGTH_SHORT).show();
   }

   public androidx.core.provider.FontsContractCompat.FontInfo r(int style, androidx.core.provider.FontsContractCompat.FontInfo[] fonts) {
      // Uses the same selection as f, but with a different extractor built around this.
      return (androidx.core.provider.FontsContractCompat.FontInfo) p(fonts, style, new com.airbnb.lottie.network.SharedResultListener(this, 6));
   }

   @Override
   public Object convert(byte[] bytes) {
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public void teardown() {
   }

   // TypefaceCompat's implementation, key maker and cache and DrawerLayout.isDrawerView are private to
   // androidx, so they are reached by reflection (androidx.work.impl.model.f.hidden: the field name of owner when
   // types is null, else the method).
   static Object hidden(String owner, Object target, String name, Class<?>[] types, Object... args) {
      return androidx.work.impl.model.f.hidden(owner, target, name, types, args);
   }
}
