/*
 * Holds seven untyped slots whose meaning depends on which constructor or static binder filled
 * them, and gathers several separate helpers around those slots. The activity constructor drives a
 * subtitle status area: it builds placeholder rows once, then showLoading and showError switch
 * between the skeleton and the error view, and showError also logs the error. The fragment
 * constructor drives a vocabulary picker: buildVocabView removes repeated words across sections,
 * inflates the rows, and stores the check views, the select-all button and the save button in
 * slots. observeViewModel then registers observers on the selection and save state, while
 * updateSelection and updateSaveButton restyle those stored views. Two static binders fetch
 * required child views and throw on the first one missing, and static helpers pack ARGB ints into
 * 16- and 256-entry colour tables.
 */
package unnamed;

import android.view.Gravity;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import util.ViewFinder;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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

/**
 * Multi-purpose holder: each constructor gives the seven slots below a different meaning.
 */
public final class ViewStateHolder {

    public static final byte[] PALETTE_2BIT_DEFAULT = {0, 7, 8, 15};

    public static final byte[] PALETTE_2BIT_LUMA = {0, 119, -120, -1};

    public static final byte[] PALETTE_4BIT_DEFAULT = {0, 17, 34, 51, 68, 85, 102, 119, -120, -103, -86, -69, -52, -35, -18, -1};

    public static final byte[] PALETTE_2BIT_ALT = {0, 7, 8, 15};

    public static final byte[] PALETTE_2BIT_ALT_LUMA = {0, 119, -120, -1};

    public static final byte[] PALETTE_4BIT_ALT = {0, 17, 34, 51, 68, 85, 102, 119, -120, -103, -86, -69, -52, -35, -18, -1};

    /**
     * Despite the name, the constructor that takes an activity uses these values as width
     * fractions for the five placeholder bars: each bar is its fraction of the available width.
     */
    public static final float[] SKELETON_ALPHAS = {0.86F, 0.64F, 0.78F, 0.52F, 0.7F};

    /**
     * Holds the root layout for the binders, the fragment page for the vocabulary constructor, or
     * the Function0 that showError invokes for its log call.
     */
    public Object owner;

    /**
     * Holds the mode string that showError logs for the activity constructor, or, for the fragment
     * constructor, the Function0 that every vocabulary method invokes to reach the selection view
     * model.
     */
    public Object label;

    /**
     * Holds the SavedWordsController for the fragment constructor; observeViewModel and the save
     * button's click both reach it through this slot.
     */
    public Object callback;

    /**
     * Holds the status container for the activity constructor, or the non-empty sections for the
     * fragment constructor; collectUniqueWords and computeStatusLabel iterate it.
     */
    public Object primary;

    /**
     * Holds the skeleton layout for the activity constructor, or, for the fragment constructor,
     * the map from each word to its check frame and check icon.
     */
    public Object cache;

    /**
     * Holds the error view for the activity constructor, or the select-all button once
     * buildVocabView has run.
     */
    public Object listener;

    /**
     * Holds the error title for the activity constructor, or the save button once buildVocabView
     * has run; updateSaveButton does nothing while this is null.
     */
    public Object state;

    /**
     * Stores the arguments in declaration order; both static binders use this constructor. The
     * cache parameter is typed View, so only a view can reach that slot this way.
     */
    public ViewStateHolder(Object owner, Object label, Object callback, Object primary, View cache, Object listener, Object state) {
        this.owner = owner;
        this.label = label;
        this.callback = callback;
        this.primary = primary;
        this.cache = cache;
        this.listener = listener;
        this.state = state;
    }

