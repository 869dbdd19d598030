/*
 * Binds one tutor transcript message into a recycled row. It first decides whether the row belongs
 * to the user or to the tutor, then sizes the row and bubble from the screen width and rebuilds
 * the bubble's part views with a gap chosen for each pair of parts. It then rebuilds the translate
 * button and the suggestion chips. Every container is emptied before it is refilled, so a reused
 * holder keeps nothing from its previous position. Last, the holder receives revealParts, the
 * bubble's tutor flag, applyStyle, the line tracker and bindTutor.
 */
package unnamed;

/** The full bind of {@link TutorMessageAdapter} of another version: it reads a message's sender, parts, alignTop,
 * translated and suggestions, which TutorMessage (role, blocks) does not have, and a holder's avatarView, row, bubble,
 * footer and suggestionsContainer, which TutorMessageViewHolder (the holder the adapter creates) does not have.
 * Kept as it stood; left out of the build. The adapter binds through TutorMessageViewHolder.bind. */
final class TutorMessageAdapterCases {
    /**
     * This public setting is not read by the bind, which takes the tutor from adapter.avatarConfig
     * instead.
     */
    public TutorInfo avatarConfig;

    // from TutorMessageAdapter, public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TutorMessageViewHolder holder = (TutorMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CircleImageView avatarView = holder.avatarView;
        TutorMessage message = (TutorMessage) getItemAt(position);
        // Throws if getItemAt has no message for this position, so every later read of message can
        // assume a value.
        Intrinsics.checkNotNull(message);
        String messageId = message.id;
        LinearLayout footer = holder.footer;
        LinearLayout row = holder.row;
        int horizontalPadding = holder.horizontalPadding;
        BubbleLayout bubble = holder.bubble;
        TutorMessageAdapter adapter = holder.adapter;
        boolean alignTop = message.alignTop;
        List parts = message.parts;
        holder.message = message;
        boolean fromUser = message.sender == MessageSender.USER;

        // A typing part drops the minimum width, removes vertical bubble padding, and sets a 40dp
        // minimum height with vertical centering.
        boolean hasTyping = false;
        for (MessagePart part : (List<MessagePart>) parts) {
            if (part instanceof TypingPart) {
                hasTyping = true;
                break;
            }
        }

        // An expanded card also cancels the minimum width, so the bubble can shrink to its
        // content.
        boolean hasExpandedCard = false;
        for (MessagePart part : (List<MessagePart>) parts) {
            if (part instanceof CardPart && ((CardPart) part).expanded) {
                hasExpandedCard = true;
                break;
            }
        }

        Context context = adapter.context;
        ChatPresenter presenter = adapter.messageViewFactory;
        TutorTextFactory style = adapter.dimensionHelper;
        Resources resources = context.getResources();
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        // Only tutor messages that have at least one part show the avatar; a tutor message with no
        // parts hides it but still reserves avatar space in the width sums.
        avatarView.setVisibility(!fromUser && !parts.isEmpty() ? View.VISIBLE : View.GONE);
        if (!fromUser) {
            TutorInfo tutor = adapter.avatarConfig;
            if (tutor == null) {
                tutor = TutorDefaults.defaultTutor();
            }
            // Falls back to the default tutor when the adapter has no avatar configuration.
            AvatarImages.load(avatarView, tutor, 0.0F, false, 28);
        }

