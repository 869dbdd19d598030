/*
 * Builds a scrollable section from top to bottom: a centred title, an optional row of selectable
 * pills made from the suggestions, and a list of item rows with an empty message and a loading
 * spinner below it. The constructor assembles the view tree once and then calls renderItems.
 * renderItems rebuilds the rows and restyles the pills from items and selectedWord. Scrolling
 * calls maybeLoadMore, which sets isLoadingMore and invokes onLoadMore; setItems clears that flag
 * and renders again. updateVisibility derives the spinner and the empty text from items and
 * isLoadingMore.
 */
package unnamed;

import android.view.Gravity;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TutorSuggestionsView extends BaseSectionView {
    public final Object suggestions;
    /**
     * Holds pairs of a suggestion's id and its pill view, filled only in the constructor.
     * renderItems walks these pairs to mark the pill whose id equals selectedWord.
     */
    public final ArrayList chips;
    public final TextView emptyView;
    public final LinearLayout listContainer;
    public final FrameLayout loadingContainer;
    public final NestedScrollView scrollView;
    /**
     * Compared with each pill id in renderItems, so a new value shows only after the next
     * renderItems call.
     */
    public String selectedWord;
    /**
     * Invoked by maybeLoadMore near the bottom. Only setItems clears isLoadingMore, so until
     * setItems is called no further request fires and the spinner stays visible, even when this is
     * null.
     */
    public kotlin.jvm.functions.Function0 onLoadMore;
    public Function1 onItemClick;
    public Function1 onRetry;
    public boolean canLoadMore;
    public boolean isLoadingMore;
    /**
     * Starts as an empty list, so the first render shows the empty text. setItems replaces it with
     * the list to display.
     */
    public Object items;

    public TutorSuggestionsView(TutorTextFactory style, String selectedWord, java.util.List<ProgressLevel> suggestions) {
        super(style, 0, 10);
        Intrinsics.checkNotNullParameter(style, "style");
        this.suggestions = suggestions;
        this.selectedWord = selectedWord;
        this.items = CollectionsKt.emptyList();
        this.chips = new ArrayList<>();
        final LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.listContainer = linearLayout;
        String emptyText = this.context.getString(R.string.tutor_suggestions_empty);
        Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
        TextView emptyView = TutorTextFactory.createTextView(style, emptyText, 14.0f, null, R.color.tutor_text_secondary, null, false, 52);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.emptyView = emptyView;
        ProgressBar progressBar = new ProgressBar(this.context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(style.context.getColor(R.color.tutor_brand_blue)));
        final FrameLayout frameLayout = new FrameLayout(this.context);
        // 24dp spinner, centred inside the loading strip.
        frameLayout.addView(progressBar, new FrameLayout.LayoutParams(style.dpToPx(24), style.dpToPx(24), Gravity.CENTER));
        frameLayout.setPadding(0, style.dpToPx(8), 0, style.dpToPx(8));
        this.loadingContainer = frameLayout;
        final NestedScrollView nestedScrollView = new NestedScrollView(this.context);
        nestedScrollView.setVerticalScrollBarEnabled(false);
        nestedScrollView.setFillViewport(false);
        nestedScrollView.setMinimumHeight(style.dpToPx(200));
        // Every scroll change re-checks the distance to the bottom. The guards in maybeLoadMore
        // stop this from requesting more than one page at a time.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> this.maybeLoadMore());
        this.scrollView = nestedScrollView;
        String title = this.context.getString(R.string.tutor_suggestions_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        TextView titleView = TutorTextFactory.createTextView(style, title, 17.0f, FontWeight.BOLD, 0, null, false, 56);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        titleView.setPaddingRelative(style.dpToPx(16), style.dpToPx(12), style.dpToPx(16), style.dpToPx(8));
        // The title is added to the container first, so it sits above the pills and the scroll
        // area.
        this.container.addView(titleView, rowParams(0));
        // With no suggestions, the pill row and its scroller are left out and chips stays empty,
        // so renderItems restyles nothing.
        if (!suggestions.isEmpty()) {
            final LinearLayout chipRow = new LinearLayout(this.context);
            chipRow.setOrientation(LinearLayout.HORIZONTAL);
            chipRow.setPaddingRelative(style.dpToPx(16), style.dpToPx(4), style.dpToPx(16), style.dpToPx(8));
            for (final ProgressLevel progressLevel : suggestions) {
                TextView pillText = TutorTextFactory.createTextView(this.style, progressLevel.title, 13.0f, FontWeight.SEMIBOLD, 0, null, false, 56);
                pillText.setGravity(Gravity.CENTER);
                pillText.setMaxLines(1);
                pillText.setPaddingRelative(style.dpToPx(14), 0, style.dpToPx(14), 0);
                pillText.setClickable(true);
                pillText.setFocusable(true);
                // The handler gets code 14, this view and the suggestion's id, the same id that is
                // stored with the pill in chips.
                pillText.setOnClickListener(new ClickActionHandler(14, this, progressLevel.id));
                this.chips.add(new Pair(progressLevel.id, pillText));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, style.dpToPx(32));
                // Only pills after the first get an 8dp start margin, so three pills have two
                // gaps.
                if (chipRow.getChildCount() > 0) {
                    layoutParams.setMarginStart(style.dpToPx(8));
                }
                chipRow.addView(pillText, layoutParams);
            }
            // The row goes inside a horizontal scroller so a long set of pills can scroll
            // sideways. The scroller takes no focus and shows no scroll bar or overscroll effect.
            final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this.context);
            horizontalScrollView.setFocusable(false);
            horizontalScrollView.setDefaultFocusHighlightEnabled(false);
            horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            horizontalScrollView.addView(chipRow);
            this.container.addView(horizontalScrollView, rowParams(0));
        }
        // The scroll view holds one column: the rows, then the empty text, then the spinner strip.
        // maybeLoadMore measures this column as the scroll view's child 0.
        final LinearLayout content = new LinearLayout(this.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPaddingRelative(style.dpToPx(16), style.dpToPx(4), style.dpToPx(16), style.dpToPx(8));
        content.addView(this.listContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyParams.topMargin = style.dpToPx(8);
        content.addView(this.emptyView, emptyParams);
        content.addView(this.loadingContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.scrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.container.addView(this.scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.container.addOnLayoutChangeListener(new LayoutChangeListener(this, 8));
        // The first render runs with the empty items list, so the empty text shows and the pill
        // matching the constructor's selectedWord is highlighted from the start.
        renderItems();
    }

    /**
     * Discards all earlier rows and rebuilds one row per item. It then restyles every pill against
     * selectedWord, refreshes visibility and posts a follow-up task to the container.
     */
    public final void renderItems() {
        ViewGroup viewGroup = this.listContainer;
        // Because the list is cleared first, getChildCount below counts only rows made in this
        // pass, which is what leaves the first row without a top margin.
        viewGroup.removeAllViews();
        for (final ContentItem contentItem : (Iterable<ContentItem>) this.items) {
            final LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setBackground(TutorTextFactory.roundedBackground(this.style, R.color.tutor_screen, 12.0f, null));
            linearLayout.setPadding(this.style.dpToPx(10), this.style.dpToPx(10), this.style.dpToPx(10), this.style.dpToPx(10));
            linearLayout.setClickable(true);
            linearLayout.setFocusable(true);
            linearLayout.setOnClickListener(new ClickActionHandler(15, this, contentItem));
            Number number = contentItem.icon;
            // An item without an icon gets no icon tile, so its text starts at the row's padding
            // edge.
            if (number != null) {
                final int iconRes = number.intValue();
                final FrameLayout frameLayout = new FrameLayout(this.context);
                frameLayout.setBackground(TutorTextFactory.roundedBackground(this.style, contentItem.iconBackground, 10.0f, null));
                final ImageView imageView = new ImageView(frameLayout.getContext());
                imageView.setImageResource(iconRes);
                imageView.setImageTintList(ColorStateList.valueOf(this.style.context.getColor(contentItem.iconTint)));
                // The icon is hidden from accessibility; the row's content description
                // carries the text instead.
                imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                frameLayout.addView(imageView, new FrameLayout.LayoutParams(this.style.dpToPx(20), this.style.dpToPx(20), Gravity.CENTER));
                // The 20dp icon sits centred in a 40dp rounded tile, with a 12dp gap before the
                // text.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.style.dpToPx(40), this.style.dpToPx(40));
                layoutParams.setMarginEnd(this.style.dpToPx(12));
                linearLayout.addView(frameLayout, layoutParams);
            }
            final ViewGroup textColumn = ViewFactory.createColumn(1, this.context);
            textColumn.addView(TutorTextFactory.createTextView(this.style, contentItem.title, 15.0f, FontWeight.SEMIBOLD, 0, null, false, 56), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Subtitle joins the trimmed, non-empty topic and level; null when both are blank.
            Iterable parts = CollectionsKt.listOf(new String[]{contentItem.topic, contentItem.level});
            ArrayList list = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String trimmed;
                if (part == null || (trimmed = StringsKt.trim(part).toString()) == null || trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    list.add(trimmed);
                }
            }
            // For example, topic " Grammar " with an empty level leaves one part, so the subtitle
            // is "Grammar". When topic and level are both blank, the list becomes null and no
            // subtitle view is added.
            if (list.isEmpty()) {
                list = null;
            }
            final String subtitle;
            if (list != null) {
                subtitle = CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null);
            } else {
                subtitle = null;
            }
            if (subtitle != null) {
                final TextView textView = TutorTextFactory.createTextView(this.style, subtitle, 12.0f, null, R.color.tutor_text_secondary, null, false, 52);
                final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.topMargin = this.style.dpToPx(2);
                textColumn.addView(textView, layoutParams2);
            }
            // With zero width and weight 1, the text column takes the space the icon tile and
            // chevron leave, which keeps the chevron at the row's end.
            final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams3.setMarginEnd(this.style.dpToPx(12));
            linearLayout.addView(textColumn, layoutParams3);
            final ImageView imageView2 = new ImageView(this.context);
            imageView2.setImageResource(R.drawable.ic_tutor_chevron_right);
            imageView2.setImageTintList(ColorStateList.valueOf(this.style.context.getColor(R.color.tutor_text_secondary)));
            // Layout direction 1 is right-to-left. In that direction the chevron is flipped
            // horizontally.
            if (imageView2.getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
                imageView2.setScaleX(-1.0f);
            }
            imageView2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            linearLayout.addView(imageView2, new LinearLayout.LayoutParams(this.style.dpToPx(18), this.style.dpToPx(18)));
            // The row's description is the title and subtitle joined by a comma and space, for
            // example "Past tense, Grammar". A null subtitle leaves just the title.
            linearLayout.setContentDescription(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{contentItem.title, subtitle}), ", ", "", "", -1, "...", null));
            final LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (viewGroup.getChildCount() > 0) {
                layoutParams4.topMargin = this.style.dpToPx(8);
            }
            viewGroup.addView(linearLayout, layoutParams4);
        }
        for (final Pair intPair : (ArrayList<Pair>) this.chips) {
            String s = (String) intPair.getFirst();
            final TextView textView2 = (TextView) intPair.getSecond();
            // A pill is selected when its id equals selectedWord, and null counts as equal to
            // null. For example, with selectedWord "travel" only the travel pill gets the blue
            // fill and stroke, white text and the selected state; the other pills get the surface
            // fill, the outline stroke and the pill text colour.
            final boolean selected = Intrinsics.areEqual(s, this.selectedWord);
            final int backgroundColor = selected ? R.color.tutor_brand_blue : R.color.tutor_surface;
            final int strokeColor = selected ? R.color.tutor_brand_blue : R.color.tutor_outline;
            textView2.setBackground(TutorTextFactory.roundedBackground(this.style, backgroundColor, 16.0f, strokeColor));
            final int textColor = selected ? R.color.white : R.color.tutor_pill_text;
            textView2.setTextColor(this.style.context.getColor(textColor));
            textView2.setSelected(selected);
        }
        // Visibility is refreshed after the rows are built, so the empty text matches the list
        // just rendered.
        this.updateVisibility();
        final TaggedRunnable taggedRunnable = new TaggedRunnable(this, 10);
        // Posting the task means it runs later on the UI thread's message queue instead of inside
        // this call.
        this.container.post(taggedRunnable);
    }

    /**
     * The spinner shows only while a page is loading. The empty text
     * shows only when there are no items and nothing is loading.
     */
    public final void updateVisibility() {
        int loadingVisibility;
        if (this.isLoadingMore) {
            loadingVisibility = View.VISIBLE;
        } else {
            loadingVisibility = View.GONE;
        }
        this.loadingContainer.setVisibility(loadingVisibility);
        int visibility;
        // items is read as a List here. setItems stores an ArrayList, and the starting value is an
        // empty list.
        if (((List) this.items).isEmpty() && !this.isLoadingMore) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.emptyView.setVisibility(visibility);
    }

    // Requests the next page once the scroll position is within 120dp of the bottom.
    public final void maybeLoadMore() {
        // The column built in the constructor is child 0. With no child there is nothing to
        // measure, and no request is made.
        final View child = this.scrollView.getChildAt(0);
        if (child != null) {
            final int height = child.getHeight();
            final int height2 = this.scrollView.getHeight();
            final int scrollY = this.scrollView.getScrollY();
            final boolean canLoadMore = this.canLoadMore;
            final boolean isLoadingMore = this.isLoadingMore;
            final int dpToPx = this.style.dpToPx(120);
            // Example: with a 2000px column, an 800px viewport and 120dp coming to 240px, the
            // request fires once scrollY reaches 960, because 960 + 800 >= 2000 - 240. A viewport
            // height of zero, as before the first layout, never fires.
            if (canLoadMore && !isLoadingMore && height2 > 0 && scrollY + height2 >= height - dpToPx) {
                // The flag is set and the spinner shown before the callback. So a callback that
                // calls setItems at once still leaves the scroll position unchanged.
                this.isLoadingMore = true;
                this.updateVisibility();
                final Object o = this.onLoadMore;
                if (o != null) {
                    ((kotlin.jvm.functions.Function0)o).invoke();
                }
            }
        }
    }

    /**
     * Replaces the whole list rather than appending, clears the loading flag and, unless a next
     * page was being loaded, jumps back to the top before re-rendering.
     */
    public final void setItems(final ArrayList items, final boolean canLoadMore) {
        // This value is read before the flag is cleared. True marks the call as the answer to a
        // load-more request.
        final boolean wasLoadingMore = this.isLoadingMore;
        this.items = items;
        this.canLoadMore = canLoadMore;
        this.isLoadingMore = false;
        // A list set with no request pending scrolls back to the top. A page requested by
        // maybeLoadMore arrives with the flag true and keeps the current position.
        if (!wasLoadingMore) {
            this.scrollView.scrollTo(0, 0);
        }
        this.renderItems();
    }
}
