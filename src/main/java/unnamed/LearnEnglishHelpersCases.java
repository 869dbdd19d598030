/*
 * Three unrelated statics and one shared field. throwMissingFields turns a pair of field bitmasks
 * into a descriptive exception, awaitLayout suspends until a view has a finished layout pass, and
 * isSameComparator tests whether a collection orders its elements with a given comparator. The
 * three share no state.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.data_refactor.remote.response.CharacterResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionWordResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTurnResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationCharacter;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.DialogueSpeakerAudio;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord;
import com.evvotec.englisheveryday.entities.Word;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import timber.log.Timber;

/** Static members of {@link LearnEnglishHelpers} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class LearnEnglishHelpersCases
{
    /**
     * Being volatile, a write on one thread is seen by reads on any other thread without further
     * locking.
     */
    public static volatile vd2 sharedInstance;

    // Library internals the shrinker merged into LearnEnglishHelpers: kotlinx.serialization's missing-field exception
    // (only the Firebase Sessions serializer copies call it), a suspending layout await on kotlinx.coroutines internals
    // (only the left-out view-transition helper calls it) and Guava's same-comparator check (only the ImmutableSortedSet
    // copy calls it). kotlinx.serialization and Guava's collections are not served; moved out as they stood.
    public static final void throwMissingFields(int i, int i2, rub descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ArrayList arrayList = new ArrayList();
        // The missing bits are those set in i2 but clear in i. For example, i = 0b101 and i2 =
        // 0b111 give missing = 0b010, so only index 1 is reported.
        int missing = i2 & (~i);
        // All 32 positions are checked, and the unsigned shift keeps a set top bit from smearing
        // ones back in. The descriptor names each missing index.
        for (int i4 = 0; i4 < 32; i4++) {
            if ((missing & 1) != 0) {
                arrayList.add(descriptor.f(i4));
            }
            missing >>>= 1;
        }
        String serialName = descriptor.h();
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        // Exactly one missing index yields the singular "Field ... is required" text, and any
        // other count yields the plural list form.
        String message = arrayList.size() == 1
                ? fi9.o(new StringBuilder("Field '"), (String) arrayList.get(0), "' is required for type with serial name '", serialName, "', but it was missing")
                : "Fields " + arrayList + " are required for type with serial name '" + serialName + "', but they were missing";
        // The method never returns normally: it always throws, carrying both the list of names and
        // the message.
        throw new cn8(arrayList, message, null);
    }

    public static final Object awaitLayout(View view, kxc continuation) {
        g61 cancellable = new g61(1, tbe.z(continuation));
        cancellable.u();
        // A view that is laid out with no layout pending resumes at once, without registering any
        // listener.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            cancellable.resumeWith(view);
        } else {
            // The cancel handler is registered before the listener is attached, so cancellation
            // can reach a listener that is already in place.
            ViewLayoutListener listener = new ViewLayoutListener(2, view, cancellable);
            cancellable.w(new ViewCancelHandler(8, view, listener));
            view.addOnLayoutChangeListener(listener);
            // A layout pass is requested only when none has happened and none is pending;
            // otherwise the listener would never fire.
            if (!view.isLaidOut() && !view.isLayoutRequested()) {
                view.requestLayout();
            }
        }
        // The value from s() is what the caller receives, whether the view resumed at once or
        // still has to wait.
        return cancellable.s();
    }

    public static boolean isSameComparator(Comparator comparator, Collection collection) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(collection);
        Comparator objComparator;
        // A SortedSet built without a comparator reports null, so bz8.a takes its place before the
        // comparison.
        if (collection instanceof SortedSet) {
            objComparator = ((SortedSet) collection).comparator();
            if (objComparator == null) {
                objComparator = bz8.a;
            }
        } else {
            // Any collection that is neither a SortedSet nor a dgc returns false, even if it
            // happens to be sorted.
            if (!(collection instanceof dgc)) {
                return false;
            }
            objComparator = ((bs6) (dgc) collection).d;
        }
        // The result depends on the given comparator's equals, so two distinct comparators with
        // the same ordering still compare unequal unless equals says otherwise.
        return comparator.equals(objComparator);
    }

}
