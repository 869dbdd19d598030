/*
 * Builds a vertical tutor feed: a scrolling column of cards above a bottom bar holding a create
 * button. render() rebuilds the whole feed from a FreeTalkEntry. It describes each card as a
 * FeedEntry holding a view, a delay gap and an optional lead type, then hands the views, gaps and
 * derived audio keys to listController.hideViews. A signature string built from the recent titles,
 * suggestion ids and intro decides whether listController's pacing state is reset or kept across
 * renders. Taps go to the nullable callback fields, and card translate toggles go through
 * actions.handler.
 */
package unnamed;

import android.view.Gravity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TutorFeedView extends LinearLayout {
    /**
     * Supplies the context, dp-to-pixel conversion and text view creation used for every child
     * view.
     */
    public final TutorTextFactory style;
    /**
     * Holds the lead type of each feed entry from the last render, in display order, with null for
     * the more-suggestions button. It starts as an empty list.
     */
    public Object pendingValues;
    /**
     * Passed to every prompt row and card lead; its handler receives the card type when a card's
     * translate toggle fires.
     */
    public final ActionStore actions;
    /**
     * Receives the built views at the end of render and is reset whenever the signature changes or
     * the state is null.
     */
    public final TutorListController listController;
    /**
     * The bottom bar, added below the scroll view. It is hidden when there is no state and
     * refilled on each non-null render.
     */
    public final LinearLayout headerLayout;
    public final AudioPlayer player;
    /**
     * The joined signature from the previous render. Setting it to null forces the next non-null
     * render to count as changed, because a built signature is never null.
     */
    public String lastSignature;
    /**
     * Its store list is cleared at the start of each render, and the intro container is registered
     * with it through addLockedView.
     */
    public final TutorSessionState2 sessionState;
    /**
     * The inner column of the scroll view. Every card is added here, and it is emptied at the
     * start of each render.
     */
    public final LinearLayout contentLayout;
    /**
     * Each callback is read when its view is tapped, not when the view is built, so a null field
     * makes that tap do nothing.
     */
    public Function0 onRetry;
    public Function0 onCreate;
    public Function0 onMoreSuggestions;
    public Function1 onPickSuggestion;
    public Function1 onPickRecent;
    public Function1 onLineShown;

    public TutorFeedView(TutorTextFactory style, AudioPlayer player) {
        super(style.context);
        Intrinsics.checkNotNullParameter(player, "player");
        this.style = style;
        this.player = player;
        this.actions = new ActionStore();
        LinearLayout layout = new LinearLayout(this.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(this.getContext().getColor(R.color.tutor_surface));
        this.headerLayout = layout;
        this.listController = new TutorListController(player);
        this.sessionState = new TutorSessionState2(style, player);
        // Stays empty until render produces the first list of lead types.
        this.pendingValues = CollectionsKt.emptyList();
        this.setId(R.id.ft_entry);
        this.setOrientation(LinearLayout.VERTICAL);
        Pair pair = TutorViewKit.createScrollPair(style, new int[]{16, 16, 20, 16});
        ScrollView scrollView = (ScrollView)pair.getFirst();
        this.contentLayout = (LinearLayout)pair.getSecond();
        // A zero height with weight 1 lets the scroll view take all the height the bottom bar,
        // added next, does not use.
        this.addView((View)scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        this.addView((View)layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.listController.subject = new ActionCallback4(this, 14);
    }

    /**
     * Rebuilds the whole feed. A null state hides the bottom bar and shows nothing, or an error
     * message with a retry button when hasError is set. hub supplies the lookups: data gives
     * a card's translation state, owner gives the tutor line (PromptRequest) per lead type, store
     * translates text per card, and holder resolves topic labels.
     */
    public final void render(FreeTalkEntry state, boolean hasError, TutorPersona persona, TutorSessionState2 hub) {
        Function1 data = (Function1)hub.data;
        Intrinsics.checkNotNullParameter(persona, "persona");
        Function1 owner = (Function1)hub.owner;
        kotlin.jvm.functions.Function2 formatter = (kotlin.jvm.functions.Function2)hub.store;
        // Both the content column and the session store are cleared first, so nothing from a
        // previous state survives a rebuild.
        this.contentLayout.removeAllViews();
        ((ArrayList)this.sessionState.store).clear();
        int visibility = state == null ? View.GONE : View.VISIBLE;
        this.headerLayout.setVisibility(visibility);
        // With no state, the controller is reset and lastSignature is cleared so the next real
        // state starts from a fresh pacing state.
        if(state == null) {
            ((AudioWaitPacer)this.listController.primary).reset();
            this.listController.number = 0;
            this.listController.secondary = null;
            this.lastSignature = null;
            // Without an error, the content stays empty and the bar stays hidden.
            if(hasError) {
                Context context = this.getContext();
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.setPadding(this.style.dpToPx(24), this.style.dpToPx(60), this.style.dpToPx(24), 0);
                String string0 = layout.getContext().getString(R.string.tutor_error_message);
                Intrinsics.checkNotNullExpressionValue(string0, "getString(...)");
                TextView view0 = TutorTextFactory.createTextView(this.style, string0, 15.0f, null, R.color.tutor_text_secondary, null, false, 0x34);
                view0.setGravity(Gravity.CENTER);
                view0.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                layout.addView(((View)view0), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                String string1 = layout.getContext().getString(R.string.tutor_retry);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                View button = TutorViewKit.createTextButton(this.style, string1, true);
                button.setId(R.id.ft_btn_entry_retry);
                button.setOnClickListener(v -> {
                    if (this.onRetry != null) {
                        this.onRetry.invoke();
                    }
                });
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = this.style.dpToPx(12);
                layout.addView(button, params);
                VocabChatBuilderKt.addWithMargins(this.contentLayout, this.style, layout, 0, -1);
            }
            return;
        }
        // The bar is rebuilt from scratch each time so repeated renders do not stack duplicate
        // buttons.
        this.headerLayout.removeAllViews();
        View divider = new View(this.style.context);
        divider.setBackgroundColor(this.style.context.getColor(R.color.tutor_divider));
        // The divider is one raw pixel high, not one dp.
        this.headerLayout.addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        String string2 = this.getContext().getString(R.string.tutor_shd_create_scenario);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        View button1 = TutorViewKit.createTextButton(this.style, string2, true);
        button1.setId(R.id.ft_btn_create);
        button1.setOnClickListener(v -> {
            if (this.onCreate != null) {
                this.onCreate.invoke();
            }
        });
        LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(this.style.dpToPx(16), this.style.dpToPx(12), this.style.dpToPx(16), this.style.dpToPx(12));
        this.headerLayout.addView(button1, params1);
        GreetingMessage intro = state.getIntro();
        String text = intro == null ? null : intro.getText();
        // A missing intro contributes an empty string, and introFirst contributes "true" or
        // "false", so toggling the steps also changes the signature.
        List suggestionPrompts = CollectionsKt.listOf(new String[]{text == null ? "" : text, String.valueOf(state.getIntroFirst())});
        Iterable suggestions = state.getSuggestions();
        ArrayList suggestionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
        Iterator iterator = suggestions.iterator();
        while(iterator.hasNext()) {
            suggestionIds.add(((Suggestion2)iterator.next()).getId());
        }
        List suggestionWords = CollectionsKt.plus((Collection) suggestionIds, (Iterable) suggestionPrompts);
        Iterable recent = state.getRecent();
        ArrayList recentTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(recent, 10));
        Iterator iterator1 = recent.iterator();
        while(iterator1.hasNext()) {
            recentTitles.add(((FreeTalkRecent)iterator1.next()).getTitle());
        }
        List recentWords = CollectionsKt.plus((Collection) recentTitles, (Iterable) suggestionWords);
        // Titles come first, then suggestion ids, then the intro text and flag. For example,
        // recent ["Cafe"], ids ["s1","s2"], intro "Hi" and introFirst true give
        // "Cafe|s1|s2|Hi|true"; a limit of -1 means no truncation.
        String s = CollectionsKt.joinToString(recentWords, "|", "", "", -1, "...", null);
        // Compared before lastSignature is overwritten, so it reflects whether the content changed
        // since the last render.
        boolean sameSignature = Intrinsics.areEqual(s, this.lastSignature);
        this.lastSignature = s;
        LinearLayout container0 = TutorViewKit.createSectionLayout(this.style, true);
        LeadType lead0 = LeadType.INTRO;
        // owner maps a lead type to the tutor line shown in that card's prompt row.
        PromptRequest detail = (PromptRequest)owner.invoke(lead0);
        // The intro's card is outlined while its line plays, when the line has audio; otherwise
        // a null key is stored with the container.
        String textKey0 = detail.audioUrl == null ? null : lead0.audioId();
        this.sessionState.addLockedView(container0, textKey0);
        View topic = TutorViewKit.createPromptRow(this.style, this.player, detail, this.actions, hub.closed, false, true);
        VocabChatBuilderKt.addWithMargins(container0, this.style, topic, 0, -2);
        // When introFirst is set, the intro card gains a title and three icon rows, and the gap
        // before the next card grows to 1400.
        if(state.getIntroFirst()) {
            String stepsTitle = this.getContext().getString(R.string.tutor_ft_intro_steps_title);
            Intrinsics.checkNotNullExpressionValue(stepsTitle, "getString(...)");
            View title = TutorTextFactory.createTextView(this.style, stepsTitle, 14.0f, FontWeight.SEMIBOLD, 0, 1.5f, false, 40);
            VocabChatBuilderKt.addWithMargins(container0, this.style, title, 8, -2);
            // Each pair holds a step's drawable and its string resource, read out as n and n1
            // below.
            for(Object object: CollectionsKt.listOf(new Pair[]{new Pair(R.drawable.ic_tutor_target_small, R.string.tutor_ft_intro_step1), new Pair(R.drawable.ic_tutor_mic, R.string.tutor_ft_intro_step2), new Pair(R.drawable.ic_tutor_sparkles_step, R.string.tutor_ft_intro_step3)})) {
                Pair step = (Pair)object;
                int n = ((Number)step.getFirst()).intValue();
                int n1 = ((Number)step.getSecond()).intValue();
                Context context2 = this.getContext();
                LinearLayout stepRow = new LinearLayout(context2);
                stepRow.setOrientation(LinearLayout.HORIZONTAL);
                stepRow.setGravity(Gravity.CENTER_VERTICAL);
                Context context3 = this.getContext();
                FrameLayout circle = new FrameLayout(context3);
                circle.setBackground(TutorTextFactory.roundedBackground(this.style, R.color.tutor_screen, 14.0f, null));
                Context context4 = circle.getContext();
                ImageView iconView = new ImageView(context4);
                iconView.setImageResource(n);
                iconView.setImageTintList(ColorStateList.valueOf(this.style.context.getColor(R.color.tutor_brand_blue)));
                // The icon is decorative and the step text
                // carries the meaning.
                iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                circle.addView(iconView, new FrameLayout.LayoutParams(this.style.dpToPx(15), this.style.dpToPx(15), Gravity.CENTER));
                stepRow.addView(circle, new LayoutParams(this.style.dpToPx(28), this.style.dpToPx(28)));
                String string3 = this.getContext().getString(n1);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                TextView text3 = TutorTextFactory.createTextView(this.style, string3, 14.0f, null, 0, 1.4f, false, 44);
                LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMarginStart(this.style.dpToPx(10));
                stepRow.addView(text3, params2);
                VocabChatBuilderKt.addWithMargins(container0, this.style, stepRow, 8, -2);
            }
        }
        // The intro is always the first entry, with gap 0 and lead type INTRO.
        FeedEntry[] feedEntryArray = new FeedEntry[]{new FeedEntry(TutorViewKit.createPersonaRow(this.style, persona, container0), 0L, LeadType.INTRO)};
        ArrayList arrayEntries = CollectionsKt.arrayListOf(feedEntryArray);
        // The gap applies to the next card after the intro. After suggestions it drops back to
        // 600, so with steps, suggestions and a recent item the gaps run 0, 1400, 350, 600;
        // without suggestions the recent card gets the 1400.
        long introGap = state.getIntroFirst() ? 1400L : 600L;
        // The suggestions card and its more button appear only when there is at least one
        // suggestion.
        if(!state.getSuggestions().isEmpty()) {
            LinearLayout suggestionsCard = TutorViewKit.createSectionLayout(this.style, true);
            CardType suggestionsType = CardType.SUGGESTIONS;
            View content = TutorViewKit.createCardLead(this.style, this.player, suggestionsType, owner, hub.closed, this.actions, suggestionsCard, this.sessionState);
            VocabChatBuilderKt.addWithMargins(suggestionsCard, this.style, content, 0, -1);
            List topics = state.getTopics();
            int suggestionIndex = 0;
            for(Object object1: state.getSuggestions()) {
                int itemIndex = suggestionIndex + 1;
                // The index goes negative only after integer overflow, which is reported instead
                // of being used.
                if(suggestionIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Suggestion2 suggestion = (Suggestion2)object1;
                // Finds the first topic whose key or name equals the suggestion's topic, leaving
                // matchIndex at -1 when none does.
                Iterator topicIterator = topics.iterator();
                int matchIndex = 0;
                while(true) {
                    if(!topicIterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    FreeTalkTopic info = (FreeTalkTopic)topicIterator.next();
                    if(Intrinsics.areEqual(info.getKey(), suggestion.getTopic()) || Intrinsics.areEqual(info.getName(), suggestion.getTopic())) {
                        break;
                    }
                    ++matchIndex;
                }
                Integer index = matchIndex;
                if(matchIndex < 0) {
                    index = null;
                }
                // The icon comes from the matched topic's key, falling back to the chat icon when
                // there is no match or the key has no icon.
                Integer topicIcon = index == null ? null : TutorUi.topicIconRes(((FreeTalkTopic)topics.get(index.intValue())).getKey());
                int iconRes = topicIcon == null ? R.drawable.ic_tutor_chat : topicIcon.intValue();
                // A matched suggestion picks colours by its topic's position, so suggestions on
                // one topic share colours. Unmatched ones use their own position in the list.
                Pair colors0 = HtmlText.pickColorPair(index == null ? suggestionIndex : index.intValue());
                int bg = ((Number)colors0.getFirst()).intValue();
                int tint = ((Number)colors0.getSecond()).intValue();
                // formatter translates the text for the given card, here the suggestions card.
                String title2 = (String)formatter.invoke(suggestion.getTitle(), suggestionsType);
                String topicRaw = suggestion.getTopicLabel();
                // An explicit topic label wins, and only a missing one falls back to the holder
                // lookup by topic.
                if(topicRaw == null) {
                    topicRaw = (String)((Function1)hub.holder).invoke(suggestion.getTopic());
                }
                String topicName = topicRaw == null ? null : (String)formatter.invoke(topicRaw, suggestionsType);
                // listOfNotNull drops a null topic name or level, and the loop below also drops
                // empty strings.
                List meta0 = CollectionsKt.listOfNotNull(new String[]{topicName, suggestion.getLevel()});
                Collection metaParts = new ArrayList();
                Iterator metaIterator = meta0.iterator();
                while(metaIterator.hasNext()) {
                    Object element = metaIterator.next();
                    if(((String)element).length() > 0) {
                        metaParts.add(element);
                    }
                }
                // For example, topic "Travel" and level "B1" give "Travel · B1"; with no level it
                // is just "Travel".
                String meta = CollectionsKt.joinToString(((List)metaParts), " \u00B7 ", "", "", -1, "...", null);
                Context context5 = this.getContext();
                LinearLayout row = new LinearLayout(context5);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackground(TutorTextFactory.roundedBackground(this.style, R.color.tutor_screen, 12.0f, null));
                row.setPadding(this.style.dpToPx(10), this.style.dpToPx(10), this.style.dpToPx(10), this.style.dpToPx(10));
                // The accessibility label joins the title and meta with a comma, skipping empty
                // parts, for example "Ordering food, Travel · B1".
                Iterable detailSpecs = CollectionsKt.listOf(new String[]{title2, meta});
                Collection labelParts = new ArrayList();
                for(Object part: detailSpecs) {
                    if(((String)part).length() > 0) {
                        labelParts.add(part);
                    }
                }
                // Every suggestion row gets the same view id. The tap passes this row's suggestion
                // object to onPickSuggestion.
                VocabChatBuilderKt.setOnClickWithLabel(row, R.id.ft_suggestion, CollectionsKt.joinToString(((List)labelParts), ", ", "", "", -1, "...", null), () -> {
                    if (this.onPickSuggestion != null) {
                        this.onPickSuggestion.invoke(suggestion);
                    }
                    return Unit.INSTANCE;
                });
                Context context6 = this.getContext();
                FrameLayout badge = new FrameLayout(context6);
                badge.setBackground(TutorTextFactory.roundedBackground(this.style, bg, 10.0f, null));
                Context context7 = badge.getContext();
                ImageView badgeIcon = new ImageView(context7);
                badgeIcon.setImageResource(iconRes);
                badgeIcon.setImageTintList(ColorStateList.valueOf(this.style.context.getColor(tint)));
                badgeIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                badge.addView(badgeIcon, new FrameLayout.LayoutParams(this.style.dpToPx(20), this.style.dpToPx(20), Gravity.CENTER));
                row.addView(badge, new LayoutParams(this.style.dpToPx(40), this.style.dpToPx(40)));
                Context context8 = this.getContext();
                LinearLayout info1 = new LinearLayout(context8);
                info1.setOrientation(LinearLayout.VERTICAL);
                VocabChatBuilderKt.addWithMargins(info1, this.style, TutorTextFactory.createTextView(this.style, title2, 15.0f, FontWeight.SEMIBOLD, 0, null, false, 56), 0, -1);
                if(meta.length() > 0) {
                    VocabChatBuilderKt.addWithMargins(info1, this.style, TutorTextFactory.createTextView(this.style, meta, 12.0f, null, R.color.tutor_text_secondary, null, false, 52), 2, -1);
                }
                // Zero width with weight 1 makes the text column fill the space between the badge
                // and the chevron.
                LayoutParams params3 = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                params3.setMarginStart(this.style.dpToPx(12));
                params3.setMarginEnd(this.style.dpToPx(12));
                row.addView(info1, params3);
                Context context9 = this.getContext();
                ImageView chevron = new ImageView(context9);
                chevron.setImageResource(R.drawable.ic_tutor_chevron_right);
                chevron.setImageTintList(ColorStateList.valueOf(this.style.context.getColor(R.color.tutor_text_secondary)));
                Context context10 = chevron.getContext();
                Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
                // In right-to-left layouts the chevron is mirrored so it still points toward the
                // reading direction's end.
                if(context10.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    chevron.setScaleX(-1.0f);
                }
                chevron.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                row.addView(chevron, new LayoutParams(this.style.dpToPx(18), this.style.dpToPx(18)));
                // The first row sits 10 below the card lead, and later rows sit 8 apart.
                VocabChatBuilderKt.addWithMargins(suggestionsCard, this.style, row, (suggestionIndex == 0 ? 10 : 8), -1);
                suggestionIndex = itemIndex;
            }
            // The section gets the suggestions card's current translation state from data, and its
            // toggle routes through translateCard.
            FrameLayout suggestionsSection = TutorViewKit.createCardSection(this.style, persona, suggestionsCard, (TranslationState)data.invoke(suggestionsType), () -> translateCard(CardType.SUGGESTIONS));
            arrayEntries.add(new FeedEntry(suggestionsSection, introGap, LeadType.SUGGEST_LEAD));
            String moreText = this.getContext().getString(R.string.tutor_shadowing_more_suggestions);
            Intrinsics.checkNotNullExpressionValue(moreText, "getString(...)");
            FrameLayout loadMoreButton = TutorViewKit.wrapCard(this.style, TutorViewKit.createActionButton(this.style, moreText, false, R.id.ft_btn_more_suggestions, true, () -> {
                if (this.onMoreSuggestions != null) {
                    this.onMoreSuggestions.invoke();
                }
                return Unit.INSTANCE;
            }), false);
            // The more button waits 350 after the suggestions card and has no lead type, so it
            // carries no audio key.
            arrayEntries.add(new FeedEntry(loadMoreButton, 350L, null));
            introGap = 600L;
        }
        // Only the first recent item is shown, and an empty list skips the recent card entirely.
        FreeTalkRecent recent0 = CollectionsKt.firstOrNull(state.getRecent());
        if(recent0 != null) {
            LinearLayout recentCard = TutorViewKit.createSectionLayout(this.style, true);
            CardType recentType = CardType.RECENT;
            View recentContent = TutorViewKit.createCardLead(this.style, this.player, recentType, owner, hub.closed, this.actions, recentCard, this.sessionState);
            VocabChatBuilderKt.addWithMargins(recentCard, this.style, recentContent, 0, -1);
            // The title is translated as part of the recent card, and a null level is dropped.
            List infoList = CollectionsKt.listOfNotNull(new String[]{(String)formatter.invoke(recent0.getTitle(), recentType), recent0.getLevel()});
            Collection recentParts = new ArrayList();
            Iterator infoIterator = infoList.iterator();
            while(infoIterator.hasNext()) {
                Object part = infoIterator.next();
                if(((String)part).length() > 0) {
                    recentParts.add(part);
                }
            }
            String meta1 = CollectionsKt.joinToString(((List)recentParts), " \u00B7 ", "", "", -1, "...", null);
            Context context11 = this.getContext();
            // The second line names the kind of session the recent item came from, either
            // shadowing or free talk.
            int fromRes = recent0.getKind() == FreeTalkRecent.RecentKind.SHADOWING ? R.string.tutor_ft_recent_from_shadowing : R.string.tutor_ft_recent_from_freetalk;
            String fromText = context11.getString(fromRes);
            Intrinsics.checkNotNullExpressionValue(fromText, "getString(...)");
            Context context12 = this.getContext();
            LinearLayout row1 = new LinearLayout(context12);
            row1.setOrientation(LinearLayout.HORIZONTAL);
            row1.setGravity(Gravity.CENTER_VERTICAL);
            row1.setBackground(TutorTextFactory.roundedBackground(this.style, R.color.tutor_screen, 12.0f, null));
            // Relative padding swaps start and end in right-to-left layouts.
            row1.setPaddingRelative(this.style.dpToPx(12), this.style.dpToPx(10), this.style.dpToPx(12), this.style.dpToPx(10));
            VocabChatBuilderKt.setOnClickWithLabel(row1, R.id.ft_recent_card, CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{meta1, fromText}), ", ", "", "", -1, "...", null), () -> {
                if (this.onPickRecent != null) {
                    this.onPickRecent.invoke(recent0);
                }
                return Unit.INSTANCE;
            });
            Context context13 = this.getContext();
            LinearLayout info2 = new LinearLayout(context13);
            info2.setOrientation(LinearLayout.VERTICAL);
            VocabChatBuilderKt.addWithMargins(info2, this.style, TutorTextFactory.createTextView(this.style, meta1, 15.0f, FontWeight.SEMIBOLD, 0, null, false, 56), 0, -1);
            VocabChatBuilderKt.addWithMargins(info2, this.style, TutorTextFactory.createTextView(this.style, fromText, 12.0f, null, R.color.tutor_text_secondary, null, false, 52), 2, -1);
            LayoutParams params4 = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            params4.setMarginEnd(this.style.dpToPx(12));
            row1.addView(info2, params4);
            Context context14 = this.getContext();
            ImageView chevron1 = new ImageView(context14);
            chevron1.setImageResource(R.drawable.ic_tutor_chevron_right);
            chevron1.setImageTintList(ColorStateList.valueOf(this.style.context.getColor(R.color.tutor_text_secondary)));
            Context context15 = chevron1.getContext();
            Intrinsics.checkNotNullExpressionValue(context15, "getContext(...)");
            if(context15.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                chevron1.setScaleX(-1.0f);
            }
            chevron1.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            row1.addView(chevron1, new LayoutParams(this.style.dpToPx(18), this.style.dpToPx(18)));
            VocabChatBuilderKt.addWithMargins(recentCard, this.style, row1, 10, -1);
            FrameLayout recentSection = TutorViewKit.createCardSection(this.style, persona, recentCard, (TranslationState)data.invoke(recentType), () -> translateCard(CardType.RECENT));
            arrayEntries.add(new FeedEntry(recentSection, introGap, LeadType.RECENT_LEAD));
        }
        // An unchanged signature keeps the controller's state, so re-rendering identical content
        // does not restart it.
        if(!sameSignature) {
            ((AudioWaitPacer)this.listController.primary).reset();
            this.listController.number = 0;
            this.listController.secondary = null;
        }
        int viewIndex = 0;
        for(Object feedItem: arrayEntries) {
            int nextIndex = viewIndex + 1;
            if(viewIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The first entry has no top margin, and each later entry is spaced 12 from the one
            // above.
            VocabChatBuilderKt.addWithMargins(this.contentLayout, this.style, ((FeedEntry)feedItem).view, viewIndex == 0 ? 0 : 12, -1);
            viewIndex = nextIndex;
        }
        List viewList = arrayEntries;
        Collection lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(viewList, 10));
        for(Object entry: viewList) {
            lines.add(((FeedEntry)entry).line);
        }
        // Records the lead types of exactly the entries just added, in the same order.
        this.pendingValues = lines;
        List measurableViews = arrayEntries;
        Collection views = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurableViews, 10));
        for(Object entry: measurableViews) {
            views.add(((FeedEntry)entry).view);
        }
        List measurableViews1 = arrayEntries;
        Collection gaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurableViews1, 10));
        for(Object entry: measurableViews1) {
            gaps.add(Long.valueOf(((FeedEntry)entry).gap));
        }
        List measurableViews2 = arrayEntries;
        Collection lineTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurableViews2, 10));
        for(Object entry: measurableViews2) {
            lineTypes.add(((FeedEntry)entry).line);
        }
        Collection lineKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineTypes, 10));
        // Each typed entry receives the key computed for the typed entry before it; untyped entries get null.
        String previousKey = null;
        Iterator typeIterator = lineTypes.iterator();
        // For example, entries INTRO, SUGGEST_LEAD, the more button and RECENT_LEAD with all three
        // lines having audio give keys null, intro, null, suggest. The untyped button passes the
        // suggestions key on to the recent card.
        while(typeIterator.hasNext()) {
            LeadType type = (LeadType)typeIterator.next();
            String nextKey;
            if(type == null) {
                nextKey = previousKey;
                previousKey = null;
            } else {
                String description = ((PromptRequest)owner.invoke(type)).audioUrl;
                // A typed entry has a key only when its tutor line has a non-blank audio URL.
                nextKey = description != null && !StringsKt.isBlank(description) ? type.audioId() : null;
            }
            lineKeys.add(previousKey);
            previousKey = nextKey;
        }
        // The three lists are index-aligned with arrayEntries, and the attached flag tells the
        // controller whether the view is already on screen.
        this.listController.hideViews(((ArrayList)views), ((List)gaps), ((List)lineKeys), this.isAttachedToWindow());
    }

    /** A card's translate toggle (ActionStore.handler). */
    private Unit translateCard(CardType card) {
        // A null handler makes the toggle a no-op, and the Unit return lets it serve directly as a
        // card section's callback.
        if (this.actions.handler != null) {
            this.actions.handler.invoke(card);
        }
        return Unit.INSTANCE;
    }

    public final ActionStore getActions() {
        return this.actions;
    }

    public final Function0 getOnCreate() {
        return this.onCreate;
    }

    public final Function1 getOnLineShown() {
        return this.onLineShown;
    }

    public final Function0 getOnMoreSuggestions() {
        return this.onMoreSuggestions;
    }

    public final Function1 getOnPickRecent() {
        return this.onPickRecent;
    }

    public final Function1 getOnPickSuggestion() {
        return this.onPickSuggestion;
    }

    public final Function0 getOnRetry() {
        return this.onRetry;
    }

    /**
     * Each setter takes effect even after render, because the click lambdas read the field at tap
     * time.
     */
    public final void setOnCreate(Function0 callback) {
        this.onCreate = callback;
    }

    public final void setOnLineShown(Function1 callback) {
        this.onLineShown = callback;
    }

    public final void setOnMoreSuggestions(Function0 callback) {
        this.onMoreSuggestions = callback;
    }

    public final void setOnPickRecent(Function1 callback) {
        this.onPickRecent = callback;
    }

    public final void setOnPickSuggestion(Function1 callback) {
        this.onPickSuggestion = callback;
    }

    public final void setOnRetry(Function0 callback) {
        this.onRetry = callback;
    }
}
