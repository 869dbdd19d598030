package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import util.ViewFinder;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link ViewStateHolder} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ViewStateHolderCases
{
    public static WordClickListener2 wrapArray(Object array) {
        int length = Array.getLength(array);
        Class arrayClass = array.getClass();
        return new WordClickListener2(arrayClass, length, array, 4, false);
    }

    /**
     * Cancels both in-flight searches before starting a new one, so only the newest query can
     * deliver results. A null query reports an empty query to primary and starts nothing.
     */
    public static void reloadQuery(ViewStateHolder holder) {
        PendingCall primaryCall = (PendingCall) holder.cache;
        if (primaryCall != null) {
            primaryCall.cancel();
        }
        PendingCall fallbackCall = (PendingCall) holder.listener;
        if (fallbackCall != null) {
            fallbackCall.cancel();
        }
        if ((String) holder.state == null) {
            ((SearchCallback) holder.primary).onQuery("");
            return;
        }
        // The secondary source stays in use for 30 minutes after the timestamp was set
        if (App.fallbackTimestamp != 0L && System.currentTimeMillis() - App.fallbackTimestamp < 1800000L) {
            // Secondary results are held in listener and primary results in cache; these are the
            // two calls cancelled above.
            holder.listener = ((CachedSearchApi) holder.label).search((String) holder.state, false);
            return;
        }
        // Once the window has passed, the timestamp is zeroed. Later calls then go straight to the
        // primary source until the timestamp is set again.
        App.fallbackTimestamp = 0L;
        holder.cache = ((SearchApi) holder.owner).search((String) holder.state, false);
    }

    public static DbBlock createDefaultState() {
        return new DbBlock(29, false);
    }
}
