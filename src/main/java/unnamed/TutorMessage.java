/*
 * Immutable value for one tutor chat message: id and role, content blocks, action buttons and
 * their look, and translation state for cards and vocabulary. The short constructor fills unset
 * parameters from a bit mask and forwards to the full one. copy builds a changed message by
 * keeping or replacing fields according to another mask. equals and hashCode compare every field,
 * so an updated copy differs from its source.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TutorMessage {
    public final String id;
    public final MessageRole role;
    public final List blocks;
    public final List actions;
    public final String serverMessageId;
    /**
     * The short constructor sets this true and actionsDimmed false; copy with the keep bits clear
     * sets the opposite, false and true.
     */
    public final boolean actionsEnabled;
    public final boolean actionsDimmed;
    /**
     * A Boolean, so null is a third state apart from true and false; bit 128 of the short
     * constructor picks null.
     */
    public final Boolean vocabTranslationVisible;
    public final List cardTranslateTexts;
    /**
     * Empty map by default in the short constructor; copy takes a LinkedHashMap, which keeps
     * insertion order.
     */
    public final Map cardTranslations;
    public final boolean cardTranslating;
    public final boolean outsideCardTranslate;
    /**
     * WRAP when bit 4096 of the short constructor is set; never null, since the full constructor
     * checks it.
     */
    public final ActionLayout actionLayout;
    /**
     * May be null, and the short constructor always leaves it null.
     */
    public final ActionsLabel actionsLabel;
    public final boolean sheetGreeting;

    // Bits in mask select the default value for the matching parameter.
    public TutorMessage(String id, MessageRole role, List blocks, List actions, String serverMessageId, Boolean vocabTranslationVisible, List cardTranslateTexts, Map cardTranslations, boolean outsideCardTranslate, ActionLayout actionLayout, int mask) {
        // Example: mask 24 (8 | 16) gives an empty actions list and a null serverMessageId, with
        // every other argument used as passed. id, role and blocks are never defaulted.
        // actionsEnabled true, actionsDimmed false, cardTranslating false, actionsLabel null and
        // sheetGreeting false are fixed whatever the mask.
        this(id, role, blocks, (mask & 8) != 0 ? CollectionsKt.emptyList() : actions, (mask & 16) != 0 ? null : serverMessageId, true, false, (mask & 128) != 0 ? null : vocabTranslationVisible, (mask & 256) != 0 ? CollectionsKt.emptyList() : cardTranslateTexts, (mask & 512) != 0 ? MapsKt.emptyMap() : cardTranslations, false, (mask & 2048) != 0 ? false : outsideCardTranslate, (mask & 4096) != 0 ? ActionLayout.WRAP : actionLayout, null, false);
    }

    /**
     * Only id, actions, cardTranslateTexts, cardTranslations and actionLayout are checked for
     * null; role, blocks, serverMessageId, vocabTranslationVisible and actionsLabel may be null.
     */
    public TutorMessage(String id, MessageRole role, List blocks, List actions, String serverMessageId, boolean actionsEnabled, boolean actionsDimmed, Boolean vocabTranslationVisible, List cardTranslateTexts, Map cardTranslations, boolean cardTranslating, boolean outsideCardTranslate, ActionLayout actionLayout, ActionsLabel actionsLabel, boolean sheetGreeting) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(cardTranslateTexts, "cardTranslateTexts");
        Intrinsics.checkNotNullParameter(cardTranslations, "cardTranslations");
        Intrinsics.checkNotNullParameter(actionLayout, "actionLayout");
        this.id = id;
        this.role = role;
        this.blocks = blocks;
        this.actions = actions;
        this.serverMessageId = serverMessageId;
        this.actionsEnabled = actionsEnabled;
        this.actionsDimmed = actionsDimmed;
        this.vocabTranslationVisible = vocabTranslationVisible;
        this.cardTranslateTexts = cardTranslateTexts;
        this.cardTranslations = cardTranslations;
        this.cardTranslating = cardTranslating;
        this.outsideCardTranslate = outsideCardTranslate;
        this.actionLayout = actionLayout;
        this.actionsLabel = actionsLabel;
        this.sheetGreeting = sheetGreeting;
    }

    // A set bit in mask keeps the source message's value; a clear bit takes the argument or a fixed value.
    public static TutorMessage copy(TutorMessage message, List blocks, List actions, Boolean vocabTranslationVisible, LinkedHashMap cardTranslations, boolean cardTranslating, ActionsLabel actionsLabel, int mask) {
        // id, role, serverMessageId, cardTranslateTexts, outsideCardTranslate and actionLayout
        // always come from the source, so copy cannot change them.
        String id = message.id;
        MessageRole role = message.role;
        List newBlocks = (mask & 4) != 0 ? message.blocks : blocks;
        List newActions = (mask & 8) != 0 ? message.actions : actions;
        String serverMessageId = message.serverMessageId;
        // For these flags a clear bit takes a fixed value rather than an argument: actionsEnabled
        // false, actionsDimmed true, and sheetGreeting true further down.
        boolean actionsEnabled = (mask & 0x20) != 0 ? message.actionsEnabled : false;
        boolean actionsDimmed = (mask & 0x40) != 0 ? message.actionsDimmed : true;
        Boolean newVocabTranslationVisible = (mask & 0x80) != 0 ? message.vocabTranslationVisible : vocabTranslationVisible;
        List cardTranslateTexts = message.cardTranslateTexts;
        Map newCardTranslations = (mask & 0x200) != 0 ? message.cardTranslations : cardTranslations;
        // Example: mask 0x62EC (0x4, 0x8, 0x20, 0x40, 0x80, 0x200, 0x2000, 0x4000) keeps every
        // field except cardTranslating, which takes the argument.
        boolean newCardTranslating = (mask & 0x400) != 0 ? message.cardTranslating : cardTranslating;
        boolean outsideCardTranslate = message.outsideCardTranslate;
        ActionLayout actionLayout = message.actionLayout;
        ActionsLabel newActionsLabel = (mask & 0x2000) != 0 ? message.actionsLabel : actionsLabel;
        boolean sheetGreeting = (mask & 0x4000) != 0 ? message.sheetGreeting : true;
        // These checks run after the choice, so a null argument is rejected only when its bit is
        // clear. A source message with a null role or blocks also fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(newBlocks, "blocks");
        Intrinsics.checkNotNullParameter(newActions, "actions");
        Intrinsics.checkNotNullParameter(cardTranslateTexts, "cardTranslateTexts");
        Intrinsics.checkNotNullParameter(newCardTranslations, "cardTranslations");
        Intrinsics.checkNotNullParameter(actionLayout, "actionLayout");
        return new TutorMessage(id, role, newBlocks, newActions, serverMessageId, actionsEnabled, actionsDimmed, newVocabTranslationVisible, cardTranslateTexts, newCardTranslations, newCardTranslating, outsideCardTranslate, actionLayout, newActionsLabel, sheetGreeting);
    }

    @Override
    public final boolean equals(Object other) {
        // role, actionLayout and actionsLabel are compared by reference, and the lists, map and
        // Boolean by equals.
        if (this == other) return true;
        if (!(other instanceof TutorMessage)) return false;
        TutorMessage message = (TutorMessage) other;
        if (!Intrinsics.areEqual(this.id, message.id)) return false;
        if (this.role != message.role) return false;
        if (!Intrinsics.areEqual(this.blocks, message.blocks)) return false;
        if (!Intrinsics.areEqual(this.actions, message.actions)) return false;
        if (!Intrinsics.areEqual(this.serverMessageId, message.serverMessageId)) return false;
        if (this.actionsEnabled != message.actionsEnabled) return false;
        if (this.actionsDimmed != message.actionsDimmed) return false;
        if (!Intrinsics.areEqual(this.vocabTranslationVisible, message.vocabTranslationVisible)) return false;
        if (!Intrinsics.areEqual(this.cardTranslateTexts, message.cardTranslateTexts)) return false;
        if (!Intrinsics.areEqual(this.cardTranslations, message.cardTranslations)) return false;
        if (this.cardTranslating != message.cardTranslating) return false;
        if (this.outsideCardTranslate != message.outsideCardTranslate) return false;
        if (this.actionLayout != message.actionLayout) return false;
        if (this.actionsLabel != message.actionsLabel) return false;
        return this.sheetGreeting == message.sheetGreeting;
    }

    @Override
    public final int hashCode() {
        // Every field, in the order equals compares them.
        return java.util.Objects.hash(this.id, this.role, this.blocks, this.actions, this.serverMessageId, this.actionsEnabled, this.actionsDimmed,
                this.vocabTranslationVisible, this.cardTranslateTexts, this.cardTranslations, this.cardTranslating, this.outsideCardTranslate,
                this.actionLayout, this.actionsLabel, this.sheetGreeting);
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order as TutorMessage(id=..., role=..., ...).
        StringBuilder builder = new StringBuilder("TutorMessage(id=");
        builder.append(this.id);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", blocks=");
        builder.append(this.blocks).append(", actions=").append(this.actions).append(", serverMessageId=");
        builder.append(this.serverMessageId).append(", actionsEnabled=").append(this.actionsEnabled).append(", actionsDimmed="); builder.append(this.actionsDimmed); builder.append(", vocabTranslationVisible="); builder.append(this.vocabTranslationVisible); builder.append(", cardTranslateTexts=");
        builder.append(this.cardTranslateTexts);
        builder.append(", cardTranslations=");
        builder.append(this.cardTranslations);
        builder.append(", cardTranslating=");
        builder.append(this.cardTranslating).append(", outsideCardTranslate=").append(this.outsideCardTranslate).append(", actionLayout=");
        return builder.append(this.actionLayout).append(", actionsLabel=").append(this.actionsLabel).append(", sheetGreeting=").append(this.sheetGreeting).append(")").toString();
    }
}
