/*
 * Renders one row of a shadowing-practice list by rebuilding the holder's FrameLayout, choosing a
 * view tree from the runtime type of the bound item's row. bind stores the item, refreshes
 * visibleKeys from the adapter's card factory, clears the container, and then primes that factory
 * with the item id, the adapter's default persona and a content width before any view is built.
 * Each branch then uses the factory's helpers to build bubbles, chip groups, a label table or
 * button rows, and the click handlers it attaches are constructed with that same factory. Every
 * bind ends by adding exactly one content view to the emptied container, so binding a recycled
 * holder fully replaces what it showed before.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no views of its own beyond the container; everything inside it is recreated on each bind
 * from the item and from state read off the adapter at that moment, so nothing from an earlier
 * bind survives except the fields below.
 */
public final class ShadowingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed to super as the item view; after bind it has a single child, the content chosen for
     * the current row.
     */
    public final FrameLayout container;
    /**
     * Set at the start of bind; it stays null until the first bind.
     */
    public ShadowingItem item;
    /**
     * Read during bind for its callback (the card factory), its defaultTheme persona and its
     * recyclerView width; none of these are cached on the holder.
     */
    public final ItemListAdapter host;
    /**
     * Replaced on every bind with the factory's collectMatchingWords result for the bound row; the
     * empty set from the constructor means reads before the first bind see no keys.
     */
    public Set visibleKeys;

    public ShadowingViewHolder(ItemListAdapter host, FrameLayout container) {
        super(container);
        this.host = host;
        this.container = container;
        this.visibleKeys = SetsKt.emptySet();
    }

    /**
     * Builds the content for one item: record state, clear the container, configure the shared
     * factory, pick a branch by row type, then attach the one resulting view.
     */
    public final void bind(ShadowingItem item) {
        int width;
        View content;
        // Throws before any field or view is touched, so a null item leaves the previous content
        // in place.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        ItemListAdapter itemListAdapter = this.host;
        ShadowingCardFactory shadowingCardFactory = itemListAdapter.callback;
        MenuActionHandler2 row = item.row;
        // visibleKeys is computed from the row before the container is cleared, so it reflects the
        // new item even if a later branch throws.
        this.visibleKeys = shadowingCardFactory.collectMatchingWords(row);
        FrameLayout frameLayout = this.container;
        // Recycled holders still hold the previous row's views; without this every bind would
        // stack another child on top.
        frameLayout.removeAllViews();
        TutorPersona tutorPersona = itemListAdapter.defaultTheme;
        // The adapter may not have a RecyclerView yet, and an unmeasured one reports 0 width; both
        // cases leave width at 0 for the fallback below.
        View recyclerView = itemListAdapter.recyclerView;
        if (recyclerView != null) {
            width = recyclerView.getWidth();
        } else {
            width = 0;
        }
        TutorTextFactory tutorTextFactory = shadowingCardFactory.style;
        Context context = shadowingCardFactory.context;
        Intrinsics.checkNotNullParameter(tutorPersona, "persona");
        // currentText must be set before building, because the translate and review listeners in
        // the Attempt branch capture the factory's currentText value at construction, so they
        // receive this item's id.
        shadowingCardFactory.currentText = item.id;
        // Computed once here and reused as the branch test for playback rows further down.
        boolean isPlaybackDone = row instanceof PlaybackDoneEvent;
        if (!isPlaybackDone) {
            shadowingCardFactory.collectMatchingWords(row).isEmpty();
        }
        // The persona is stored on the factory rather than passed through, so every helper called
        // below sees this bind's persona.
        shadowingCardFactory.avatarStyle = tutorPersona;
        // Falls back to the display width when no positive width is known; for example an
        // unmeasured list on a 1080-px wide display gives contentWidth 1080.
        shadowingCardFactory.contentWidth = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        // Message rows: a width-capped bubble holding one view per line, optionally followed by a
        // menu button group, stacked in a vertical column.
        if (row instanceof SentenceListEvent) {
            TutorMessage tutorMessage = ((SentenceListEvent) row).message;
            LinearLayout column = ViewFactory.createVerticalLayout(1, context);
            MaxWidthLinearLayout maxWidthLinearLayout = new MaxWidthLinearLayout(context);
            maxWidthLinearLayout.setOrientation(1);
            // The bubble is capped 100 dp narrower than the content width; with contentWidth 1080
            // and a density of 3, the cap is 1080 - 300 = 780 px.
            maxWidthLinearLayout.setMaxWidthPx(shadowingCardFactory.contentWidth - tutorTextFactory.dpToPx(100));
            // Matches are looked up for a new event wrapping the same message, and a non-empty
            // result selects the other variant of the bubble background.
            SentenceListEvent sentenceListEvent = new SentenceListEvent(tutorMessage);
            List menuSpecs = tutorMessage.menuSpecs;
            boolean hasMatches = !shadowingCardFactory.collectMatchingWords(sentenceListEvent).isEmpty();
            maxWidthLinearLayout.setBackground(DrawableFactory.createBubbleBackground(tutorTextFactory, true, hasMatches, shadowingCardFactory.isRtl()));
            maxWidthLinearLayout.setPaddingRelative(tutorTextFactory.dpToPx(16.0f), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16.0f), tutorTextFactory.dpToPx(12));
            Iterator lineIterator = tutorMessage.lines.iterator();
            int lineIndex = 0;
            while (lineIterator.hasNext()) {
                Object next = lineIterator.next();
                int nextLineIndex = lineIndex + 1;
                // The index can only be negative after the int counter wraps past
                // Integer.MAX_VALUE, in which case Kotlin's overflow error is thrown instead of
                // continuing.
                if (lineIndex >= 0) {
                    Item line = (Item) next;
                    View lineView = shadowingCardFactory.lineViews.createLineView(tutorMessage, line);
                    // Each line spans the bubble's full width (MATCH_PARENT) and takes its own
                    // height (WRAP_CONTENT).
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, -2);
                    if (lineIndex > 0) {
                        lineParams.topMargin = tutorTextFactory.dpToPx(10);
                    }
                    maxWidthLinearLayout.addView(lineView, lineParams);
                    lineIndex = nextLineIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // The bubble wraps its content in both directions, so short messages give narrow
            // bubbles up to the max-width cap.
            column.addView(maxWidthLinearLayout, new LinearLayout.LayoutParams(-2, -2));
            // The menu is built only when the message asks for it and has at least one spec;
            // otherwise the column holds just the bubble.
            if (tutorMessage.showMenu && !menuSpecs.isEmpty()) {
                // Capacity comes from the spec collection's size, with 10 used only when the size
                // is unknown.
                ArrayList menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(menuSpecs, 10));
                Iterator specIterator = menuSpecs.iterator();
                while (specIterator.hasNext()) {
                    menuItems.add(TutorMenuUtils.buildMenuItem(context, (MenuSpec) specIterator.next(), tutorMessage.menuState));
                }
                ViewGroup itemGroup = TutorMenuUtils.buildItemGroup(tutorTextFactory, menuItems, ItemGroupSize.WRAP, new SwitchLambda3(12, shadowingCardFactory, tutorMessage));
                // Children of the built group are matched to specs by position, so this relies on
                // buildItemGroup adding one child per menu item in spec order; the child at the
                // position of MarkerSingleton.FIRST receives the shd_btn_retry_failed id.
                int specIndex = 0;
                for (Object spec : menuSpecs) {
                    int nextSpecIndex = specIndex + 1;
                    if (specIndex >= 0) {
                        if (Intrinsics.areEqual((MenuSpec) spec, MarkerSingleton.FIRST)) {
                            View childAt = itemGroup.getChildAt(specIndex);
                            // getChildAt returns null for an index past the group's last child, so
                            // a shorter group simply skips the id assignment.
                            if (childAt != null) {
                                childAt.setId(R.id.shd_btn_retry_failed);
                            }
                        }
                        specIndex = nextSpecIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                LinearLayout.LayoutParams itemGroupParams = new LinearLayout.LayoutParams(-2, -2);
                // A 10 dp gap separates the menu from the bubble above it.
                itemGroupParams.topMargin = tutorTextFactory.dpToPx(10);
                column.addView(itemGroup, itemGroupParams);
            }
            content = shadowingCardFactory.wrapWithoutTranslation(column, 48);
        } else if (row instanceof SpeechRecognizedEvent) {
            // Intro rows: one line card, and when showSteps is set, a titled list of three
            // icon-and-text steps inside the same bubble.
            ShadowingIntro shadowingIntro = ((SpeechRecognizedEvent) row).intro;
            LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, false, null, null, null, 14);
            TutorLineBlock tutorLineBlock = shadowingIntro.line;
            FontWeight fontWeight = FontWeight.REGULAR;
            // The provider is invoked on every bind, so a change in the show-text setting applies
            // to rows as they are next bound.
            boolean showText = ((Boolean) shadowingCardFactory.showTextProvider.invoke()).booleanValue();
            shadowingCardFactory.addChildWithMargin(bubble, ShadowingCardFactory.buildLineCard(shadowingCardFactory, tutorLineBlock, 14.0f, null, false, false, showText, 56), 0, -1);
            if (shadowingIntro.showSteps) {
                String stepsTitle = context.getString(R.string.tutor_shadowing_intro_steps_title);
                Intrinsics.checkNotNullExpressionValue(stepsTitle, "getString(...)");
                TextView stepsTitleView = shadowingCardFactory.createTextView(stepsTitle, 14.0f, FontWeight.SEMIBOLD, R.color.tutor_text_primary, 1.5f);
                shadowingCardFactory.addChildWithMargin(bubble, stepsTitleView, 8, -1);
                // The steps are a fixed list of three icon/string resource pairs, shown in this
                // order.
                List steps = ArraysKt.asList(new Pair[]{new Pair(Integer.valueOf(R.drawable.ic_tutor_speaker), Integer.valueOf(R.string.tutor_shadowing_intro_step1)), new Pair(Integer.valueOf(R.drawable.ic_tutor_mic), Integer.valueOf(R.string.tutor_shadowing_intro_step2)), new Pair(Integer.valueOf(R.drawable.ic_tutor_sparkles_step), Integer.valueOf(R.string.tutor_shadowing_intro_step3))});
                LinearLayout stepColumn = ViewFactory.createVerticalLayout(1, context);
                Iterator stepIterator = steps.iterator();
                while (stepIterator.hasNext()) {
                    Pair step = (Pair) stepIterator.next();
                    int iconRes = ((Number) step.getFirst()).intValue();
                    int textRes = ((Number) step.getSecond()).intValue();
                    LinearLayout stepRow = HashUtils2.createLinearLayout(context, 0, 16);
                    // Each step gets a 28 dp icon badge, matching the 28 dp square layout params
                    // on the next line.
                    FrameLayout iconBadge = shadowingCardFactory.createIconBadge(Integer.valueOf(iconRes), 15, R.color.tutor_brand_blue, R.color.tutor_screen, 28, true);
                    stepRow.addView(iconBadge, new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(28.0f), tutorTextFactory.dpToPx(28.0f)));
                    String stepText = context.getString(textRes);
                    Intrinsics.checkNotNullExpressionValue(stepText, "getString(...)");
                    TextView stepTextView = shadowingCardFactory.createTextView(stepText, 14.0f, FontWeight.REGULAR, R.color.tutor_text_primary, 1.5f);
                    // Width 0 with weight 1 lets the step text take all width left after the badge
                    // and its 10 dp start margin, so long text wraps instead of pushing past the
                    // row.
                    LinearLayout.LayoutParams stepTextParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    stepTextParams.setMarginStart(tutorTextFactory.dpToPx(10));
                    stepRow.addView(stepTextView, stepTextParams);
                    shadowingCardFactory.addChildWithMargin(stepColumn, stepRow, 8, -1);
                }
                shadowingCardFactory.addChildWithMargin(bubble, stepColumn, 8, -1);
            }
            content = shadowingCardFactory.wrapWithoutTranslation(bubble, 48);
        } else if (row instanceof TutorTextItem) {
            TutorLineBlock tutorLineBlock = ((TutorTextItem) row).line;
            LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, false, null, null, new int[]{10, 14, 10, 14}, 6);
            FontWeight fontWeight = FontWeight.REGULAR;
            boolean showText = ((Boolean) shadowingCardFactory.showTextProvider.invoke()).booleanValue();
            shadowingCardFactory.addChildWithMargin(bubble, ShadowingCardFactory.buildLineCard(shadowingCardFactory, tutorLineBlock, 14.0f, null, false, false, showText, 56), 0, -1);
            content = shadowingCardFactory.wrapWithoutTranslation(bubble, 48);
        } else if (row instanceof TitleEvent) {
            String text = ((TitleEvent) row).text;
            LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, true, Integer.valueOf(R.color.tutor_brand_blue), null, new int[]{10, 14, 10, 14}, 4);
            shadowingCardFactory.addChildWithMargin(bubble, shadowingCardFactory.createTextView(text, 14.0f, FontWeight.REGULAR, R.color.white, null), 0, -2);
            content = shadowingCardFactory.wrapWithProgressOffset(bubble, null);
        } else if (row instanceof RecentValue) {
            RecentPayload recentPayload = ((RecentValue) row).recent;
            ShadowingRecent shadowingRecent = recentPayload.recent;
            String subtitle = recentPayload.subtitle;
            LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, false, null, null, new int[]{12, 12, 12, 12}, 6);
            TutorLineBlock tutorLineBlock = recentPayload.line;
            TranslationState translationState = recentPayload.translation;
            shadowingCardFactory.addChildWithMargin(bubble, shadowingCardFactory.createLineText(tutorLineBlock, translationState), 0, -1);
            String title = shadowingRecent.getTitle();
            // Title (translated when a TranslationState exists) and level form the heading; parts
            // of length 0 are dropped before joining, so title "Cafe" with level "A2" gives "Cafe
            // · A2", while an empty level gives just "Cafe".
            List titleParts = ArrayUtils.isBlankList(new String[]{translationState != null ? translationState.translate(title) : title, shadowingRecent.getLevel()});
            ArrayList nonEmptyTitleParts = new ArrayList();
            for (Object part : (ArrayList) titleParts) {
                if (((String) part).length() > 0) {
                    nonEmptyTitleParts.add(part);
                }
            }
            // A limit of -1 means no truncation, so the "..." argument never appears in the
            // result.
            String heading = CollectionsKt.joinToString(nonEmptyTitleParts, " · ", "", "", -1, "...", null);
            LinearLayout card = new LinearLayout(context);
            // A fixed id is set here and on other interactive views, so views from different rows
            // of the same kind share an id.
            card.setId(R.id.shd_recent_card);
            card.setOrientation(0);
            card.setGravity(16);
            card.setBackground(DrawableFactory.createRoundedBackground(tutorTextFactory, R.color.tutor_screen, 12.0f, null));
            card.setPaddingRelative(tutorTextFactory.dpToPx(12.0f), tutorTextFactory.dpToPx(10.0f), tutorTextFactory.dpToPx(10.0f), tutorTextFactory.dpToPx(10.0f));
            card.setClickable(true);
            card.setFocusable(true);
            // The accessibility description repeats the heading and adds the translated subtitle,
            // again skipping empty parts, joined with ", ".
            Iterable descriptionParts = ArraysKt.asList(new String[]{heading, translationState != null ? translationState.translate(subtitle) : subtitle});
            ArrayList nonEmptyDescriptionParts = new ArrayList();
            for (Object part : descriptionParts) {
                if (((String) part).length() > 0) {
                    nonEmptyDescriptionParts.add(part);
                }
            }
            card.setContentDescription(CollectionsKt.joinToString(nonEmptyDescriptionParts, ", ", "", "", -1, "...", null));
            card.setOnClickListener(new ActionClickListener10(shadowingCardFactory, 22));
            LinearLayout textColumn = new LinearLayout(context);
            textColumn.setOrientation(1);
            FontWeight fontWeight = FontWeight.SEMIBOLD;
            shadowingCardFactory.addChildWithMargin(textColumn, shadowingCardFactory.createTextView(heading, 15.0f, fontWeight, R.color.tutor_text_primary, null), 0, -1);
            shadowingCardFactory.addChildWithMargin(textColumn, shadowingCardFactory.createTextView(translationState != null ? translationState.translate(subtitle) : subtitle, 12.0f, FontWeight.REGULAR, R.color.tutor_text_secondary, null), 2, -1);
            // Width 0 with weight 1 lets the text column fill the space left of the 18 dp chevron,
            // and the 12 dp end margin keeps them apart.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            textParams.setMarginEnd(tutorTextFactory.dpToPx(12.0f));
            card.addView(textColumn, textParams);
            ImageView chevron = new ImageView(context);
            chevron.setImageResource(R.drawable.ic_tutor_chevron_right);
            chevron.setImageTintList(ColorStateList.valueOf(tutorTextFactory.context.getColor(R.color.tutor_text_secondary)));
            // Mirroring the chevron horizontally makes it point toward the reading end in
            // right-to-left layouts.
            if (shadowingCardFactory.isRtl()) {
                chevron.setScaleX(-1.0f);
            }
            // The chevron is excluded from accessibility; the card's own content description
            // carries the spoken text.
            chevron.setImportantForAccessibility(2);
            card.addView(chevron, new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(18.0f), tutorTextFactory.dpToPx(18.0f)));
            shadowingCardFactory.addChildWithMargin(bubble, card, 10, -1);
            content = shadowingCardFactory.wrapWithTranslation(bubble, translationState, 48);
        } else if (row instanceof SuggestionsEvent) {
            SuggestionList suggestionList = ((SuggestionsEvent) row).suggestions;
            String moreText = context.getString(R.string.tutor_shadowing_more_suggestions);
            Intrinsics.checkNotNullExpressionValue(moreText, "getString(...)");
            // The more button is created disabled while the suggestion list is loading.
            List actionButtons = CollectionsKt.listOf(AppUtilsKt.createActionButton(tutorTextFactory, moreText, ButtonKind.MORE, R.id.shd_btn_more_suggestions, !suggestionList.loading, new IndexedActionRunnable(shadowingCardFactory, 0)));
            LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, false, null, null, new int[]{12, 12, 12, 12}, 6);
            TutorLineBlock lead = suggestionList.lead;
            Map topicNames = suggestionList.topicNames;
            TranslationState translationState = suggestionList.translation;
            TextView leadView;
            // With no lead block, a fixed string resource is shown instead, with 2 dp of
            // horizontal padding added only in this fallback.
            if (lead != null) {
                leadView = shadowingCardFactory.createLineText(lead, translationState);
            } else {
                String leadText = context.getString(R.string.tutor_shd_entry_lead);
                Intrinsics.checkNotNullExpressionValue(leadText, "getString(...)");
                leadView = shadowingCardFactory.createTextView(leadText, 14.0f, FontWeight.REGULAR, R.color.tutor_text_primary, 1.5f);
                leadView.setPaddingRelative(tutorTextFactory.dpToPx(2.0f), 0, tutorTextFactory.dpToPx(2.0f), 0);
            }
            shadowingCardFactory.addChildWithMargin(bubble, leadView, 0, -1);
            LinearLayout suggestionColumn = ViewFactory.createVerticalLayout(1, context);
            Iterator suggestionIterator = suggestionList.suggestions.iterator();
            while (suggestionIterator.hasNext()) {
                ShadowingSuggestion suggestion = (ShadowingSuggestion) suggestionIterator.next();
                // Colors come from the raw topic key; the background and foreground values are
                // passed to the row's icon badge below.
                Pair topicColors = TutorUi.topicColors(suggestion.getTopic());
                int backgroundColor = ((Number) topicColors.getFirst()).intValue();
                int foregroundColor = ((Number) topicColors.getSecond()).intValue();
                LinearLayout suggestionRow = new LinearLayout(context);
                suggestionRow.setId(R.id.shd_suggestion);
                suggestionRow.setOrientation(0);
                suggestionRow.setGravity(16);
                suggestionRow.setBackground(DrawableFactory.createRoundedBackground(tutorTextFactory, R.color.tutor_screen, 12.0f, null));
                suggestionRow.setPadding(tutorTextFactory.dpToPx(10.0f), tutorTextFactory.dpToPx(10.0f), tutorTextFactory.dpToPx(10.0f), tutorTextFactory.dpToPx(10.0f));
                // The topic key is replaced by its display name when topicNames has one, then
                // translated; a null topic stays null, so the description and label then carry
                // only what topicLevelLabel makes from the level.
                String topic = suggestion.getTopic();
                if (topic != null) {
                    String topicName = (String) topicNames.get(topic);
                    if (topicName != null) {
                        topic = topicName;
                    }
                    if (translationState != null) {
                        topic = translationState.translate(topic);
                    }
                } else {
                    topic = null;
                }
                String title = suggestion.getTitle();
                if (translationState != null) {
                    title = translationState.translate(title);
                }
                // The content description combines the translated title and the topic/level label,
                // passed through ArrayUtils.isBlankList before joining with ", ".
                suggestionRow.setContentDescription(CollectionsKt.joinToString(ArrayUtils.isBlankList(new String[]{title, LabelUtils.topicLevelLabel(topic, suggestion.getLevel())}), ", ", "", "", -1, "...", null));
                suggestionRow.setClickable(true);
                suggestionRow.setFocusable(true);
                String lessonId = suggestion.getLessonId();
                // The click handler is built with this suggestion's lesson id.
                suggestionRow.setOnClickListener(new ClickActionHandler(4, shadowingCardFactory, lessonId));
                Integer topicIcon = TutorUi.topicIconRes(suggestion.getTopic());
                suggestionRow.addView(shadowingCardFactory.createIconBadge(topicIcon, 20, foregroundColor, backgroundColor, 40, false));
                LinearLayout textColumn = new LinearLayout(context);
                textColumn.setOrientation(1);
                String titleText = suggestion.getTitle();
                if (translationState != null) {
                    titleText = translationState.translate(titleText);
                }
                FontWeight fontWeight = FontWeight.SEMIBOLD;
                shadowingCardFactory.addChildWithMargin(textColumn, shadowingCardFactory.createTextView(titleText, 15.0f, fontWeight, R.color.tutor_text_primary, null), 0, -1);
                // Repeats the name lookup and translation from above for the visible label; the
                // two blocks must stay in step or the spoken description would differ from the
                // shown text.
                String topicText = suggestion.getTopic();
                String shownTopic;
                if (topicText != null) {
                    String topicName = (String) topicNames.get(topicText);
                    if (topicName != null) {
                        topicText = topicName;
                    }
                    if (translationState != null) {
                        topicText = translationState.translate(topicText);
                    }
                    shownTopic = topicText;
                } else {
                    shownTopic = null;
                }
                String topicLevel = LabelUtils.topicLevelLabel(shownTopic, suggestion.getLevel());
                // The secondary text line is added only when topicLevelLabel returns a value.
                if (topicLevel != null) {
                    shadowingCardFactory.addChildWithMargin(textColumn, shadowingCardFactory.createTextView(topicLevel, 12.0f, FontWeight.REGULAR, R.color.tutor_text_secondary, null), 2, -1);
                }
                // Weight 1 with width 0 makes the text column fill the space between the 40-size
                // icon badge and the chevron, with 12 dp margins on both sides.
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                textParams.setMarginStart(tutorTextFactory.dpToPx(12.0f));
                textParams.setMarginEnd(tutorTextFactory.dpToPx(12.0f));
                suggestionRow.addView(textColumn, textParams);
                ImageView chevron = new ImageView(context);
                chevron.setImageResource(R.drawable.ic_tutor_chevron_right);
                chevron.setImageTintList(ColorStateList.valueOf(tutorTextFactory.context.getColor(R.color.tutor_text_secondary)));
                if (shadowingCardFactory.isRtl()) {
                    chevron.setScaleX(-1.0f);
                }
                chevron.setImportantForAccessibility(2);
                suggestionRow.addView(chevron, new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(18.0f), tutorTextFactory.dpToPx(18.0f)));
                shadowingCardFactory.addChildWithMargin(suggestionColumn, suggestionRow, 8, -1);
            }
            shadowingCardFactory.addChildWithMargin(bubble, suggestionColumn, 10, -1);
            // The bubble is wrapped first and the more button row is then built around that
            // wrapped view.
            content = shadowingCardFactory.createActionRow(shadowingCardFactory.wrapWithTranslation(bubble, translationState, 64), actionButtons);
        } else if (row instanceof TopicChipsState) {
            TopicChipsState topicChipsState = (TopicChipsState) row;
            if (topicChipsState.selected != null) {
                content = shadowingCardFactory.createSpacer();
            } else {
                List topics = topicChipsState.topics;
                // The 8 dp gap is handed to FlowLayout itself, so the chips carry no margins.
                int gap = tutorTextFactory.dpToPx(8);
                ViewGroup flowLayout = new FlowLayout(context, gap);
                Iterator topicIterator = topics.iterator();
                while (topicIterator.hasNext()) {
                    ShadowingTopic shadowingTopic = (ShadowingTopic) topicIterator.next();
                    String key = shadowingTopic.getKey();
                    // Each chip shows the topic's name and an icon looked up by its key, and its
                    // click handler is built with the key.
                    flowLayout.addView(AppUtilsKt.createChipView(tutorTextFactory, shadowingTopic.getName(), TutorUi.topicIconRes(shadowingTopic.getKey()), R.id.shd_chip_topic, new ShadowingClickListener(shadowingCardFactory, key, 1)));
                }
                content = shadowingCardFactory.wrapWithIndent(flowLayout);
            }
        } else if (row instanceof SituationChips) {
            SituationChips situationChips = (SituationChips) row;
            if (situationChips.selected != null) {
                content = shadowingCardFactory.createSpacer();
            } else {
                FlexboxLayout flexboxLayout = new FlexboxLayout(context);
                flexboxLayout.setFlexWrap(1);
                Iterator situationIterator = situationChips.situations.iterator();
                while (situationIterator.hasNext()) {
                    ShadowingSituation shadowingSituation = (ShadowingSituation) situationIterator.next();
                    String id = shadowingSituation.getId();
                    LinearLayout chipView = AppUtilsKt.createChipView(tutorTextFactory, shadowingSituation.getTitle(), null, R.id.shd_chip_situation, new ShadowingClickListener(shadowingCardFactory, id, 0));
                    FlexboxLayout.LayoutParams chipParams = new FlexboxLayout.LayoutParams(-2);
                    chipParams.setMarginEnd(tutorTextFactory.dpToPx(8.0f));
                    chipParams.bottomMargin = tutorTextFactory.dpToPx(8.0f);
                    flexboxLayout.addView(chipView, chipParams);
                }
                content = shadowingCardFactory.wrapWithIndent(flexboxLayout);
            }
        } else if (row instanceof DifficultyChips) {
            DifficultyChips difficultyChips = (DifficultyChips) row;
            if (difficultyChips.selected != null) {
                content = shadowingCardFactory.createSpacer();
            } else {
                List entries = difficultyChips.entries;
                LinearLayout difficultyColumn = ViewFactory.createVerticalLayout(1, context);
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    DifficultyEntry difficultyEntry = (DifficultyEntry) entryIterator.next();
                    Pair difficultyColors = TutorUi.difficultyColors(difficultyEntry.getKey());
                    int backgroundColor = ((Number) difficultyColors.getFirst()).intValue();
                    int textColor = ((Number) difficultyColors.getSecond()).intValue();
                    DifficultyKey key = difficultyEntry.getKey();
                    // The template is fetched for each entry and the label picked by key; a key
                    // outside EASIER, RECOMMENDED and HARDER throws NoWhenBranchMatchedException.
                    SummaryTemplate summaryTemplate = (SummaryTemplate) shadowingCardFactory.templateProvider.invoke();
                    Intrinsics.checkNotNullParameter(key, "key");
                    String label;
                    switch (key) {
                        case EASIER:
                            label = summaryTemplate.easierLabel;
                            break;
                        case RECOMMENDED:
                            label = summaryTemplate.recommendedLabel;
                            break;
                        case HARDER:
                            label = summaryTemplate.harderLabel;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    LinearLayout difficultyRow = new LinearLayout(context);
                    difficultyRow.setId(R.id.shd_difficulty);
                    difficultyRow.setOrientation(0);
                    difficultyRow.setGravity(16);
                    // A 44 dp minimum height keeps each row tall enough to tap even with short
                    // text.
                    difficultyRow.setMinimumHeight(tutorTextFactory.dpToPx(44));
                    difficultyRow.setBackground(TutorViewKit.createOutlinedBackground(tutorTextFactory, R.color.tutor_surface, 22.0f, R.color.tutor_outline, 1.0f));
                    difficultyRow.setPaddingRelative(tutorTextFactory.dpToPx(8.0f), 0, tutorTextFactory.dpToPx(16), 0);
                    // The spoken description is the label followed by the CEFR code, for example
                    // "Harder, B2".
                    difficultyRow.setContentDescription(CollectionsKt.joinToString(ArraysKt.asList(new String[]{label, difficultyEntry.getCefr()}), ", ", "", "", -1, "...", null));
                    difficultyRow.setClickable(true);
                    difficultyRow.setFocusable(true);
                    difficultyRow.setOnClickListener(new ClickActionHandler(5, shadowingCardFactory, difficultyEntry.getKey()));
                    // The CEFR badge uses the text color from difficultyColors on a rounded
                    // background in the matching background color.
                    TextView cefrView = TutorTextFactory.createTextView(tutorTextFactory, difficultyEntry.getCefr(), 11.0f, FontWeight.BOLD, textColor, null, false, 48);
                    cefrView.setGravity(17);
                    cefrView.setMinWidth(tutorTextFactory.dpToPx(34));
                    cefrView.setPadding(tutorTextFactory.dpToPx(6.0f), 0, tutorTextFactory.dpToPx(6.0f), 0);
                    cefrView.setBackground(DrawableFactory.createRoundedBackground(tutorTextFactory, backgroundColor, 12.0f, null));
                    difficultyRow.addView(cefrView, new LinearLayout.LayoutParams(-2, tutorTextFactory.dpToPx(24)));
                    TextView labelView = shadowingCardFactory.createTextView(label, 14.0f, FontWeight.SEMIBOLD, R.color.tutor_text_primary, null);
                    labelView.setMaxLines(1);
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
                    labelParams.setMarginStart(tutorTextFactory.dpToPx(8.0f));
                    difficultyRow.addView(labelView, labelParams);
                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
                    // Only rows after the first get an 8 dp top margin, so the first row sits
                    // flush with the column top.
                    if (difficultyColumn.getChildCount() > 0) {
                        rowParams.topMargin = tutorTextFactory.dpToPx(8.0f);
                    }
                    difficultyColumn.addView(difficultyRow, rowParams);
                }
                content = shadowingCardFactory.wrapWithIndent(difficultyColumn);
            }
        } else if (row instanceof Confirm) {
            ConfirmRow confirmRow = ((Confirm) row).details;
            LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, false, null, null, new int[]{12, 12, 12, 12}, 6);
            TutorLineBlock lead = confirmRow.lead;
            DifficultyEntry difficulty = confirmRow.difficulty;
            String difficultyName = confirmRow.difficultyName;
            TranslationState translationState = confirmRow.card;
            boolean isDone = confirmRow.isDone;
            shadowingCardFactory.addChildWithMargin(bubble, shadowingCardFactory.createLineText(lead, translationState), 0, -1);
            LinearLayout table = ViewFactory.createVerticalLayout(1, context);
            table.setBackground(DrawableFactory.createRoundedBackground(tutorTextFactory, R.color.tutor_screen, 12.0f, null));
            table.setPaddingRelative(tutorTextFactory.dpToPx(12.0f), tutorTextFactory.dpToPx(4.0f), tutorTextFactory.dpToPx(12.0f), tutorTextFactory.dpToPx(4.0f));
            // Each entry pairs an untranslated label with an already-built value view; the table
            // is drawn from this list afterward so it can know which row is last.
            ArrayList rows = new ArrayList();
            String topic = confirmRow.topic;
            // The topic row is added only when the topic is non-empty; the situation row is added
            // unconditionally.
            if (topic.length() > 0) {
                String topicLabel = confirmRow.topicLabel;
                String topicText = translationState != null ? translationState.translate(topic) : topic;
                TextView topicView = shadowingCardFactory.createTextView(topicText, 14.0f, FontWeight.SEMIBOLD, R.color.tutor_text_primary, null);
                // END gravity with view-end text alignment pushes the value to the trailing edge,
                // right in left-to-right layouts and left in right-to-left ones.
                topicView.setGravity(8388613);
                topicView.setTextAlignment(6);
                rows.add(new Pair(topicLabel, topicView));
            }
            String situationLabel = confirmRow.situationLabel;
            String situation = confirmRow.situation;
            String situationText = translationState != null ? translationState.translate(situation) : situation;
            FontWeight valueWeight = FontWeight.SEMIBOLD;
            TextView situationView = shadowingCardFactory.createTextView(situationText, 14.0f, valueWeight, R.color.tutor_text_primary, null);
            situationView.setGravity(8388613);
            situationView.setTextAlignment(6);
            rows.add(new Pair(situationLabel, situationView));
            // The difficulty row appears when either the CEFR code or the name is non-empty; for
            // example CEFR "B1" with an empty name shows only the badge.
            if (difficulty.getCefr().length() > 0 || difficultyName.length() > 0) {
                LinearLayout difficultyRow = HashUtils2.createLinearLayout(context, 0, 8388629);
                if (difficulty.getCefr().length() > 0) {
                    Pair difficultyColors = TutorUi.difficultyColors(difficulty.getKey());
                    int backgroundColor = ((Number) difficultyColors.getFirst()).intValue();
                    int textColor = ((Number) difficultyColors.getSecond()).intValue();
                    TextView cefrView = TutorTextFactory.createTextView(tutorTextFactory, difficulty.getCefr(), 11.5f, FontWeight.BOLD, textColor, null, false, 48);
                    cefrView.setGravity(17);
                    cefrView.setMinWidth(tutorTextFactory.dpToPx(32));
                    cefrView.setPadding(tutorTextFactory.dpToPx(6.0f), 0, tutorTextFactory.dpToPx(6.0f), 0);
                    cefrView.setBackground(DrawableFactory.createRoundedBackground(tutorTextFactory, backgroundColor, 11.0f, null));
                    difficultyRow.addView(cefrView, new LinearLayout.LayoutParams(-2, tutorTextFactory.dpToPx(22)));
                }
                if (difficultyName.length() > 0) {
                    TextView nameView = shadowingCardFactory.createTextView(translationState != null ? translationState.translate(difficultyName) : difficultyName, 14.0f, valueWeight, R.color.tutor_text_primary, null);
                    nameView.setMaxLines(1);
                    LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
                    // The name gets a 6 dp start margin only when a CEFR badge precedes it in the
                    // row.
                    if (difficultyRow.getChildCount() > 0) {
                        nameParams.setMarginStart(tutorTextFactory.dpToPx(6));
                    }
                    difficultyRow.addView(nameView, nameParams);
                }
                rows.add(new Pair(confirmRow.difficultyLabel, difficultyRow));
            }
            int rowIndex = 0;
            for (Object entry : rows) {
                int nextRowIndex = rowIndex + 1;
                if (rowIndex >= 0) {
                    Pair pair = (Pair) entry;
                    String label = (String) pair.getFirst();
                    View valueView = (View) pair.getSecond();
                    // Every row except the last is followed by a divider; with three rows,
                    // dividers follow rows 0 and 1.
                    boolean hasDivider = rowIndex < rows.size() - 1;
                    LinearLayout tableRow = HashUtils2.createLinearLayout(context, 0, 16);
                    tableRow.setPadding(0, tutorTextFactory.dpToPx(10.0f), 0, tutorTextFactory.dpToPx(10.0f));
                    // Labels are translated here at draw time, while the value texts were
                    // translated when their views were created above.
                    if (translationState != null) {
                        label = translationState.translate(label);
                    }
                    TextView labelView = shadowingCardFactory.createTextView(label, 13.0f, FontWeight.REGULAR, R.color.tutor_text_secondary, null);
                    labelView.setMaxLines(1);
                    tableRow.addView(labelView, new LinearLayout.LayoutParams(-2, -2));
                    // Width 0 with weight 1 gives the value all width left after the label and a
                    // 12 dp gap, so the END gravity set on value views has room to act.
                    LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    valueParams.setMarginStart(tutorTextFactory.dpToPx(12.0f));
                    tableRow.addView(valueView, valueParams);
                    table.addView(tableRow, new LinearLayout.LayoutParams(-1, -2));
                    if (hasDivider) {
                        View divider = new View(context);
                        divider.setBackgroundColor(tutorTextFactory.context.getColor(R.color.tutor_divider));
                        // The divider is 1 pixel high, not 1 dp.
                        table.addView(divider, new LinearLayout.LayoutParams(-1, 1));
                    }
                    rowIndex = nextRowIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            shadowingCardFactory.addChildWithMargin(bubble, table, 10, -1);
            TextView[] buttons = new TextView[2];
            String confirmText = context.getString(R.string.tutor_shd_confirm_ok);
            Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
            // Both buttons share one enabled flag, so confirm and redo are disabled together once
            // the confirmation is done.
            boolean enabled = !isDone;
            buttons[0] = AppUtilsKt.createActionButton(tutorTextFactory, confirmText, ButtonKind.CONFIRM, R.id.shd_btn_confirm, enabled, new IndexedActionRunnable(shadowingCardFactory, 1));
            String redoText = context.getString(R.string.tutor_shd_confirm_redo);
            Intrinsics.checkNotNullExpressionValue(redoText, "getString(...)");
            buttons[1] = AppUtilsKt.createActionButton(tutorTextFactory, redoText, ButtonKind.REDO, R.id.shd_btn_redo, enabled, new IndexedActionRunnable(shadowingCardFactory, 2));
            content = shadowingCardFactory.createActionRow(shadowingCardFactory.wrapWithTranslation(bubble, translationState, 48), ArraysKt.asList(buttons));
        } else if (isPlaybackDone) {
            PlaybackState playbackState = ((PlaybackDoneEvent) row).playback;
            TutorLineBlock tutorLineBlock = playbackState.line;
            AudioClip audioClip = tutorLineBlock.audio;
            // The line counts as playing when the player's current clip equals this line's audio
            // id; a line without audio is never shown as playing.
            boolean isPlaying = audioClip != null ? Intrinsics.areEqual(shadowingCardFactory.player.currentClip(), audioClip.id) : false;
            int avatarSize;
            // Emphasized lines get a 40 dp avatar instead of 32 dp, which also widens the column
            // offset below.
            if (playbackState.emphasized) {
                avatarSize = 40;
            } else {
                avatarSize = 32;
            }
            FrameLayout root = new FrameLayout(context);
            FrameLayout avatar = new FrameLayout(context);
            GradientDrawable avatarBackground = TutorViewKit.createOvalDrawable(tutorTextFactory, R.color.tutor_shd_npc_avatar);
            Context styleContext = tutorTextFactory.context;
            avatar.setBackground(avatarBackground);
            // The ring foreground is added only while this line's clip is playing.
            if (isPlaying) {
                GradientDrawable ring = SdkHelpers.createShapedDrawable(1);
                ring.setStroke(tutorTextFactory.dpToPx(2), styleContext.getColor(R.color.tutor_brand_blue));
                avatar.setForeground(ring);
            }
            ImageView personIcon = new ImageView(avatar.getContext());
            personIcon.setImageResource(R.drawable.ic_tutor_person);
            personIcon.setImageTintList(ColorStateList.valueOf(styleContext.getColor(R.color.tutor_text_strong)));
            personIcon.setImportantForAccessibility(2);
            avatar.addView(personIcon, new FrameLayout.LayoutParams(tutorTextFactory.dpToPx(20.0f), tutorTextFactory.dpToPx(20.0f), 17));
            float avatarSizeDp = avatarSize;
            // The avatar is anchored to the bottom-start corner of the frame, 16 dp from the start
            // edge.
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(tutorTextFactory.dpToPx(avatarSizeDp), tutorTextFactory.dpToPx(avatarSizeDp), 8388691);
            avatarParams.setMarginStart(tutorTextFactory.dpToPx(16));
            root.addView(avatar, avatarParams);
            // Playing swaps the bubble's fill to the pill color and its outline to brand blue;
            // otherwise surface fill and divider outline are used.
            LinearLayout bubble = shadowingCardFactory.createBubbleLayout(false, isPlaying ? R.color.tutor_pill_background : R.color.tutor_surface, !isPlaying ? R.color.tutor_divider : R.color.tutor_brand_blue, new int[]{14, 16, 10, 16});
            shadowingCardFactory.addChildWithMargin(bubble, ShadowingCardFactory.buildLineCard(shadowingCardFactory, tutorLineBlock, 15.0f, playbackState.highlights, playbackState.showTranslation, playbackState.emphasized, false, 64), 0, -2);
            LinearLayout column = ViewFactory.createVerticalLayout(1, context);
            String speakerName = playbackState.speakerName;
            // The speaker name line is shown above the bubble only when a name is present.
            if (speakerName != null) {
                shadowingCardFactory.addChildWithMargin(column, shadowingCardFactory.createTextView(speakerName, 12.0f, FontWeight.SEMIBOLD, R.color.tutor_text_secondary, null), 0, -2);
            }
            shadowingCardFactory.addChildWithMargin(column, bubble, 4, -2);
            FrameLayout.LayoutParams columnParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
            // The column starts at avatarSize + 24 dp: 32 + 24 = 56 dp, which clears the 16 dp
            // margin plus 32 dp avatar (48 dp) with an 8 dp gap; emphasized gives 40 + 24 = 64 dp,
            // again 8 dp past the avatar.
            columnParams.setMarginStart(tutorTextFactory.dpToPx(avatarSize + 24));
            columnParams.setMarginEnd(tutorTextFactory.dpToPx(48));
            root.addView(column, columnParams);
            content = root;
        } else if (!(row instanceof Sample) && !(row instanceof ShadowingEvent)) {
            if (row instanceof Attempt) {
                ShadowingResult2 shadowingResult = ((Attempt) row).value;
                // An empty result shows only a spacer.
                if (shadowingResult.empty) {
                    content = shadowingCardFactory.createSpacer();
                } else {
                    AudioClip ownAudio = shadowingResult.audio;
                    List words = shadowingResult.words;
                    TutorLineBlock tutorLineBlock = shadowingResult.lineBlock;
                    boolean isPlaying = ownAudio != null ? Intrinsics.areEqual(shadowingCardFactory.player.currentClip(), ownAudio.id) : false;
                    LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, true, null, isPlaying ? Integer.valueOf(R.color.tutor_brand_blue) : null, new int[]{12, 14, 8, 14}, 2);
                    CharSequence text;
                    // With no scored words the plain text is shown, or an empty string when that
                    // is null; otherwise the words are turned into styled spans.
                    if (words.isEmpty()) {
                        text = shadowingResult.plainText;
                        if (text == null) {
                            text = "";
                        }
                    } else {
                        text = TutorUi.buildWordSpans(tutorTextFactory, words);
                    }
                    TextView textView = shadowingCardFactory.createTextView(text, 15.0f, FontWeight.SEMIBOLD, R.color.tutor_text_primary, 1.4f);
                    ActionRunnable3 onWordTap = new ActionRunnable3(shadowingCardFactory, 2);
                    // These holders pass the last touch position from the touch listener to the
                    // click listener, which also receives the onWordTap runnable.
                    FloatValue touchX = new FloatValue();
                    FloatValue touchY = new FloatValue();
                    // Re-sets the current text with BufferType.SPANNABLE so the view holds its
                    // text as a Spannable before the listeners are attached.
                    textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
                    textView.setOnTouchListener(new TouchHandler(0, touchX, touchY));
                    textView.setOnClickListener(new ClickListener2(textView, touchX, touchY, onWordTap, 2));
                    shadowingCardFactory.addChildWithMargin(bubble, textView, 0, -2);
                    // A translation note is added only when translation is both switched on and
                    // present.
                    if (tutorLineBlock.translationShown) {
                        String translation = tutorLineBlock.translation;
                        if (translation != null) {
                            shadowingCardFactory.addChildWithMargin(bubble, shadowingCardFactory.createNoteView(translation), 8, -2);
                        }
                    }
                    ArrayList buttons = new ArrayList();
                    // The play-mine button is added only when the learner's clip exists and has a
                    // non-blank URL.
                    if (ownAudio != null) {
                        String url = ownAudio.url;
                        if (url != null && !StringsKt.isBlank(url)) {
                            AudioPlayer audioPlayer = shadowingCardFactory.player;
                            ActionRunnable3 onTap = new ActionRunnable3(shadowingCardFactory, 3);
                            View playOwnButton = new SpeakerButton(tutorTextFactory, audioPlayer, ownAudio, R.drawable.ic_tutor_play_circle, onTap, 48);
                            playOwnButton.setId(R.id.shd_btn_play_own);
                            playOwnButton.setContentDescription(playOwnButton.getContext().getString(R.string.tutor_shd_play_mine_a11y));
                            buttons.add(playOwnButton);
                        }
                    }
                    // The translate button appears only for translatable lines; its on-state
                    // follows translationShown, and its listener gets currentText, the item id set
                    // at the start of bind.
                    if (tutorLineBlock.translatable) {
                        boolean translationShown = tutorLineBlock.translationShown;
                        String currentText = shadowingCardFactory.currentText;
                        String translateLabel = context.getString(R.string.tutor_translate_a11y);
                        Intrinsics.checkNotNullExpressionValue(translateLabel, "getString(...)");
                        buttons.add(TutorViewKit.createIconButton(tutorTextFactory, R.drawable.ic_tutor_translate, translationShown, translateLabel, R.id.shd_btn_translate, new ShadowingClickListener(shadowingCardFactory, currentText, 3)));
                    }
                    // The review button is added for every non-empty attempt, also keyed by the
                    // item id.
                    String currentText = shadowingCardFactory.currentText;
                    String reviewLabel = context.getString(R.string.tutor_shd_review_a11y);
                    Intrinsics.checkNotNullExpressionValue(reviewLabel, "getString(...)");
                    buttons.add(TutorViewKit.createIconButton(tutorTextFactory, R.drawable.ic_tutor_sparkles, false, reviewLabel, R.id.shd_btn_review, new ShadowingClickListener(shadowingCardFactory, currentText, 4)));
                    SpeakerButton originalButton = shadowingCardFactory.createSpeakerButton(tutorLineBlock.audio, context.getString(R.string.tutor_shd_play_original_a11y));
                    // createSpeakerButton may return null, in which case the row has no
                    // play-original button.
                    if (originalButton != null) {
                        buttons.add(originalButton);
                    }
                    // Buttons appear in the order they were added: play mine, translate, review,
                    // play original, each only when its condition above held.
                    bubble.addView(TutorViewKit.buildRowLayout(tutorTextFactory, buttons), TutorViewKit.buildRowParams(tutorTextFactory, 8));
                    content = shadowingCardFactory.wrapWithProgressOffset(bubble, Float.valueOf(0.86f));
                }
            } else if (row instanceof SummaryEvent) {
                // Summary rows are built entirely by the factory's createSummaryCard.
                content = shadowingCardFactory.createSummaryCard(((SummaryEvent) row).summary);
            } else if (row.equals(ClosedEvent.INSTANCE)) {
                LinearLayout bubble = ShadowingCardFactory.createBubbleWithDefaults(shadowingCardFactory, false, null, null, new int[]{12, 14, 12, 14}, 6);
                Context bubbleContext = bubble.getContext();
                Intrinsics.checkNotNullExpressionValue(bubbleContext, "getContext(...)");
                shadowingCardFactory.addChildWithMargin(bubble, new WaveformView(bubbleContext, tutorTextFactory), 0, -2);
                content = shadowingCardFactory.wrapWithoutTranslation(bubble, 48);
            } else {
                // A row matching none of the types above ends the bind with
                // NoWhenBranchMatchedException after the container has already been cleared.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Sample and ShadowingEvent rows render as a spacer.
            content = shadowingCardFactory.createSpacer();
        }
        // Every branch's result fills the container's width and takes its own height.
        frameLayout.addView(content, new FrameLayout.LayoutParams(-1, -2));
    }
}
