/*
 * Static helpers around int-coded enum values plus small compare-and-set retry loops. applyState
 * moves a fragment view into a removed, visible, gone or invisible state; the name helpers map
 * codes to strings, some throwing on unknown codes and others returning "null"; schemeFromString
 * parses a URL scheme back into a code. The CAS helpers retry while the slot still holds the
 * expected value and report whether this caller made the change. No member keeps state.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStateUtils {

    public static int[] _values() {
        return StringUtils.enumValues(2);
    }

    public static int[] _values$1() {
        return StringUtils.enumValues(5);
    }

    public static int[] _values$2() {
        return StringUtils.enumValues(9);
    }

    public static int[] _values$3() {
        return StringUtils.enumValues(3);
    }

    /**
     * The state code is first turned into an ordinal: 0 detaches the view, 1 makes it visible, 2
     * sets GONE, 3 sets INVISIBLE, and any other ordinal does nothing.
     */
    public static final void applyState(int state, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        int ordinal = StringUtils.ordinalOf(state);
        if (ordinal == 0) {
            // removal detaches the view from whatever parent currently holds it
            ViewParent currentParent = view.getParent();
            ViewGroup parentGroup = currentParent instanceof ViewGroup ? (ViewGroup) currentParent : null;
            // A view without a ViewGroup parent is left as it is.
            if (parentGroup != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parentGroup);
                }
                parentGroup.removeView(view);
            }
            return;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            }
            if (ordinal != 3) {
                return;
            }
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
            return;
        }
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
        }
        ViewParent parent2 = view.getParent();
        ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
        // Only a view without a ViewGroup parent is added, so a view already inside another parent
        // stays there and is just made visible.
        if (viewGroup2 == null) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + viewGroup);
            }
            viewGroup.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * True only for codes 3 and 4.
     */
    public static final boolean isFinishingState(int state) {
        return state == 3 || state == 4;
    }

    public static final String operatorLabel(int i) {
        return operatorName(i);
    }

    /**
     * Case-insensitive match against data, https and http, e.g. "HTTPS" returns 2; a string
     * matching none returns 0.
     */
    public static int schemeFromString(String str) {
        for (int iG : StringUtils.enumValues(3)) {
            String scheme;
            if (iG == 1) {
                scheme = "data";
            } else if (iG == 2) {
                scheme = "https";
            } else if (iG == 3) {
                scheme = "http";
            } else {
                // throw null raises a NullPointerException for any code outside 1 to 3.
                throw null;
            }
            if (scheme.equalsIgnoreCase(str)) {
                return iG;
            }
        }
        return 0;
    }

    /**
     * Code 1 maps to 1 and 2 to -1; any other code raises NullPointerException through throw null.
     */
    public static int toSortOrder(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return -1;
        }
        throw null;
    }

    /**
     * Code 1 gives "iam" and 2 gives "notification"; other codes raise NullPointerException.
     */
    public static String channelName(int i) {
        if (i == 1) {
            return "iam";
        }
        if (i == 2) {
            return "notification";
        }
        throw null;
    }

    /**
     * Codes 1 to 9 map to comparison names; any other code raises NullPointerException.
     */
    public static String operatorName(int i) {
        switch (i) {
            case 1:
                return "greater";
            case 2:
                return "less";
            case 3:
                return "equal";
            case 4:
                return "not_equal";
            case 5:
                return "less_or_equal";
            case 6:
                return "greater_or_equal";
            case 7:
                return "exists";
            case 8:
                return "not_exists";
            case 9:
                return "in";
            default:
                throw null;
        }
    }

    /**
     * Takes the context from the first group and inflates into the second, which LayoutInflater
     * attaches to and returns when it is non-null.
     */
    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup2) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2);
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to FragmentStateUtilsCases.

    public static String versionName(int i) {
        // Unlike the throwing helpers above, this and the name helpers below return the text
        // "null" for unknown codes.
        return i != 1 ? i != 2 ? "null" : "V2" : "V1";
    }

    public static String typeName(int i) {
        return i != 1 ? i != 2 ? "null" : "NOTIFICATION" : "IAM";
    }

    public static String stateName(int i) {
        // Read the ternaries from the outside in: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
    }

    public static String changeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    public static String visibilityName(int i) {
        // 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public static String sourceName(int i) {
        return i != 1 ? i != 2 ? "null" : "Server" : "User";
    }

    public static String registrationStateName(int i) {
        switch (i) {
            case 1:
                return "ATTEMPT_MIGRATION";
            case 2:
                return "NOT_GENERATED";
            case 3:
                return "UNREGISTERED";
            case 4:
                return "REGISTERED";
            case 5:
                return "REGISTER_ERROR";
            default:
                return "null";
        }
    }

    public static String bidAttributeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "NONE" : "ADM_HINT" : "BID_ATTR_13";
    }

    /**
     * Logs message followed by suffix, with tag as the first argument to AppUtils.log.
     */
    public static void logMessage(String message, String suffix, String tag) {
        // The two strings are joined with no separator.
        StringBuilder sb = new StringBuilder(message);
        sb.append(suffix);
        AppUtils.logDebug(tag, sb.toString());
    }

    /**
     * Retries clearing only while the reference still holds the node after a failed attempt; once
     * another value is present, that value is left alone.
     */
    public static void clearReference(AtomicReference atomicReference, Object observerNode) {
        do {
            if (atomicReference.compareAndSet(observerNode, null)) {
                return;
            }
        } while (atomicReference.get() == observerNode);
    }

    /**
     * Same loop as clearReference, but returns true only when this call cleared the slot.
     */
    public static boolean clearReferenceIfEquals(AtomicReference atomicReference, Object singleSubscriberNode) {
        do {
            if (atomicReference.compareAndSet(singleSubscriberNode, null)) {
                return true;
            }
        } while (atomicReference.get() == singleSubscriberNode);
        return false;
    }

    /**
     * Fills slot index only if it is empty. Returns false once another thread has filled it.
     */
    public static boolean setArrayIfNull(AtomicReferenceArray atomicReferenceArray, int index, Object value) {
        do {
            if (atomicReferenceArray.compareAndSet(index, null, value)) {
                return true;
            }
        } while (atomicReferenceArray.get(index) == null);
        return false;
    }

    /**
     * True only when this call swapped the element; comparison is by reference both in
     * compareAndSet and in the re-read.
     */
    public static boolean casArrayElement(AtomicReferenceArray atomicReferenceArray, int index, Object expected, Object update) {
        do {
            if (atomicReferenceArray.compareAndSet(index, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(index) == expected);
        return false;
    }

    /**
     * Same retry rule for a field reached through the updater on target.
     */
    public static boolean casFieldValue(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object target, Object expected, Object update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expected);
        return false;
    }
}
