/*
 * Handles a two-argument callback for a conversation listening screen, where the first argument is
 * a turn id and the second must be a non-null Boolean whose value is otherwise unused. Kind 0
 * flips the turn's entry in wordCorrectFlags, then either requests a translation or just rewrites
 * the card's flag. Any other kind flips the turn's entry in wordSavedFlags. Both paths rebuild the
 * posted card list with the matching cards replaced and post it, and the result is always Unit.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;

public final class TurnToggleHandler implements Function2 {
    public final int kind;
    public final ConversationListeningFragment fragment;

    public TurnToggleHandler(ConversationListeningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Used whenever turnsState holds no value, in which case the rebuilds below post an empty
        // list.
        Iterable cards = CollectionsKt.emptyList();
        ConversationListeningFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                String turnId = (String) o;
                ((Boolean) o1).getClass();
                int index = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(turnId, "turnId");
                ListeningConversationViewModel viewModel = fragment.getViewModel();
                Object found = null;
                // Logged on every kind 0 toggle, even when no card is found and the handler
                // returns early.
                Analytics4.logAnalyticsEvent("speak_study_translate_paragraph", null);
                Map flags = viewModel.wordCorrectFlags;
                // A missing entry counts as unset: with no entry, wasSet is false and isSet
                // becomes true.
                boolean wasSet = Intrinsics.areEqual(flags.get(turnId), Boolean.TRUE);
                boolean isSet = !wasSet;
                // The flag is written before the card lookup, so it changes even when no card
                // exists and nothing is posted.
                flags.put(turnId, isSet);
                MutableLiveData turnsState = viewModel.turnsState;
                Iterable current = (List) turnsState.getValue();
                Iterator iterator = (current == null ? cards : current).iterator();
                Object next;
                // Looks for the card in the posted list first. If nothing is posted, it searches
                // the CollectionsKt.emptyList() fallback.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((CardState) next).getTurnId(), turnId));
                CardState card = (CardState) next;
                if (card == null) {
                    // Falls back to viewModel.turns; if the id is in neither list, the handler
                    // returns without posting.
                    Iterator turnIterator = ((Iterable) viewModel.turns).iterator();
                    while (turnIterator.hasNext()) {
                        Object candidate = turnIterator.next();
                        if (Intrinsics.areEqual(((CardState) candidate).getTurnId(), turnId)) {
                            found = candidate;
                            break;
                        }
                    }
                    card = (CardState) found;
                    if (card == null) {
                        return unit;
                    }
                }
                // A translation is requested only when the flag goes from unset to set and StringsKt.isBlank
                // holds for the card's translation. Every other toggle just writes the new flag
                // into the card.
                if (!wasSet && StringsKt.isBlank(card.getLocalizeText())) {
                    // No translation yet: mark the card as loading and request one.
                    String text = CollectionsKt.joinToString(card.getWords(), " ", "", "", -1, "...", new ResultMapper2(25));
                    // Rereads the posted list and uses it when present. Otherwise it uses CollectionsKt.emptyList(),
                    // not the viewModel.turns fallback.
                    Iterable latest = (List) turnsState.getValue();
                    if (latest != null) {
                        cards = latest;
                    }
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                    for (CardState item : (Iterable<CardState>) cards) {
                        if (Intrinsics.areEqual(item.getTurnId(), turnId)) {
                            // Every card with this id is replaced, and the list is posted before
                            // the translation call starts.
                            item = item.withTranslation(true, true);
                        }
                        list.add(item);
                    }
                    turnsState.postValue(list);
                    // The lambda passes the returned text and the turn id to onTurnTranslated;
                    // TaskDispatcher2 receives the same view model and turn id.
                    AwaitHelper.translate(viewModel.getTranslateSource(), text, translated -> {
                                viewModel.onTurnTranslated(turnId, (String) translated);
                                return unit;
                            },
                            new TaskDispatcher2(24, viewModel, turnId));
                } else {
                    Iterable latest = (List) turnsState.getValue();
                    if (latest != null) {
                        cards = latest;
                    }
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                    for (CardState item : (Iterable<CardState>) cards) {
                        if (Intrinsics.areEqual(item.getTurnId(), turnId)) {
                            // Example: turning off gives withTranslation(false, false), and
                            // turning on over existing text gives withTranslation(true, false).
                            item = item.withTranslation(isSet, false);
                        }
                        list.add(item);
                    }
                    turnsState.postValue(list);
                }
                return unit;
            }
            default: {
                String turnId = (String) o;
                ((Boolean) o1).getClass();
                int index = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(turnId, "turnId");
                ListeningConversationViewModel viewModel = fragment.getViewModel();
                Map flags = viewModel.wordSavedFlags;
                // Uses the same missing-as-unset rule as kind 0, but has no viewModel.turns
                // fallback and no early return.
                boolean isSet = !Intrinsics.areEqual(flags.get(turnId), Boolean.TRUE);
                flags.put(turnId, isSet);
                MutableLiveData turnsState = viewModel.turnsState;
                Iterable current = (List) turnsState.getValue();
                if (current != null) {
                    cards = current;
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                for (CardState item : (Iterable<CardState>) cards) {
                    if (Intrinsics.areEqual(item.getTurnId(), turnId)) {
                        // Keeps the card's current showTranslation and replaces only the second
                        // flag.
                        item = item.withFlags(item.getShowTranslation(), isSet);
                    }
                    list.add(item);
                }
                // A new list is posted even when no card matches the id.
                turnsState.postValue(list);
                return unit;
            }
        }
    }
}