    public ViewStateHolder(XActivity activity, kotlin.jvm.functions.Function0 videoIdSupplier, String mode, Runnable listener) {
        this.owner = videoIdSupplier;
        this.label = mode;
        this.callback = listener;
        // findViewById returns null when the layout lacks an id, which is why showLoading and
        // showError null-check each of these slots.
        this.primary = activity.findViewById(R.id.sub_state);
        ViewGroup skeleton = (LinearLayout) activity.findViewById(R.id.sub_skeleton);
        this.cache = skeleton;
        this.listener = activity.findViewById(R.id.sub_error);
        this.state = (TextView) activity.findViewById(R.id.sub_error_title);
        // Rows are added only while the skeleton is empty, so building a second holder on the same
        // activity does not duplicate them.
        if (skeleton != null && skeleton.getChildCount() <= 0) {
            float density = activity.getResources().getDisplayMetrics().density;
            // The screen width minus 72dp. Example: widthPixels 1080 at density 3 gives 1080 - 216
            // = 864 px, so the first bar is 0.86 * 864, truncated to 743 px wide and 42 px tall.
            float availableWidth = activity.getResources().getDisplayMetrics().widthPixels - (72 * density);
            for (int i = 0; i < 5; i++) {
                float fraction = SKELETON_ALPHAS[i];
                LinearLayout cueRow = new LinearLayout(activity);
                cueRow.setOrientation(LinearLayout.HORIZONTAL);
                cueRow.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowParams.bottomMargin = (int) (22 * density);
                cueRow.setLayoutParams(rowParams);
                View circle = new View(activity);
                circle.setBackgroundResource(R.drawable.bg_video_skeleton_dot);
                // At density 3 the dot is 84 px square, with a 36 px end margin and a 66 px bottom
                // margin on its row.
                int dp28 = (int) (28 * density);
                LinearLayout.LayoutParams circleParams = new LinearLayout.LayoutParams(dp28, dp28);
                circleParams.setMarginEnd((int) (12 * density));
                circle.setLayoutParams(circleParams);
                cueRow.addView(circle);
                View bar = new View(activity);
                bar.setBackgroundResource(R.drawable.bg_video_skeleton_bar);
                bar.setLayoutParams(new LinearLayout.LayoutParams((int) (fraction * availableWidth), (int) (14 * density)));
                cueRow.addView(bar);
                skeleton.addView(cueRow);
            }
        }
        View errorView = (View) this.listener;
        if (errorView != null) {
            // The click handler gets this holder and the case value 8; the dispatcher decides what
            // the click does.
            errorView.setOnClickListener(new ClickDispatcher(this, 8));
        }
    }

    public ViewStateHolder(BaseIeltsPage fragment, kotlin.jvm.functions.Function0 viewModelSupplier, kotlin.jvm.functions.Function2 onEvent) {
        this.owner = fragment;
        this.label = viewModelSupplier;
        // Passes this holder to the controller through a VocabularyLookupFunction with case 0,
        // along with the same view-model supplier and the event callback.
        this.callback = new SavedWordsController(fragment, viewModelSupplier, new VocabularyLookupFunction(this, 0), onEvent);
        // Starts with an empty section list so that collectUniqueWords and computeStatusLabel
        // return empty results before buildVocabView runs.
        this.primary = CollectionsKt.emptyList();
        this.cache = new HashMap<>();
    }

    /**
     * Leaves all seven slots null.
     */
    public ViewStateHolder() {
    }