        // alignTop picks top or bottom gravity, and user rows are pushed to the end side.
        row.setGravity((alignTop ? Gravity.TOP : Gravity.BOTTOM) | (fromUser ? Gravity.END : Gravity.START));
        row.setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0);
        int avatarSpace;
        if (fromUser) {
            avatarSpace = 0;
        } else {
            avatarSpace = holder.avatarSize + holder.avatarGap;
        }
        // For example, if dp(52) is 156 and horizontalPadding is 48, a user bubble on a 1080px
        // screen is capped at 1080 - 156 - 48 = 876px; tutor bubbles also subtract the avatar size
        // and gap.
        bubble.setMaxWidthPx(fromUser
                ? widthPixels - style.dp(52) - horizontalPadding
                : widthPixels - horizontalPadding - avatarSpace - style.dp(64));

        int minWidth;
        if (!hasTyping && !hasExpandedCard) {
            if (fromUser) {
                minWidth = style.dp(120);
            } else {
                // Tutor bubbles are at least 60% of the screen width, so 1080px gives 648px unless
                // dp(120) is larger.
                minWidth = Math.max(style.dp(120), (int) (widthPixels * 0.6F));
            }
        } else {
            minWidth = 0;
        }
        int maxWidthPx = bubble.getMaxWidthPx();
        // The minimum width is clamped to the maximum width, so the bubble's two limits never
        // cross.
        bubble.setMinWidthPx(minWidth > maxWidthPx ? maxWidthPx : minWidth);

        // Bubble padding in dp: top, start, bottom, end
        int[] padding;
        if (hasTyping) {
            padding = new int[]{0, 16, 0, 16};
        } else if (alignTop) {
            padding = new int[]{12, 14, 12, 14};
        } else if (fromUser) {
            padding = new int[]{12, 14, 12, 14};
        } else {
            padding = new int[]{14, 16, 12, 16};
        }
        // setPaddingRelative takes start, top, end, bottom, so indices 1, 0, 3, 2 reorder the
        // array.
        bubble.setPaddingRelative(style.dp(padding[1]), style.dp(padding[0]), style.dp(padding[3]), style.dp(padding[2]));
        bubble.setMinimumHeight(hasTyping ? style.dp(40) : 0);
        bubble.setGravity(hasTyping ? Gravity.CENTER_VERTICAL : 0);
        // Both the bubble and the footer are cleared because the holder may still hold views from
        // an earlier message.
        bubble.removeAllViews();
        footer.removeAllViews();

        MessagePart previous = null;
        for (MessagePart part : (List<MessagePart>) parts) {
            int spacing;
            if (previous != null) {
                // Vertical gap in dp between two consecutive parts
                Integer gap = 6;
                // Gaps by pair: header then line or subtitle gives 2, title then list gives 0,
                // anything after a list gives 6, bullet then bullet gives 6, chip then chip gives
                // 8, example then example gives 6, note then example gives 10, and every other
                // pair gives 10.
                if (previous instanceof HeaderPart && (part instanceof LinePart || part instanceof SubtitlePart)) {
                    gap = 2;
                } else if (previous instanceof TitlePart && part instanceof ListPart) {
                    gap = 0;
                } else if (!(previous instanceof ListPart) && (!(previous instanceof BulletPart) || !(part instanceof BulletPart))) {
                    if (previous instanceof ChipPart && part instanceof ChipPart) {
                        gap = 8;
                    } else if (!(previous instanceof ExamplePart) || !(part instanceof ExamplePart)) {
                        if (previous instanceof NotePart && part instanceof ExamplePart) {
                            gap = 10;
                        } else {
                            gap = null;
                        }
                    }
                }
                if (gap != null) {
                    spacing = gap;
                } else {
                    spacing = 10;
                }
            } else {
                // The first part's spacing is never applied, because a top margin is only set when
                // a previous part exists.
                spacing = 10;
            }
            View view = presenter.createPartView(message, part);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (previous != null) {
                params.topMargin = style.dp(spacing);
            }
            bubble.addView(view, params);
            previous = part;
        }
        // A message with no parts hides the bubble, and a hidden bubble also blocks the translate
        // button below.
        bubble.setVisibility(bubble.getChildCount() == 0 ? View.GONE : View.VISIBLE);

        FrameLayout translateContainer = holder.translateContainer;
        translateContainer.removeAllViews();
        Boolean translated = message.translated;
        // The translate button needs a tutor message that is translatable, has a non-null
        // translated flag and has a visible bubble; translating takes priority over the translated
        // state.
        if (!fromUser && message.translatable && translated != null && bubble.getVisibility() == View.VISIBLE) {
            translateContainer.setVisibility(View.VISIBLE);
            TranslationMode mode = message.translating
                    ? TranslationMode.TRANSLATING
                    : translated.booleanValue() ? TranslationMode.TRANSLATED : TranslationMode.ENGLISH;
            translateContainer.addView(
                    TutorButtons.translateButton(style, new TranslateButtonState(mode, null, 2),
                            R.id.tutor_btn_card_translate, new TranslateClickCallback(25, adapter, messageId)),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            translateContainer.setVisibility(View.GONE);
        }
        footer.setVisibility(footer.getChildCount() == 0 ? View.GONE : View.VISIBLE);

        LinearLayout suggestionsContainer = holder.suggestionsContainer;
        suggestionsContainer.removeAllViews();
        List suggestions = message.suggestions;
        SuggestionHeader header = message.suggestionHeader;
        if (message.suggestionsVisible && !suggestions.isEmpty()) {
            suggestionsContainer.setVisibility(View.VISIBLE);
            if (header != null) {
                // Only mapped case 1 adds a label; any other header value throws NoWhenBranchMatchedException.
                switch (SuggestionHeaderMappings.$EnumSwitchMapping$0[header.ordinal()]) {
                    case 1: {
                        String string = context.getString(R.string.tutor_try_asking);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        TextView label = TutorTextFactory.createLabel$default(adapter.dimensionHelper, string, 12.0F,
                                TextWeight.SEMIBOLD, R.color.tutor_text_secondary, null, false, 48);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The label's start margin adds avatarSpace so it lines up with the
                        // bubble's edge rather than the avatar's.
                        params.setMarginStart(horizontalPadding + avatarSpace);
                        params.setMarginEnd(horizontalPadding);
                        params.topMargin = adapter.dimensionHelper.dp(10);
                        suggestionsContainer.addView(label, params);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Each suggestion becomes one chip label in the message's suggestion style;
            // selectedSuggestion tells the chip group which chip is chosen, and the click callback
            // receives the full suggestions list and the message.
            ArrayList chips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
            Iterator iterator = suggestions.iterator();
            while (iterator.hasNext()) {
                chips.add(SuggestionChips.chipLabel(context, (Suggestion) iterator.next(), message.suggestionStyle));
            }
            ViewGroup group = SuggestionChips.createChipGroup(style, chips, message.selectedSuggestion,
                    new SuggestionClickCallback(23, adapter, suggestions, message));
            suggestionsContainer.setGravity(fromUser ? Gravity.END : Gravity.START);
            // When a header label sits above the chips, they get a 6dp gap instead of 10dp,
            // because the label already carries its own 10dp top margin.
            int topGap = header != null ? 6 : 10;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(horizontalPadding + avatarSpace);
            params.setMarginEnd(horizontalPadding);
            params.topMargin = adapter.dimensionHelper.dp(topGap);
            suggestionsContainer.addView(group, params);
        } else {
            suggestionsContainer.setVisibility(View.GONE);
        }

        // User rows take a fixed value, while tutor rows derive revealParts from their parts list.
        holder.revealParts = fromUser ? kg3.a : dd5.T(parts);
        bubble.setTutor(!fromUser);
        holder.applyStyle();
        // The tracker is attached to the English line view looked up inside the bubble, so it
        // depends on the part views built above.
        holder.lineTracker.attach((TextView) bubble.findViewById(R.id.tutor_line_english), new LineClickListener(holder, 0));
        holder.bindTutor();

    }
}
