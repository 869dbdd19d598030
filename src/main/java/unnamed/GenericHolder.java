/*
 * Holds three untyped slots whose meaning is set by the integer kind, with one constructor for
 * each layout: a root, assets and tmp file tree (kind 8), lookup maps and a set with the
 * application context, or plain values. The same class acts as a Hilt activity component builder:
 * primary and secondary must already hold the two component implementations, and activity() must
 * store the activity before build() is called. A process-wide instance is created lazily by
 * getInstance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

// Shared holder; the meaning of primary, secondary and tertiary depends on kind.
public final class GenericHolder implements ActivityComponentBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The argument order puts tertiary before primary, and secondary stays null.
     */
    public GenericHolder(int kind, Object tertiary, Object primary) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    public GenericHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 3 gets a second HashMap in secondary, while any other kind gets a HashSet there.
     * Storing the application context keeps a long-lived holder from retaining the passed context
     * itself.
     */
    public GenericHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = context.getApplicationContext();
                return;
            default:
                this.tertiary = context.getApplicationContext();
                this.secondary = new HashSet();
                this.primary = new HashMap();
                return;
        }
    }

    /**
     * Only builds paths and creates nothing on disk: a root r gives r/assets and r/assets/tmp.
     */
    public GenericHolder(File file) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(file, "root");
        this.primary = file;
        File file2 = new File(file, "assets");
        this.secondary = file2;
        this.tertiary = new File(file2, "tmp");
    }

    /**
     * Sets only the kind, so all three slots stay null.
     */
    public GenericHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * The boolean is ignored and tertiary stays null.
     */
    public GenericHolder(Object primary, Object secondary, boolean z, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns 0 for file2 itself, which leaves that subtree out of the sum. A directory whose
     * listing is null adds 0. For example, a 10-byte file next to an excluded folder of 5 bytes
     * totals 10.
     */
    public static long directorySize(File file, File file2) {
        long total = 0L;
        if (!Intrinsics.areEqual(file, file2)) {
            if (!file.isDirectory()) {
                total = file.length();
            } else {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File child : listFiles) {
                        Intrinsics.checkNotNull(child);
                        total += directorySize(child, file2);
                    }
                }
            }
        }
        return total;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to GenericHolderCases.

    // deleteSpanOnKey (emoji2's span-deleting key handler; nothing calls it): moved to GenericHolderCases.

    public static GenericHolder getInstance(Context ctx) {
        // Double-checked locking works because instance is volatile. Only the first caller's
        // context is used, and kind 0 takes the default branch.
        if (GenericHolder.instance == null) {
            Object obj = LOCK;
            synchronized (obj) {
                if (GenericHolder.instance == null) {
                    GenericHolder gameData = new GenericHolder(ctx, 0);
                    GenericHolder.instance = gameData;
                }
            }
        }
        return GenericHolder.instance;
    }

    public void setBackendName(String backendName) {
        // Rejects null before primary is overwritten.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        primary = backendName;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Calling getClass throws NullPointerException at once on a null activity.
        activity.getClass();
        this.tertiary = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        Class<Activity> instanceType = Activity.class;
        Activity activity = (Activity) this.tertiary;
        Analytics4.requireSet(instanceType, activity);
        // The casts throw ClassCastException unless the constructor stored these exact component
        // types.
        return new ViewModelKeysComponent((AppComponentImpl) this.primary, (ActivityRetainedComponentImpl) this.secondary);
    }

    public File fileForHash(String sha256) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        File assetsDirectory = (File) this.secondary;
        // Valid only for a kind-8 holder, and does not check whether the file exists.
        File file = new File(assetsDirectory, sha256);

        return file;
    }

    public static volatile GenericHolder instance;
    public static final Object LOCK = new Object();
}
