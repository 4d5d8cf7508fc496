/*
 * Keeps copies of display commands for each view id, along with the paints, paths, images, text
 * blobs, typefaces and vertices they point at, so a later frame can replay a view's drawing from a
 * fill annotation. updateFrame drives this under the lock object: it walks a frame, caches
 * commands found between start and end annotations with cacheCommand, expands fill annotations
 * with restoreCommands, and evicts replaced or stale views with removeCommands. Cached commands
 * refer to resources by map keys issued by addToMap, while frame commands refer to positions in
 * the frame's lists, so each direction rewrites the indices. The same untyped fields are also cast
 * to payment types by the remaining methods, which create a UPI wrapper by reflection, log
 * analytics events and route checkout responses.
 */
package android.support.v4.media;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.clarity.models.ICopyable;
import com.microsoft.clarity.models.display.DisplayFrame;
import com.microsoft.clarity.models.display.blobs.TextBlob;
import com.microsoft.clarity.models.display.blobs.TextBlobRun;
import com.microsoft.clarity.models.display.commands.DisplayCommand;
import com.microsoft.clarity.models.display.commands.DrawImageBase;
import com.microsoft.clarity.models.display.commands.DrawPath;
import com.microsoft.clarity.models.display.commands.DrawTextBlob;
import com.microsoft.clarity.models.display.commands.DrawVertices;
import com.microsoft.clarity.models.display.commands.DrawViewContentEndAnnotation;
import com.microsoft.clarity.models.display.commands.DrawViewContentStartAnnotation;
import com.microsoft.clarity.models.display.commands.FillViewContentCommandsAnnotation;
import com.microsoft.clarity.models.display.commands.PaintableCommand;
import com.microsoft.clarity.models.display.commands.Restore;
import com.microsoft.clarity.models.display.commands.Save;
import com.microsoft.clarity.models.display.commands.SetMatrix;
import com.microsoft.clarity.models.display.commands.SetMatrix44;
import com.microsoft.clarity.models.display.common.Vertices;
import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.models.display.paints.Paint;
import com.microsoft.clarity.models.display.paints.shaders.ImageShader;
import com.microsoft.clarity.models.display.paints.shaders.LocalMatrixShader;
import com.microsoft.clarity.models.display.paths.Path;
import com.microsoft.clarity.models.display.typefaces.Typeface;
import com.microsoft.clarity.models.viewhierarchy.ViewHierarchy;
import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PayuToolbar;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.checkoutpro.models.v;
import com.payu.custombrowser.Bank;
import com.payu.india.Model.PostDataHolder;
import com.payu.paymentparamhelper.PaymentParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class FrameResourceCache {
    /**
     * Set by both constructors, but only the one-argument constructor reads it, to choose which
     * fields to fill.
     */
    public final int switching_field;
    /**
     * Serves as the monitor for updateFrame in the cache role. The payment methods cast it to
     * BaseTransactionListener instead, and reportPaymentAvailability may overwrite it with the
     * browser callback.
     */
    public Object lock;
    /**
     * In the cache role this maps a view id to its list of cached commands. In the payment role it
     * holds the checkout helper, or the UPI wrapper instance created by initUpiWrapper.
     */
    public Object commands;
    /**
     * In the cache role these fields are maps from cache key to a cached resource copy.
     * handleResponse and logAnalytics cast the same fields to payment and analytics types.
     */
    public Object typefaces;
    public Object images;
    public Object textBlobs;
    public Object vertices;
    public Object paints;
    public Object paths;

    /**
     * Stores every argument as given, with no checks. The callback lands in paints, which
     * handleResponse reads back as an AppCompatActivity.
     */
    public FrameResourceCache(Object lock, Object commands, Object typefaces, Object images, Object textBlobs, Object vertices, KeyEvent.Callback callback, Object paths, int i) {
        this.switching_field = i;
        
        this.lock = lock;
        this.commands = commands;
        this.typefaces = typefaces;
        this.images = images;
        this.textBlobs = textBlobs;
        this.vertices = vertices;
        this.paints = callback;
        this.paths = paths;
    }

    /**
     * Appends copies of a view's cached commands to mergedCommands. Each cache key is turned back
     * into a frame index by appending a copy of the resource to the matching list of displayFrame.
     * Example: a cached DrawPath with key 4, in a frame that already has 2 paths, gets its path
     * appended at index 2 and its index set to 2. A resource used by several commands is appended
     * once per command.
     */
    public final void restoreCommands(int viewHierarchyId, DisplayFrame displayFrame, ArrayList mergedCommands) {
        List list = (List) ((LinkedHashMap) this.commands).get(viewHierarchyId);
        // A missing view is only logged, so the fill annotation expands to nothing.
        if (list == null) {
            com.microsoft.clarity.n.d.d("Trying to fetch missing view commands from the cache " + viewHierarchyId + ".");
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Works on a copy so the cached command keeps its cache keys for the next replay.
            DisplayCommand copiedCommand = ((DisplayCommand) it.next()).copy();
            if (copiedCommand instanceof PaintableCommand) {
                PaintableCommand paintableCommand = (PaintableCommand) copiedCommand;
                Paint paint = (Paint) ((LinkedHashMap) this.paints).get(Integer.valueOf(paintableCommand.getPaintIndex()));
                if (paint != null) {
                    // The paint is appended first, so the image shader looked up next comes from
                    // the frame's entry at the new paint index. Its image key is then rewritten to
                    // a frame image index.
                    paintableCommand.setPaintIndex(addToList(paint, displayFrame.getPaints(), false));
                    ImageShader imageShader = getImageShader(displayFrame.getPaints().get(paintableCommand.getPaintIndex()));
                    Integer imageIndex = imageShader != null ? imageShader.getImageIndex() : null;
                    if (imageIndex != null) {
                        Image image = (Image) ((LinkedHashMap) this.images).get(imageIndex);
                        if (image != null) {
                            imageShader.setImageIndex(addToList(image, displayFrame.getImages(), true));
                        }
                    }
                }
            }
            // This is a separate if, so a command that is both paintable and one of these draw
            // types gets both rewrites.
            if (copiedCommand instanceof DrawPath) {
                DrawPath drawPath = (DrawPath) copiedCommand;
                Path path = (Path) ((LinkedHashMap) this.paths).get(drawPath.getPathIndex());
                if (path != null) {
                    drawPath.setPathIndex(addToList(path, displayFrame.getPaths(), false));
                }
            } else if (copiedCommand instanceof DrawImageBase) {
                DrawImageBase drawImageBase = (DrawImageBase) copiedCommand;
                Integer imageIndex = drawImageBase.getImageIndex();
                // A null image index has nothing to remap, so the command keeps its null.
                if (imageIndex != null) {
                    int intValue = imageIndex.intValue();
                    Image image = (Image) ((LinkedHashMap) this.images).get(intValue);
                    if (image != null) {
                        drawImageBase.setImageIndex(addToList(image, displayFrame.getImages(), true));
                    }
                }
            } else if (copiedCommand instanceof DrawTextBlob) {
                DrawTextBlob drawTextBlob = (DrawTextBlob) copiedCommand;
                TextBlob textBlob = (TextBlob) ((LinkedHashMap) this.textBlobs).get(drawTextBlob.getBlobIndex());
                if (textBlob != null) {
                    drawTextBlob.setBlobIndex(addToList(textBlob, displayFrame.getTextBlobs(), false));
                    // The runs come from the blob just appended to the frame. Each run with a
                    // non-null typeface key gets the index of a typeface copy appended to the
                    // frame.
                    List runs = displayFrame.getTextBlobs().get(drawTextBlob.getBlobIndex()).getRuns();
                    if (runs != null) {
                        Iterator it2 = runs.iterator();
                        while (it2.hasNext()) {
                            TextBlobRun run = (TextBlobRun) it2.next();
                            if (run.getTypefaceIndex() != null) {
                                Typeface typeface = (Typeface) ((LinkedHashMap) this.typefaces).get(run.getTypefaceIndex());
                                if (typeface != null) {
                                    run.setTypefaceIndex(addToList(typeface, displayFrame.getTypefaces(), true));
                                }
                            }
                        }
                    }
                }
            } else if (copiedCommand instanceof DrawVertices) {
                DrawVertices drawVertices = (DrawVertices) copiedCommand;
                Vertices vertices = (Vertices) ((LinkedHashMap) this.vertices).get(drawVertices.getVerticesIndex());
                if (vertices != null) {
                    drawVertices.setVerticesIndex(addToList(vertices, displayFrame.getVertices(), false));
                }
            }
            // Commands whose resources are missing from the cache are still added, with their
            // cache keys unchanged.
            mergedCommands.add(copiedCommand);
        }
    }

    /**
     * Copies a frame command into the view's cached list. Each referenced resource is moved from
     * the lists of sourceFrame into the cache maps, and the command's index is rewritten to the
     * new key; negative indices are left as they are. A list for viewHierarchyId must already
     * exist in commands, and updateFrame puts one there when it meets the view's start annotation.
     */
    public final void cacheCommand(int viewHierarchyId, DisplayCommand displayCommand, DisplayFrame sourceFrame) {
        IntRange typefaceIndices;
        DisplayCommand copiedCommand = displayCommand.copy();
        if (copiedCommand instanceof PaintableCommand) {
            PaintableCommand paintableCommand = (PaintableCommand) copiedCommand;
            if (paintableCommand.getPaintIndex() >= 0) {
                paintableCommand.setPaintIndex(addToMap(sourceFrame.getPaints().get(paintableCommand.getPaintIndex()), (LinkedHashMap) this.paints, false));
                // The shader is taken from the cached paint copy just stored, so the image key is
                // written into the cache entry rather than into sourceFrame.
                ImageShader imageShader = getImageShader((Paint) ((LinkedHashMap) this.paints).get(paintableCommand.getPaintIndex()));
                Integer imageIndex = imageShader != null ? imageShader.getImageIndex() : null;
                if (imageIndex != null && imageIndex.intValue() >= 0) {
                    imageShader.setImageIndex(addToMap((ICopyable) sourceFrame.getImages().get(imageShader.getImageIndex()), (LinkedHashMap) this.images, true));
                }
            }
        }
        if (copiedCommand instanceof DrawPath) {
            DrawPath drawPath = (DrawPath) copiedCommand;
            if (drawPath.getPathIndex() >= 0) {
                drawPath.setPathIndex(addToMap(sourceFrame.getPaths().get(drawPath.getPathIndex()), (LinkedHashMap) this.paths, false));
            }
        } else if (copiedCommand instanceof DrawImageBase) {
            DrawImageBase drawImageBase = (DrawImageBase) copiedCommand;
            Integer imageIndex = drawImageBase.getImageIndex();
            if (imageIndex != null && imageIndex.intValue() >= 0) {
                drawImageBase.setImageIndex(addToMap((ICopyable) sourceFrame.getImages().get(imageIndex.intValue()), (LinkedHashMap) this.images, true));
            }
        } else if (copiedCommand instanceof DrawTextBlob) {
            DrawTextBlob drawTextBlob = (DrawTextBlob) copiedCommand;
            if (drawTextBlob.getBlobIndex() >= 0) {
                drawTextBlob.setBlobIndex(addToMap(sourceFrame.getTextBlobs().get(drawTextBlob.getBlobIndex()), (LinkedHashMap) this.textBlobs, false));
                // The runs edited below belong to the cached blob copy, and the blob in
                // sourceFrame keeps its frame indices.
                TextBlob textBlob = (TextBlob) ((LinkedHashMap) this.textBlobs).get(drawTextBlob.getBlobIndex());
                if (textBlob != null) {
                    List runs = textBlob.getRuns();
                    if (runs != null) {
                        Iterator it = runs.iterator();
                        while (it.hasNext()) {
                            TextBlobRun textBlobRun = (TextBlobRun) it.next();
                            boolean inRange;
                            if (textBlobRun.getTypefaceIndex() == null) {
                                inRange = false;
                            } else {
                                // Only a typeface index inside 0..size-1 of the frame's typeface
                                // list is moved. With 3 typefaces, an index of 3 or a null index
                                // leaves the run unchanged.
                                typefaceIndices = CollectionsKt.getIndices(sourceFrame.getTypefaces());
                                Integer typefaceIndex = textBlobRun.getTypefaceIndex();
                                inRange = typefaceIndex != null && typefaceIndices.contains(typefaceIndex.intValue());
                            }
                            if (inRange && textBlobRun.getTypefaceIndex().intValue() >= 0) {
                                textBlobRun.setTypefaceIndex(addToMap(sourceFrame.getTypefaces().get(textBlobRun.getTypefaceIndex()), (LinkedHashMap) this.typefaces, true));
                            }
                        }
                    }
                }
            }
        } else if (copiedCommand instanceof DrawVertices) {
            DrawVertices drawVertices = (DrawVertices) copiedCommand;
            if (drawVertices.getVerticesIndex() >= 0) {
                drawVertices.setVerticesIndex(addToMap(sourceFrame.getVertices().get(drawVertices.getVerticesIndex()), (LinkedHashMap) this.vertices, false));
            }
        }
        ((List) ((LinkedHashMap) this.commands).get(viewHierarchyId)).add(copiedCommand);
    }

    // Stores a copy under the key after the current largest one (starting at 1).
    public static int addToMap(ICopyable iCopyable, LinkedHashMap linkedHashMap, boolean withNullData) {
        // Scans every key for the maximum instead of trusting insertion order, because removals
        // leave gaps. Example: keys 1, 5 and 3 give 6, and an empty map gives 1. If the current
        // largest key is removed, that key can be issued again.
        Integer maxKey;
        Iterator it = linkedHashMap.keySet().iterator();
        if (!it.hasNext()) {
            maxKey = null;
        } else {
            int max = ((Number) it.next()).intValue();
            while (it.hasNext()) {
                int key = ((Number) it.next()).intValue();
                if (Integer.valueOf(max).compareTo(Integer.valueOf(key)) < 0) {
                    max = key;
                }
            }
            maxKey = Integer.valueOf(max);
        }
        int newKey = (maxKey != null ? maxKey.intValue() : 0) + 1;
        // Images and typefaces are stored through copyWithNullData and the other resources through
        // copy, following the flag each caller passes.
        linkedHashMap.put(Integer.valueOf(newKey), withNullData ? iCopyable.copyWithNullData() : iCopyable.copy());
        return newKey;
    }

    /**
     * Returns size minus one after the add, so the first entry in an empty list gets index 0.
     */
    public static int addToList(ICopyable iCopyable, List list, boolean withNullData) {
        list.add(withNullData ? iCopyable.copyWithNullData() : iCopyable.copy());
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Finds an image shader set directly on the paint, or one level inside a LocalMatrixShader.
     * Any other shader, or no shader, gives null.
     */
    public static ImageShader getImageShader(Paint paint) {
        if (paint.getShader() instanceof ImageShader) {
            return (ImageShader) paint.getShader();
        }
        if ((paint.getShader() instanceof LocalMatrixShader) && (((LocalMatrixShader) paint.getShader()).getShader() instanceof ImageShader)) {
            return (ImageShader) ((LocalMatrixShader) paint.getShader()).getShader();
        }
        return null;
    }

    /**
     * Evicts a view's cached commands, every resource entry they reference, and finally the view's
     * list. An unknown view id walks an empty list, so only the final remove runs.
     */
    public final void removeCommands(int viewHierarchyId) {
        List list = (List) ((LinkedHashMap) this.commands).get(viewHierarchyId);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            DisplayCommand displayCommand = (DisplayCommand) it.next();
            if (displayCommand instanceof PaintableCommand) {
                // The paint entry is removed only if present, and the image entry of its image
                // shader goes with it.
                Paint paint = (Paint) ((LinkedHashMap) this.paints).get(Integer.valueOf(((PaintableCommand) displayCommand).getPaintIndex()));
                if (paint != null) {
                    ImageShader imageShader = getImageShader(paint);
                    if ((imageShader != null ? imageShader.getImageIndex() : null) != null) {
                        ((LinkedHashMap) this.images).remove(imageShader.getImageIndex());
                    }
                    ((LinkedHashMap) this.paints).remove(Integer.valueOf(((PaintableCommand) displayCommand).getPaintIndex()));
                }
            }
            // Each cacheCommand call stores resources under newly issued keys, so these removals
            // touch only entries added for this view's commands.
            if (displayCommand instanceof DrawPath) {
                ((LinkedHashMap) this.paths).remove(Integer.valueOf(((DrawPath) displayCommand).getPathIndex()));
            } else {
                if (displayCommand instanceof DrawImageBase) {
                    DrawImageBase drawImageBase = (DrawImageBase) displayCommand;
                    Number imageIndex = drawImageBase.getImageIndex();
                    if (imageIndex != null) {
                        ((LinkedHashMap) this.images).remove(Integer.valueOf(imageIndex.intValue()));
                    }
                } else if (displayCommand instanceof DrawTextBlob) {
                    // Typeface keys live on the cached blob's runs, so the blob is looked up first
                    // and its typefaces are removed before the blob entry.
                    TextBlob textBlob = (TextBlob) ((LinkedHashMap) this.textBlobs).get(Integer.valueOf(((DrawTextBlob) displayCommand).getBlobIndex()));
                    if (textBlob != null) {
                        if (textBlob.getRuns() != null) {
                            Iterator<TextBlobRun> it2 = textBlob.getRuns().iterator();
                            while (it2.hasNext()) {
                                TextBlobRun run = it2.next();
                                if (run.getTypefaceIndex() != null) {
                                    ((LinkedHashMap) this.typefaces).remove(run.getTypefaceIndex());
                                }
                            }
                        }
                        ((LinkedHashMap) this.textBlobs).remove(Integer.valueOf(((DrawTextBlob) displayCommand).getBlobIndex()));
                    }
                } else if (displayCommand instanceof DrawVertices) {
                    ((LinkedHashMap) this.vertices).remove(Integer.valueOf(((DrawVertices) displayCommand).getVerticesIndex()));
                }
            }
        }
        ((LinkedHashMap) this.commands).remove(Integer.valueOf(viewHierarchyId));
    }

    // Mode 6 holds the display frame caches; mode 8 creates the invocation handler handed to UpiWrapper.
    public FrameResourceCache(int i) {
        this.switching_field = i;
        // Any other mode leaves every field except switching_field null.
        switch (i) {
            case 6:
                this.lock = new Object();
                this.commands = new LinkedHashMap();
                this.typefaces = new LinkedHashMap();
                this.images = new LinkedHashMap();
                this.textBlobs = new LinkedHashMap();
                this.vertices = new LinkedHashMap();
                this.paints = new LinkedHashMap();
                this.paths = new LinkedHashMap();
                return;
            case 8:
                // Builds the invocation handler from this instance, and initUpiWrapper later
                // passes it to the wrapper constructor.
                this.paths = new com.payu.custombrowser.wrapper.a(this, 0);
                return;
            default:
                return;
        }
    }

    /**
     * Passes the text of obj, an empty second string and the listener held in lock to the helper's
     * static g. obj must be non-null because toString is called on it.
     */
    public final void sendMessage(Object obj) {
        com.google.mlkit.common.internal.model.a checkoutHelper = (com.google.mlkit.common.internal.model.a) this.commands;
        String text = obj.toString();
        BaseTransactionListener baseTransactionListener = (BaseTransactionListener) this.lock;
        com.google.mlkit.common.internal.model.a.g(checkoutHelper, text, "", baseTransactionListener);
    }

    /**
     * Replaces the frame's command list. Commands between a view's start and end annotations are
     * both emitted and cached, fill annotations are replaced by that view's cached commands, and
     * the annotations themselves are not emitted. With clearCache the whole cache is emptied
     * first, so fills can only use views cached earlier in this same frame.
     */
    public final void updateFrame(DisplayFrame frame, boolean clearCache) {
        synchronized (this.lock) {
            DisplayFrame updatedFrame = frame;
            ArrayList<DisplayCommand> mergedCommands = new ArrayList<>();
            if (clearCache) {
                ((LinkedHashMap) commands).clear();
                ((LinkedHashMap) typefaces).clear();
                ((LinkedHashMap) images).clear();
                ((LinkedHashMap) textBlobs).clear();
                ((LinkedHashMap) vertices).clear();
                ((LinkedHashMap) paints).clear();
                ((LinkedHashMap) paths).clear();
            }
            int size = updatedFrame.getCommands().size();
            Integer num = null;
            // i counts Saves minus Restores seen inside the current view, and num is the current
            // view id, or null outside any view.
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                DisplayCommand displayCommand = updatedFrame.getCommands().get(i2);
                if (displayCommand instanceof DrawViewContentStartAnnotation) {
                    Integer viewId = Integer.valueOf(((DrawViewContentStartAnnotation) displayCommand).getId());
                    // Drops the view's previous commands and resources before starting a fresh
                    // list, so a re-recorded view replaces its old content.
                    removeCommands(viewId.intValue());
                    ((LinkedHashMap) commands).put(viewId, new ArrayList());
                    i = 0;
                    num = viewId;
                    // The start annotation is neither emitted nor cached.
                    continue;
                } else if (displayCommand instanceof DrawViewContentEndAnnotation) {
                    // Relies on a start annotation earlier in the frame having set num.
                    int viewId = num;
                    // Appends one Restore for each unmatched Save in the cached list. Example:
                    // Save, Save, Restore inside the view leaves i at 1, so one Restore is added.
                    // A zero or negative count adds nothing.
                    if (i != 0) {
                        for (int i3 = 0; i3 < i; i3++) {
                            ((List) ((LinkedHashMap) commands).get(viewId)).add(new Restore());
                        }
                    }
                    num = null;
                } else if (displayCommand instanceof FillViewContentCommandsAnnotation) {
                    // The fill annotation itself is not emitted. If it sits inside another view,
                    // it is still cached there as is.
                    restoreCommands(((FillViewContentCommandsAnnotation) displayCommand).getId(), updatedFrame, mergedCommands);
                } else if (num != null && ((displayCommand instanceof SetMatrix) || (displayCommand instanceof SetMatrix44))) {
                    // Matrix commands inside a view are dropped from both the output and the
                    // cache.
                    continue;
                } else {
                    mergedCommands.add(displayCommand);
                }
                // Reached for end annotations, fill annotations and emitted commands. The end
                // annotation has already set num to null, so it is never cached.
                if (num != null) {
                    if (displayCommand instanceof Save) {
                        i++;
                    } else if (displayCommand instanceof Restore) {
                        i--;
                    }
                    cacheCommand(num.intValue(), displayCommand, updatedFrame);
                }
            }
            updatedFrame.setCommands(mergedCommands);
            ViewHierarchy viewHierarchy = updatedFrame.getViewHierarchy();
            if (viewHierarchy != null) {
                // Views the hierarchy reports as stale are evicted after the merge, so later
                // frames cannot fill them. Their ids are narrowed from long to int to match the
                // cache keys.
                Iterable staleRenderNodeIds = viewHierarchy.getStaleRenderNodeIds();
                if (staleRenderNodeIds != null) {
                    Iterator it = staleRenderNodeIds.iterator();
                    while (it.hasNext()) {
                        removeCommands((int) ((Number) it.next()).longValue());
                    }
                }
            }
            updatedFrame.getActivityHashCode();
        }
    }

    /**
     * Loads the UPI wrapper class by name, builds it with the handler held in paths, and stores it
     * in commands. Any failure is only logged and leaves commands as it was.
     */
    public final void initUpiWrapper() {
        try {
            Class<?> loadClass = FrameResourceCache.class.getClassLoader().loadClass("com.payu.upisdk.UpiWrapper");
            Class<?>[] clsArr = new Class[1];
            clsArr[0] = InvocationHandler.class;
            Constructor<?> constructor = loadClass.getDeclaredConstructor(clsArr);
            constructor.setAccessible(true);
            Object[] objArr = new Object[1];
            objArr[0] = (InvocationHandler) this.paths;
            this.commands = constructor.newInstance(objArr);
            com.payu.custombrowser.util.f.j("Class Name: " + FrameResourceCache.class.getCanonicalName() + "UpiWrapper Initiated");
        } catch (Exception e) {
            com.payu.custombrowser.util.f.j("Class Name: " + FrameResourceCache.class.getCanonicalName() + "Exception " + e.getMessage());
        }
    }

    /**
     * Asks the UPI wrapper through reflection whether a payment option is available, then records
     * an analytics event for success or for failure. The wrapper method receives context,
     * paymentType, postData, paymentMode and bid in that order, which differs from this method's
     * parameter order. Any exception during creation, lookup or invocation, including commands
     * still being null, produces the not-available event.
     */
    public final void reportPaymentAvailability(Context context, String paymentType, String bid, String postData, String paymentMode) {
        com.payu.custombrowser.util.f.j("paymentType " + paymentMode);
        com.payu.payuanalytics.analytics.model.d analytics = com.payu.socketverification.util.a.a(context);
        // A registered browser callback replaces the listener held in lock.
        if (com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
            this.lock = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();
        }
        try {
            initUpiWrapper();
            commands.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class, String.class).invoke(commands, context, paymentType, postData, paymentMode, bid);
            analytics.d(com.payu.custombrowser.util.c.d(context, "cb_loader_type", FrameResourceCache.class.getCanonicalName() + "PaymentOptionAvailability", "", Bank.keyAnalytics, Bank.transactionID, ""));
        } catch (Exception e) {
            com.payu.custombrowser.util.f.j("Class Name: " + FrameResourceCache.class.getCanonicalName() + " Exception catch " + e.getMessage());
            analytics.d(com.payu.custombrowser.util.c.d(context, "cb_loader_type", FrameResourceCache.class.getCanonicalName() + "PaymentOptionAvailability_notavailable", "", Bank.keyAnalytics, Bank.transactionID, ""));
        }
    }

    /**
     * Sends one analytics event through the logger held in typefaces, passing eventName to the
     * builder twice. Failures are logged with the key and value and not rethrown.
     */
    public final void logAnalytics(Context context, String key, String value, String eventName, String txnId, String paymentMode) {
        try {
            ((com.payu.payuanalytics.analytics.model.i) typefaces).d(com.payu.custombrowser.util.c.d(context.getApplicationContext(), key, value, eventName, txnId, paymentMode, eventName));
        } catch (Exception e) {
            com.payu.custombrowser.util.f.j("Class analyticsLogging: key" + key + " value" + value + " " + e.getMessage());
        }
    }

    /**
     * Status 106 moves the checkout to its next state through the listener in lock. Any other
     * status goes to the same listener as an ErrorResponse carrying the code and message. Nothing
     * happens when the listener is null.
     */
    public final void handleResponse(int statusCode, String statusMessage) {
        if (statusCode == 106) {
            com.google.mlkit.common.internal.model.a checkoutHelper = (com.google.mlkit.common.internal.model.a) this.commands;
            PaymentOption paymentOption = (PaymentOption) this.typefaces;
            PostDataHolder postDataHolder = (PostDataHolder) this.images;
            PayUCheckoutProConfig payUCheckoutProConfig = (PayUCheckoutProConfig) this.textBlobs;
            PayuToolbar payuToolbar = (PayuToolbar) this.vertices;
            AppCompatActivity appCompatActivity = (AppCompatActivity) this.paints;
            BaseTransactionListener baseTransactionListener = (BaseTransactionListener) this.lock;
            PaymentParams paymentParams = (PaymentParams) this.paths;
            checkoutHelper.getClass();
            v otpAssist = v.OTP_ASSIST;
            String className = otpAssist.getClassName();
            boolean otpAssistAvailable = false;
            // OTP assist counts as available when its class name is non-empty and the class loads.
            // A missing class throws and is caught, which leaves the flag false. With no class
            // loader, the flag is set without loading anything.
            if (className != null) {
                try {
                    if (className.length() > 0) {
                        ClassLoader classLoader = com.payu.checkoutpro.utils.b.class.getClassLoader();
                        if (classLoader != null) {
                            classLoader.loadClass(className);
                        }
                        otpAssistAvailable = true;
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
            // Both branches pass the same objects to the helper, and the flag only chooses between
            // k and a.
            if (otpAssistAvailable) {
                if (baseTransactionListener != null) {
                    baseTransactionListener.loadNextState(checkoutHelper.k(appCompatActivity, paymentOption, baseTransactionListener, postDataHolder, payuToolbar, payUCheckoutProConfig, paymentParams));
                    return;
                }
                return;
            } else if (baseTransactionListener != null) {
                baseTransactionListener.loadNextState(checkoutHelper.a(appCompatActivity, paymentOption, baseTransactionListener, postDataHolder, payuToolbar, payUCheckoutProConfig, paymentParams));
                return;
            } else {
                return;
            }
        }
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setErrorCode(statusCode);
        errorResponse.setErrorMessage(statusMessage);
        BaseTransactionListener errorListener = (BaseTransactionListener) this.lock;
        if (errorListener != null) {
            errorListener.onError(errorResponse);
        }
    }
}
