/*
 * Holds twelve untyped slots that are used in two ways. The no-arg constructor fills them with
 * corner treatments, zero corner sizes and trackers, and toBuilder copies these into a
 * ShapeAppearanceBuilder. getDataSourceProvider, getTranscoder and register cast some of the same
 * slots to ChangeAccumulator or GenericHolder and look up entries keyed by a pair of classes. Each
 * method casts what it reads, so the objects stored in the slots decide which calls succeed. The
 * static clear needs only a View.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ComponentRegistry {
    public Object resourceEncoders;
    public Object topLeftSize;
    public Object bottomLeftSize;
    public Object topLeftTracker;
    public Object topRightTracker;
    public Object bottomRightTracker;
    public Object bottomLeftTracker;

    /**
     * Never assigned in this class; volatile makes a write on one thread visible to readers on
     * other threads.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static volatile ComponentRegistry instance;

    public Object sourceEncoders;

    public Object decoders;

    public Object transcoderRegistry;

    public Object dataSourceRegistry;

    public Object modelLoaders;

    public static void clear(View view) {
        if (view == null) {
            throw new NullPointerException("View must not be null!");
        }
        new ViewSizeHelper(view);
        BackgroundTask request = null;
        ThreadChecks.assertMainThread();
        Object tag = view.getTag();
        if (tag != null) {
            // A null tag means there is nothing to clear; any other tag that is not a
            // BackgroundTask throws IllegalArgumentException instead of being overwritten.
            if (!(tag instanceof BackgroundTask)) {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
            request = (BackgroundTask) tag;
        }
        if (request != null) {
            request.clear();
            view.setTag(null);
        }
    }

    public DataSourceProvider getDataSourceProvider(Class cls, Class cls2) {
        ChangeAccumulator registry = (ChangeAccumulator) dataSourceRegistry;
        MultiClassKey key = ChangeAccumulator.primaryKey;
        DataSourceProvider dataSourceProvider;
        // The key is one shared static object, so both fields are set and the lookup runs inside
        // one lock; otherwise a concurrent caller could swap the classes between assignment and
        // get.
        synchronized (key) {
            key.firstClass = cls;
            key.secondClass = cls2;
            dataSourceProvider = (DataSourceProvider) registry.entries.get(key);
        }
        // A missing pair yields NullProvider.INSTANCE, so callers never receive null.
        return dataSourceProvider == null ? NullProvider.INSTANCE : dataSourceProvider;
    }

    public Transcoder getTranscoder(Class cls, Class cls2) {
        ChangeAccumulator registry = (ChangeAccumulator) transcoderRegistry;
        // Equal classes return IdentityTranscoder.INSTANCE before the registry is read; for
        // example, (String.class, String.class) never consults a registered entry.
        if (cls.equals(cls2)) {
            return IdentityTranscoder.INSTANCE;
        }

        Transcoder transcoder;

        MultiClassKey key = ChangeAccumulator.secondaryKey;
        synchronized (key) {
            key.firstClass = cls;
            key.secondClass = cls2;
            transcoder = (Transcoder) registry.entries.get(key);
        }
        if (transcoder == null) {
            // Unlike getDataSourceProvider, a missing pair is an error rather than a default.
            throw new IllegalArgumentException("No transcoder registered for " + cls + " and " + cls2);
        }
        return transcoder;
    }

    public ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        // Slots map by position, not by name: modelLoaders, resourceEncoders, sourceEncoders and
        // decoders fill the four corners, and topLeftSize, transcoderRegistry, dataSourceRegistry
        // and bottomLeftSize fill the four sizes.
        builder.topLeftCorner = (Analytics4) modelLoaders;
        builder.topRightCorner = (Analytics4) resourceEncoders;
        builder.bottomRightCorner = (Analytics4) sourceEncoders;
        builder.bottomLeftCorner = (Analytics4) decoders;
        builder.topLeftSize = (RectMeasurer) topLeftSize;
        builder.topRightSize = (RectMeasurer) transcoderRegistry;
        builder.bottomRightSize = (RectMeasurer) dataSourceRegistry;
        builder.bottomLeftSize = (RectMeasurer) bottomLeftSize;
        builder.topLeftTracker = (AppEventTracker) topLeftTracker;
        builder.topRightTracker = (AppEventTracker) topRightTracker;
        builder.bottomRightTracker = (AppEventTracker) bottomRightTracker;
        builder.bottomLeftTracker = (AppEventTracker) bottomLeftTracker;
        return builder;
    }

    public void register(Class cls, Class cls2, ViewFactory3 factory) {
        GenericHolder resourceBundler = (GenericHolder) modelLoaders;
        // Changes happen under the holder's lock. secondary is emptied on every registration, and
        // the inner map for cls is created on first use, so registering the same pair again
        // replaces the earlier factory.
        synchronized (resourceBundler) {
            HashMap hashMap = (HashMap) resourceBundler.secondary;
            hashMap.clear();
            Map map = (Map) ((HashMap) resourceBundler.primary).get(cls);
            if (map == null) {
                map = new HashMap();
                ((HashMap) resourceBundler.primary).put(cls, map);
            }
            ViewFactory3 put = (ViewFactory3) map.put(cls2, factory);
            if (put != null) {
                Iterator it = ((HashMap) resourceBundler.primary).values().iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((Map) it.next()).containsValue(put)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ComponentRegistryCases.

    public ComponentRegistry() {
        modelLoaders = new DefaultCornerTreatment();
        resourceEncoders = new DefaultCornerTreatment();
        sourceEncoders = new DefaultCornerTreatment();
        decoders = new DefaultCornerTreatment();
        topLeftSize = new CornerSize(0.0F);
        transcoderRegistry = new CornerSize(0.0F);
        dataSourceRegistry = new CornerSize(0.0F);
        bottomLeftSize = new CornerSize(0.0F);
        topLeftTracker = new AppEventTracker(0);
        topRightTracker = new AppEventTracker(0);
        bottomRightTracker = new AppEventTracker(0);
        bottomLeftTracker = new AppEventTracker(0);
    }

    /**
     * Leaves every slot null. getDataSourceProvider and register then throw NullPointerException,
     * and getTranscoder does too for unequal classes, until the slots are assigned.
     */
    public ComponentRegistry(int unused) {
    }
}
