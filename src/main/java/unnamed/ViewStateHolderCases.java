/*
 * Collects helpers that work on a ViewStateHolder by reading its seven generic fields (owner,
 * label, callback, primary, cache, listener, state) by cast, so each method works only with a
 * holder filled in the layout it expects. reloadQuery cancels the holder's two pending calls and
 * then starts at most one new search, from one of two sources chosen by a time window in App. The
 * eight-argument constructor and its two getters fill and read a plain data layout. The two
 * builder methods assemble a header column and an avatar row from the builder in owner, the tutor
 * data in primary and the Context in state.
 */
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
    /**
     * Reads the length through reflection rather than a cast, so primitive and object arrays both
     * work; a non-array argument makes Array.getLength throw IllegalArgumentException.
     */
    public static WordClickListener2 wrapArray(Object array) {
        int length = Array.getLength(array);
        Class arrayClass = array.getClass();
        return new WordClickListener2(arrayClass, length, array, 4, false);
    }

    public static void reloadQuery(ViewStateHolder holder) {
        // Both earlier calls are cancelled before anything else, so a result from a superseded
        // query cannot arrive after the new one starts; the fields keep the cancelled calls until
        // a new call replaces them.
        PendingCall primaryCall = (PendingCall) holder.cache;
        if (primaryCall != null) {
            primaryCall.cancel();
        }
        PendingCall fallbackCall = (PendingCall) holder.listener;
        if (fallbackCall != null) {
            fallbackCall.cancel();
        }
        // A null query starts no search and reports the empty string to the callback in primary,
        // leaving cache and listener pointing at the cancelled calls.
        if ((String) holder.state == null) {
            ((SearchCallback) holder.primary).onQuery("");
            return;
        }
        // The secondary source stays in use for 30 minutes after the timestamp was set
        if (App.fallbackTimestamp != 0L && System.currentTimeMillis() - App.fallbackTimestamp < 1800000L) {
            // Example: a timestamp set 10 minutes ago gives 600000 ms, under 1800000, so the query
            // goes to the source in label and its call is kept in listener.
            holder.listener = ((CachedSearchApi) holder.label).search((String) holder.state, false);
            return;
        }
        // Past the window, or with no timestamp set (0), the timestamp is cleared so later calls
        // skip the time test, and the source in owner takes the query, its call kept in cache.
        App.fallbackTimestamp = 0L;
        holder.cache = ((SearchApi) holder.owner).search((String) holder.state, false);
    }

    public static DbBlock createDefaultState() {
        return new DbBlock(29, false);
    }

    // from ViewStateHolder: the 8-argument variant (a select input of the beacon SDK: PracticeDirection, CefrLevel, which no file declares;
    // nothing constructs it and its one reader, StatementMapper, is left out on purpose) and the tutor row builder's members (ViewBuilder
    // and TutorInfo in owner/primary: nothing constructs that variant; the tutor rows are built by TutorViewKit)
    public ViewStateHolder(PracticeDirection direction, CefrLevel cefrLevel, DetailedReason meta, List step1Vocabulary, List step2Words, List step3Words, List freeConversation, int i) {
        // Each set bit of i swaps one argument for a default: 2 and 4 set cefrLevel and meta to
        // null, 8 and 16 set the two word lists to an empty list, 32 and 64 set step3Words and
        // freeConversation to null; direction has no bit. Example: i = 24 empties only
        // step1Vocabulary and step2Words.
        List emptyList = CollectionsKt.emptyList();
        cefrLevel = (i & 2) != 0 ? null : cefrLevel;
        meta = (i & 4) != 0 ? null : meta;
        step1Vocabulary = (i & 8) != 0 ? emptyList : step1Vocabulary;
        step2Words = (i & 16) != 0 ? emptyList : step2Words;
        step3Words = (i & 32) != 0 ? null : step3Words;
        freeConversation = (i & 64) != 0 ? null : freeConversation;
        // The values land in the generic fields in argument order; getRequest and getPresenter
        // read owner and label back by cast.
        this.owner = direction;
        this.label = cefrLevel;
        this.callback = meta;
        this.primary = step1Vocabulary;
        this.cache = step2Words;
        this.listener = step3Words;
        this.state = freeConversation;
    }

    public PracticeDirection getRequest() {
        return (PracticeDirection) this.owner;
    }

    public CefrLevel getPresenter() {
        return (CefrLevel) this.label;
    }

    public LinearLayout buildHeaderColumn(List views) {
        // The holder must carry a Context in state, the builder in owner and the tutor data in
        // primary, or the casts here fail.
        LinearLayout column = new LinearLayout((Context) this.state);
        column.setOrientation(1);
        ViewBuilder builder = (ViewBuilder) this.owner;
        TutorInfo info = (TutorInfo) this.primary;
        String subtitle = info.subtitle;
        Tutor tutor = info.tutor;
        // The header is the tutor's name alone when the subtitle is empty, otherwise name, a
        // spaced middle dot and subtitle; a name "N" with subtitle "B2" gives "N · B2". It is then
        // limited to one line.
        TextView header = ViewBuilder.createText(builder, subtitle.length() == 0 ? tutor.getName() : StringUtils.concat(tutor.getName(), " \u00b7 ", info.subtitle), 12.0F,
                FontWeight.SEMIBOLD, R.color.tutor_text_secondary, null, false, 48);
        header.setMaxLines(1);
        int index = 0;
        ViewUtils.addChild(column, builder, header, 0, -2);
        for (Object o : views) {
            int nextIndex = index + 1;
            // Guard for indexed iteration: index only turns negative after int overflow, past
            // Integer.MAX_VALUE views.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View child = (View) o;
            // The first passed view gets 4 as its spacing argument and the rest 6, while the
            // header was added with 0; -2 is passed unchanged for every child.
            ViewUtils.addChild(column, (ViewBuilder) this.owner, child, index == 0 ? 4 : 6, -2);
            index = nextIndex;
        }
        return column;
    }

    public FrameLayout buildAvatarRow(LinearLayout content, boolean avatarFlag, boolean alignTop) {
        FrameLayout row = new FrameLayout((Context) this.state);
        ViewBuilder builder = (ViewBuilder) this.owner;
        float verticalPadding = 6;
        row.setPadding(0, builder.dp(verticalPadding), 0, builder.dp(verticalPadding));
        CircleImageView avatar = ViewUtils.createAvatar(builder, ((TutorInfo) this.primary).tutor, 40, avatarFlag);
        float avatarSize = 40;
        // The avatar sits at the start edge (0x800003 is Gravity.START) and at the top (48) when
        // alignTop, otherwise at the bottom (80); only the top-aligned case adds a top margin of
        // builder.dp(20).
        FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(builder.dp(avatarSize), builder.dp(avatarSize), (alignTop ? 48 : 80) | 0x800003);
        avatarParams.setMarginStart(builder.dp(16));
        if (alignTop) {
            avatarParams.topMargin = builder.dp(20);
        }
        row.addView(avatar, avatarParams);
        // Content uses START|TOP gravity (8388659) with equal start and end margins of
        // builder.dp(64), leaving room for the avatar, whose start margin 16 plus size 40 come to
        // 56 before the same conversion.
        ViewGroup.MarginLayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
        float horizontalMargin = 64;
        contentParams.setMarginStart(builder.dp(horizontalMargin));
        contentParams.setMarginEnd(builder.dp(horizontalMargin));
        row.addView(content, contentParams);
        return row;
    }

}