    /**
     * Entry 0 stays 0, all bits clear including alpha. Bits 0, 1 and 2 of the index switch red,
     * green and blue on. Indexes 1 to 7 use 255 for each set bit and indexes 8 to 15 use 127, all
     * fully opaque. Example: 3 gives 0xFFFFFF00 and 12 gives 0xFF00007F, while 8 is opaque black,
     * unlike entry 0.
     */
    public static int[] buildPalette16() {
        int[] clut = new int[16];
        clut[0] = 0;
        for (int i = 1; i < 16; i++) {
            if (i < 8) {
                clut[i] = packArgbSecondary(255, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
            } else {
                int r = (i & 1) != 0 ? 127 : 0;
                int g = (i & 2) != 0 ? 127 : 0;
                int b = (i & 4) != 0 ? 127 : 0;
                clut[i] = packArgbSecondary(255, r, g, b);
            }
        }
        return clut;
    }

    /**
     * The loop starts at 0, so entry 0 ends up as alpha 63 black and the earlier zero is
     * overwritten. Indexes below 8 get alpha 63, with 255 for each of bits 0 to 2 that is set. The
     * other indexes are chosen by bits 7 and 3 through the mask 136, as the cases below show.
     */
    public static int[] buildPalette256() {
        int[] clut = new int[256];
        clut[0] = 0;
        for (int i = 0; i < 256; i++) {
            if (i < 8) {
                int r = (i & 1) != 0 ? 255 : 0;
                int g = (i & 2) != 0 ? 255 : 0;
                int b = (i & 4) != 0 ? 255 : 0;
                clut[i] = packArgb(63, r, g, b);
            } else {
                // Bits 0/4 feed red, 1/5 green and 2/6 blue. Cases 0 and 8 use 85 for the low bit
                // plus 170 for the high bit, with alpha 255 and 127. Example: 19 has bits 0, 1 and
                // 4 set, so red is 85 + 170 = 255 and green is 85, giving 0xFFFF5500.
                switch (i & 136) {
                    case 0:
                        clut[i] = packArgb(255, ((i & 1) != 0 ? 85 : 0) + ((i & 16) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 32) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + ((i & 64) != 0 ? 170 : 0));
                        break;
                    case 8:
                        clut[i] = packArgb(127, ((i & 1) != 0 ? 85 : 0) + ((i & 16) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 32) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + ((i & 64) != 0 ? 170 : 0));
                        break;
                    // A base of 127 plus 43 for the low bit and 85 for the high bit, so the
                    // largest channel is exactly 255. Example: 129 gives red 170, green 127 and
                    // blue 127, which is 0xFFAA7F7F.
                    case 128:
                        clut[i] = packArgb(255, ((i & 1) != 0 ? 43 : 0) + 127 + ((i & 16) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + 127 + ((i & 32) != 0 ? 85 : 0), ((i & 4) != 0 ? 43 : 0) + 127 + ((i & 64) != 0 ? 85 : 0));
                        break;
                    // Both bits 7 and 3 set: the same 43/85 weights without the 127 base, so
                    // channels range from 0 to 128.
                    case 136:
                        clut[i] = packArgb(255, ((i & 1) != 0 ? 43 : 0) + ((i & 16) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + ((i & 32) != 0 ? 85 : 0), ((i & 4) != 0 ? 43 : 0) + ((i & 64) != 0 ? 85 : 0));
                        break;
                }
            }
        }
        return clut;
    }

    /**
     * Builds the same table as buildPalette256, because packArgbSecondary computes the same value
     * as packArgb.
     */
    public static int[] buildPalette256Alt() {
        int[] clut = new int[256];
        clut[0] = 0;
        for (int i = 0; i < 256; i++) {
            if (i < 8) {
                int r = (i & 1) != 0 ? 255 : 0;
                int g = (i & 2) != 0 ? 255 : 0;
                int b = (i & 4) != 0 ? 255 : 0;
                clut[i] = packArgbSecondary(63, r, g, b);
            } else {
                switch (i & 136) {
                    case 0:
                        clut[i] = packArgbSecondary(255, ((i & 1) != 0 ? 85 : 0) + ((i & 16) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 32) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + ((i & 64) != 0 ? 170 : 0));
                        break;
                    case 8:
                        clut[i] = packArgbSecondary(127, ((i & 1) != 0 ? 85 : 0) + ((i & 16) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 32) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + ((i & 64) != 0 ? 170 : 0));
                        break;
                    case 128:
                        clut[i] = packArgbSecondary(255, ((i & 1) != 0 ? 43 : 0) + 127 + ((i & 16) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + 127 + ((i & 32) != 0 ? 85 : 0), ((i & 4) != 0 ? 43 : 0) + 127 + ((i & 64) != 0 ? 85 : 0));
                        break;
                    case 136:
                        clut[i] = packArgbSecondary(255, ((i & 1) != 0 ? 43 : 0) + ((i & 16) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + ((i & 32) != 0 ? 85 : 0), ((i & 4) != 0 ? 43 : 0) + ((i & 64) != 0 ? 85 : 0));
                        break;
                }
            }
        }
        return clut;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ViewStateHolderCases.

    public static int packArgb(int a, int r, int g, int b) {
        // Nothing is masked, so each component must already be in 0..255 or it spills into the
        // next byte. Alpha 128 or more makes the result negative, which is the usual signed form
        // of an ARGB int. Example: (255, 255, 0, 0) gives 0xFFFF0000.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Same packing and the same 0..255 rule as packArgb.
     */
    public static int packArgbSecondary(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static ViewStateHolder bindCompareGiftView(View rootView) {
        // i always holds the id being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.compare_gift_frame;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.compare_gift_frame);
        if (frameLayout != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            i = R.id.compare_rows;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.compare_rows);
            if (linearLayout2 != null) {
                i = R.id.compare_title;
                TextView textView = (TextView) ViewFinder.findChildViewById(rootView, R.id.compare_title);
                if (textView != null) {
                    i = R.id.head_free;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.head_free);
                    if (textView2 != null) {
                        i = R.id.head_master;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, R.id.head_master);
                        if (textView3 != null) {
                            i = R.id.head_pro;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, R.id.head_pro);
                            if (textView4 != null) {
                                // Slot order: root, gift frame, rows, title, then the free, master
                                // and pro headers in cache, listener and state.
                                return new ViewStateHolder(linearLayout, frameLayout, linearLayout2, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName can throw its own not-found exception if the id is not a known resource.
        String message = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

    /**
     * Uses the same first-missing-id scheme as bindCompareGiftView. The root is cast to
     * LinearLayout only after all six children are found.
     */
    public static ViewStateHolder bindSocialRowView(View rootView) {
        int i = R.id.social_action;
        TextView textView = (TextView) ViewFinder.findChildViewById(rootView, R.id.social_action);
        if (textView != null) {
            i = R.id.social_age;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.social_age);
            if (textView2 != null) {
                i = R.id.social_avatar;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, R.id.social_avatar);
                if (textView3 != null) {
                    i = R.id.social_live_dot;
                    View view2 = ViewFinder.findChildViewById(rootView, R.id.social_live_dot);
                    if (view2 != null) {
                        i = R.id.social_name;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, R.id.social_name);
                        if (textView4 != null) {
                            i = R.id.social_row;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.social_row);
                            if (linearLayout != null) {
                                LinearLayout linearLayout2 = (LinearLayout) rootView;
                                // Slot order: root, action, age, avatar, live dot, name, then the
                                // row layout in state.
                                return new ViewStateHolder(linearLayout2, textView, textView2, textView3, view2, textView4, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        String message = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

    /**
     * Builds the same table as buildPalette16, using packArgb in place of packArgbSecondary.
     */
    public static int[] buildPalette16Alt() {
        int[] clut = new int[16];
        clut[0] = 0;
        for (int i = 1; i < 16; i++) {
            if (i < 8) {
                clut[i] = packArgb(255, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
            } else {
                int r = (i & 1) != 0 ? 127 : 0;
                int g = (i & 2) != 0 ? 127 : 0;
                int b = (i & 4) != 0 ? 127 : 0;
                clut[i] = packArgb(255, r, g, b);
            }
        }
        return clut;
    }

    /**
     * Each getter casts one slot. Reading a slot that a different constructor filled with another
     * type throws ClassCastException; a null slot returns null.
     */
    public List getItems() {
        return (List) this.listener;
    }

    public String getTitle() {
        return (String) this.owner;
    }

    public String getSubtitle() {
        return (String) this.label;
    }

    public List getGroups() {
        return (List) this.primary;
    }

    /**
     * Reads the same slot as getItems, so only one of the two can succeed on a given holder.
     */
    public String getLabel() {
        return (String) this.listener;
    }

    /**
     * Returns whatever setTitle stored, since both use the cache slot; getWords reads that slot as
     * a list.
     */
    public String getDescription() {
        return (String) this.cache;
    }

    public List getWords() {
        return (List) this.cache;
    }

    public DetailedReason getMeta() {
        return (DetailedReason) this.callback;
    }

    public String getQuery() {
        return (String) this.state;
    }

    /**
     * Shares the callback slot with getMeta.
     */
    public Map getAttributes() {
        return (Map) this.callback;
    }

    public String getCode() {
        return (String) this.primary;
    }

    public List getEntries() {
        return (List) this.state;
    }

    /**
     * Keys on the lowercase form using Locale.ROOT, so the case mapping does not change with the
     * device language. putIfAbsent keeps the first spelling and LinkedHashMap keeps first-seen
     * order. Example: "Apple" in one section and "apple" in a later one yield only "Apple".
     */
    public List collectUniqueWords() {
        LinkedHashMap seen = new LinkedHashMap<>();
        Iterator iterator = ((Iterable) this.primary).iterator();
        while (iterator.hasNext()) {
            for (IeltsVocabEntity item : (List<IeltsVocabEntity>) ((Section) iterator.next()).items) {
                String lower = item.getWord().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                seen.putIfAbsent(lower, item.getWord());
            }
        }
        Collection values = seen.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return CollectionsKt.toList(values);
    }

    /**
     * Shows the container and the skeleton and hides the error view; showError reverses the last
     * two.
     */
    public void showLoading() {
        View stateView = (View) this.primary;
        if (stateView != null) {
            stateView.setVisibility(View.VISIBLE);
        }
        View skeleton = (LinearLayout) this.cache;
        if (skeleton != null) {
            skeleton.setVisibility(View.VISIBLE);
        }
        View errorView = (View) this.listener;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires state to hold an AtomicBoolean and cache a WeakReference. No constructor here
     * stores those types, so both fields must be set directly beforehand, or the casts fail.
     */
    public void clearListeners() {
        ((AtomicBoolean) this.state).set(true);
        ((WeakReference) this.cache).clear();
    }

    /**
     * Returns early until buildVocabView has stored the save button in state.
     */
    public void updateSaveButton() {
        TextView button = (TextView) this.state;
        if (button == null) {
            return;
        }
        VocabSelectionViewModel vocabularyViewModel = (VocabSelectionViewModel) ((kotlin.jvm.functions.Function0) this.label).invoke();
        int count = vocabularyViewModel.getSelectedCount();
        BaseSingleton saveState = (BaseSingleton) vocabularyViewModel.getSaveState().getValue();
        SaveIdle idle = SaveIdle.INSTANCE;
        // A null LiveData value counts as idle, so the button shows the count before the first
        // save state arrives.
        if (saveState == null) {
            saveState = idle;
        }
        boolean isIdle = saveState.equals(idle);
        float fullAlpha = 1.0F;
        boolean disabled = false;
        // Example: with 3 selected the button reads the save text with 3, enabled at full alpha;
        // with 0 it is disabled at half alpha.
        if (isIdle) {
            button.setText(button.getContext().getString(R.string.ielts_mini_save_n, Integer.valueOf(count)));
            button.setEnabled(count > 0 ? true : disabled);
            button.setAlpha(count <= 0 ? 0.5F : fullAlpha);
            return;
        }
        if (saveState.equals(ImportLoaded.INSTANCE)) {
            button.setEnabled(false);
            button.setAlpha(0.6F);
            return;
        }
        // Any save state other than the three handled ones throws NoWhenBranchMatchedException.
        if (!saveState.equals(DefaultWidgetHolder.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        button.setText(R.string.ielts_mini_saved);
        button.setEnabled(false);
        button.setAlpha(1.0F);
    }

    public void updateSelection(Set selectedWords) {
        // getContext is null once the fragment is detached, and then nothing is restyled.
        Context context = ((BaseIeltsPage) this.owner).getContext();
        if (context == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The map keys are the spellings kept by buildVocabView, and membership is tested with
        // exact string equality against the given set.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.cache).entrySet()) {
            String word = (String) entry.getKey();
            Pair views = (Pair) entry.getValue();
            boolean selected = selectedWords.contains(word);
            View checkFrame = (FrameLayout) views.getFirst();
            // Each call builds a new drawable per row. Example at density 2: a 12 px corner radius
            // and a 3 px stroke, filled and stroked in the brand colour when selected, or card
            // fill with the default border otherwise.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6 * density);
            int strokeColorRes = R.color.reading_brand_600;
            bg.setColor(context.getColor(selected ? R.color.reading_brand_600 : R.color.reading_surface_card));
            int strokeWidth = (int) (1.5F * density);
            if (!selected) {
                strokeColorRes = R.color.reading_border_default;
            }
            bg.setStroke(strokeWidth, context.getColor(strokeColorRes));
            checkFrame.setBackground(bg);
            ((ImageView) views.getSecond()).setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        TextView selectAllButton = (TextView) this.listener;
        if (selectAllButton != null) {
            // Shows select-all while fewer words are selected than there are unique words, and
            // deselect-all otherwise.
            selectAllButton.setText(selectedWords.size() < collectUniqueWords().size() ? R.string.ielts_mini_select_all : R.string.ielts_mini_deselect_all);
        }
        updateSaveButton();
    }

    /**
     * getViewLifecycleOwner throws while the fragment has no view, so call this only after the
     * view exists. Binding both observers to that owner removes them when the view is destroyed.
     */
    public void observeViewModel() {
        ((SavedWordsController) this.callback).observeViewModel();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = ((BaseIeltsPage) this.owner).getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        kotlin.jvm.functions.Function0 vocabularyViewModelProvider = (kotlin.jvm.functions.Function0) this.label;
        androidx.lifecycle.LiveData selectedWords = ((VocabSelectionViewModel) vocabularyViewModelProvider.invoke()).selectedWords;
        VocabularyLookupFunction onSelectionChanged = new VocabularyLookupFunction(this, 1);
        // Selection changes go to a VocabularyLookupFunction with case 1; save-state changes go to
        // one with case 2.
        selectedWords.observe(viewLifecycleOwner, onSelectionChanged::invoke);
        androidx.lifecycle.LiveData saveState = ((VocabSelectionViewModel) vocabularyViewModelProvider.invoke()).getSaveState();
        VocabularyLookupFunction onSaveStateChanged = new VocabularyLookupFunction(this, 2);
        saveState.observe(viewLifecycleOwner, onSaveStateChanged::invoke);
    }

    public View buildVocabView(List sections) {
        HashMap checkViews = (HashMap) this.cache;
        Fragment page = (BaseIeltsPage) this.owner;
        HashSet seenWords = new HashSet<>();
        // First pass: a word keeps only its first occurrence across all sections, compared
        // case-insensitively, and each section is rebuilt with its title, flag and source
        // unchanged.
        ArrayList dedupedSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (Section section : (List<Section>) sections) {
            Iterable words = section.items;
            ArrayList uniqueWords = new ArrayList<>();
            for (Object word : words) {
                String lower = ((IeltsVocabEntity) word).getWord().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                if (seenWords.add(lower)) {
                    uniqueWords.add(word);
                }
            }
            String title = section.title;
            boolean lookedUp = section.looked;
            Function1 source = section.source;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(source, "source");
            dedupedSections.add(new Section(title, uniqueWords, lookedUp, source));
        }
        // Sections emptied by that pass are dropped; primary is replaced even when the result is
        // empty, and then null is returned.
        ArrayList nonEmptySections = new ArrayList<>();
        for (Object o : dedupedSections) {
            if (!((Section) o).items.isEmpty()) {
                nonEmptySections.add(o);
            }
        }
        this.primary = nonEmptySections;
        if (nonEmptySections.isEmpty()) {
            return null;
        }
        Context context = page.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        VocabSelectionViewModel vocabularyViewModel = (VocabSelectionViewModel) ((kotlin.jvm.functions.Function0) this.label).invoke();
        // Hands the view model the same list that select-all and updateSelection later compare
        // against.
        vocabularyViewModel.setWords(collectUniqueWords());
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_ielts_result_vocab, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup container = (LinearLayout) view.findViewById(R.id.containerVocab);
        ((TextView) view.findViewById(R.id.tvVocabTitle)).setText(((Section) CollectionsKt.first((List) this.primary)).title);
        // Clearing first drops check views left from an earlier build. Keys stay unique because
        // repeated words were already removed.
        checkViews.clear();
        Iterator iterator = ((Iterable) this.primary).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, so this check guards the counter.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Section section = (Section) o;
            if (index > 0) {
                String title = section.title;
                TextView sectionHeader = new TextView(page.requireContext());
                String upper = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                sectionHeader.setText(upper);
                sectionHeader.setTextSize(10.5F);
                sectionHeader.setLetterSpacing(0.09F);
                sectionHeader.setTypeface(sectionHeader.getTypeface(), Typeface.BOLD);
                sectionHeader.setTextColor(sectionHeader.getContext().getColor(R.color.reading_text_tertiary));
                sectionHeader.setBackgroundColor(sectionHeader.getContext().getColor(R.color.reading_surface_page));
                float density = sectionHeader.getResources().getDisplayMetrics().density;
                int horizontalPadding = (int) (20 * density);
                int verticalPadding = (int) (9 * density);
                sectionHeader.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                container.addView(sectionHeader);
            }
            Iterator wordIterator = section.items.iterator();
            while (wordIterator.hasNext()) {
                String[] parts = new String[3];
                IeltsVocabEntity entry = (IeltsVocabEntity) wordIterator.next();
                View row = inflater.inflate(R.layout.item_ielts_result_word_row, container, false);
                ((TextView) row.findViewById(R.id.tvWord)).setText(entry.getWord());
                parts[0] = entry.getIpa();
                parts[1] = entry.getPos();
                parts[2] = entry.getVi();
                Iterable partList = CollectionsKt.listOf(parts);
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : partList) {
                    if (!StringsKt.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                // Joins the IPA, part of speech and translation with a middle dot, skipping blank
                // parts and never truncating, because the limit is -1. Example: IPA "/kaet/", part
                // of speech "noun" and a blank translation give "/kaet/ · noun".
                String meaning = CollectionsKt.joinToString(nonBlankParts, " \u00b7 ", "", "", -1, "...", null);
                TextView meaningView = (TextView) row.findViewById(R.id.tvMeaning);
                meaningView.setText(meaning);
                meaningView.setVisibility(StringsKt.isBlank(meaning) ? View.GONE : View.VISIBLE);
                ((TextView) row.findViewById(R.id.tvSource)).setText((CharSequence) section.source.invoke(entry));
                String word = entry.getWord();
                View checkFrame = row.findViewById(R.id.check);
                View checkIcon = row.findViewById(R.id.ivCheck);
                checkViews.put(word, new Pair(checkFrame, checkIcon));
                View rowView = row.findViewById(R.id.row);
                Intrinsics.checkNotNullExpressionValue(rowView, "findViewById(...)");
                // The lambda captures this entry, so each row toggles its own word in the view
                // model.
                ViewClickBinder2.setClickAction(rowView, () -> {
                    vocabularyViewModel.toggleWord(entry.getWord());
                    return Unit.INSTANCE;
                });
                container.addView(row);
            }
            index = nextIndex;
        }
        TextView selectAllButton = (TextView) view.findViewById(R.id.tvVocabSelectAll);
        Intrinsics.checkNotNull(selectAllButton);
        ViewClickBinder2.setClickAction(selectAllButton, () -> {
            // Selects every unique word unless all are selected already, then clears the selection.
            Set current = (Set) vocabularyViewModel.selectedWords.getValue();
            vocabularyViewModel.selectAll(collectUniqueWords(), current == null || current.size() < collectUniqueWords().size());
            return Unit.INSTANCE;
        });
        // The select-all and save buttons go into listener and state, where updateSelection and
        // updateSaveButton find them.
        this.listener = selectAllButton;
        TextView saveButton = (TextView) view.findViewById(R.id.btnVocabSave);
        Intrinsics.checkNotNull(saveButton);
        ViewClickBinder2.setClickAction(saveButton, () -> {
            ((SavedWordsController) this.callback).onSaveClick();
            return Unit.INSTANCE;
        });
        this.state = saveButton;
        Set selected = (Set) vocabularyViewModel.selectedWords.getValue();
        // Styles all rows once from the current selection, using an empty set when the LiveData
        // has no value yet.
        updateSelection(selected == null ? SetsKt.emptySet() : selected);
        return view;
    }

    public void setCount(int count) {
        // Stores a boxed Integer in primary, so getGroups and getCode would then fail their casts.
        this.primary = count;
    }

    public void setTitle(String languageVariant) {
        // Writes the cache slot, which getDescription reads back.
        this.cache = languageVariant;
    }

    /**
     * Lowercases the words of sections flagged looked and of the other sections into two sets. It
     * then counts the selected words, also lowercased, that appear only in the first set. No
     * selection gives "new". Example: selected a, b and c, where a is only in looked sections, b
     * is in both and c is only in others, gives count 1 of 3, so "both".
     */
    public String computeStatusLabel() {
        Object sections = this.primary;
        ArrayList lookedUpSections = new ArrayList<>();
        Iterator iterator = ((Iterable) sections).iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Section) element).looked) {
                lookedUpSections.add(element);
            }
        }
        ArrayList lookedUpWords = new ArrayList<>();
        for (Section section : (ArrayList<Section>) lookedUpSections) {
            Iterable words = section.items;
            ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
            for (IeltsVocabEntity item : (Iterable<IeltsVocabEntity>) words) {
                String lower = item.getWord().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                lowered.add(lower);
            }
            lookedUpWords.addAll(lowered);
        }
        Set lookedUpSet = CollectionsKt.toSet(lookedUpWords);
        Object sections2 = this.primary;
        ArrayList otherSections = new ArrayList<>();
        Iterator iterator2 = ((Iterable) sections2).iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            if (!((Section) element).looked) {
                otherSections.add(element);
            }
        }
        ArrayList otherWords = new ArrayList<>();
        for (Section section : (ArrayList<Section>) otherSections) {
            Iterable words = section.items;
            ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
            for (IeltsVocabEntity item : (Iterable<IeltsVocabEntity>) words) {
                String lower = item.getWord().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                lowered.add(lower);
            }
            otherWords.addAll(lowered);
        }
        Set otherSet = CollectionsKt.toSet(otherWords);
        List savedWords = ((VocabSelectionViewModel) ((kotlin.jvm.functions.Function0) this.label).invoke()).getSelectedWords();
        ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedWords, 10));
        for (String saved : (ArrayList<String>) savedWords) {
            String lower = saved.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            words.add(lower);
        }
        boolean empty = words.isEmpty();
        int count = 0;
        if (!empty) {
            for (String word : (ArrayList<String>) words) {
                // The ++count < 0 test only catches int overflow; normal counting continues.
                if (lookedUpSet.contains(word) && !otherSet.contains(word) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (count == 0) {
            return "new";
        }
        // Compared with the full selected list, duplicates included, so repeated entries can keep
        // this from matching.
        if (count == words.size()) {
            return "looked";
        }
        return "both";
    }

    /**
     * Example: reason 1 shows the processing text, 2 the load-error text, and anything else,
     * including 0, the unavailable text.
     */
    public void showError(int reason) {
        View stateView = (View) this.primary;
        if (stateView != null) {
            stateView.setVisibility(View.VISIBLE);
        }
        View skeleton = (LinearLayout) this.cache;
        if (skeleton != null) {
            skeleton.setVisibility(View.GONE);
        }
        View errorView = (View) this.listener;
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        TextView errorTitle = (TextView) this.state;
        if (errorTitle != null) {
            errorTitle.setText(reason != 1 ? reason != 2 ? R.string.video_subtitle_unavailable : R.string.video_sub_load_error
                    : R.string.video_sub_processing);
        }
        // Logs the value returned by the supplier held in owner, together with the mode string in
        // label, which both come from the activity constructor.
        CommonUtils.logPracticeEvent("video_subtitle_error", (String) ((kotlin.jvm.functions.Function0) this.owner).invoke(), (String) this.label, "action", "show");
    }

    /**
     * The argument is ignored and every slot stays null.
     */
    public ViewStateHolder(int i) {
    }
}
