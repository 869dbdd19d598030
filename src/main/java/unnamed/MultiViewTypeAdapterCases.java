package unnamed;

/** Kinds 3, 4 of {@link MultiViewTypeAdapter}: no construction in the tree passes them; only left-out exercise level dialogs (not in the group) pass them.
 * Kind 1 (chat rows): only the moved-out AI chat copy of the manual block builds it. Kept as they stood; left out of the build. */
final class MultiViewTypeAdapterCases {
    // from MultiViewTypeAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType)
            case 3:
                size = ((ArrayList) data).size();
                break;
            case 4:
                size = ((ArrayList) data).size();
                break;
        }
    }
    // from MultiViewTypeAdapter, public final void onBindViewHolder(...)
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType)
            case 3:
            {
                LearnModeExercise exercise = ((ArrayList<LearnModeExercise>) data).get(position);
                TextViewHolder2 textViewHolder2 = (TextViewHolder2) holder;
                textViewHolder2.textView.setText(exercise.getName());
                textViewHolder2.textView.setOnClickListener(new ItemClickListener(6, this, exercise));
                break;
            }
            case 4:
                LevelExercise exercise = ((ArrayList<LevelExercise>) data).get(position);
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.textView.setText(exercise.getName());
                textViewHolder.textView.setOnClickListener(new ItemClickListener(8, this, exercise));
                break;
        }
    }
    // from MultiViewTypeAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType)
            case 3:
                View view7 = ViewFactory.inflate(parent, R.layout.item_level_exercise, parent, false);
                TextViewHolder2 textViewHolder2 = new TextViewHolder2(view7);
                textViewHolder2.textView = (TextView) view7.findViewById(R.id.example);
                return textViewHolder2;
            case 4:
                View view8 = ViewFactory.inflate(parent, R.layout.item_level_exercise, parent, false);
                TextViewHolder textViewHolder = new TextViewHolder(view8);
                textViewHolder.textView = (TextView) view8.findViewById(R.id.example);
                return textViewHolder;
        }
    }
    // from MultiViewTypeAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                switch (viewType) {
                    case 3: {
                        View view5 = ViewFactory.inflate(parent, R.layout.chat_gpt_item_question_msg, parent, false);
                        final ChatQuestionViewHolder gptQuestionViewHolder = new ChatQuestionViewHolder(view5);
                        gptQuestionViewHolder.textView = (TextView) view5.findViewById(R.id.message);
                        gptQuestionViewHolder.textView.setOnClickListener(new ClickHandler7(gptQuestionViewHolder, 16));
                        return gptQuestionViewHolder;
                    }
                }
    }

    // from MultiViewTypeAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType)
            case 1:
                size = ((ArrayList) data).size();
                break;
        }
    }
    // from MultiViewTypeAdapter, public int getItemViewType(...)
    public int getItemViewType(int position) {
        int dataViewType = switch (this.viewType)
            // Chat rows carry their own type. onBindViewHolder uses 0, 1 and 3, and
            // onCreateViewHolder also builds 2 (typing).
            case 1 -> ((ChatMessage) ((ArrayList) data).get(position)).type;
        }
    }
    // from MultiViewTypeAdapter, public final void onBindViewHolder(...)
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType)
            case 1:
                ChatMessageListener chatListener = (ChatMessageListener) this.extra;
                ArrayList items = (ArrayList) this.data;
                // Only question (3), answer (0) and feedback (1) rows are bound. Other chat row
                // types get no per-item data.
                if ((getItemViewType(position) == 3))
                {
                    ChatMessage message = (ChatMessage) items.get(position);
                    ChatQuestionViewHolder gptQuestionViewHolder = (ChatQuestionViewHolder) holder;
                    String label = message.question;
                    TextView textView2 = gptQuestionViewHolder.textView;
                    if (textView2 != null)
                    {
                        textView2.setText(label);
                        gptQuestionViewHolder.listener = chatListener;
                    }
                }
                else if (getItemViewType(position) == 0)
                {
                    ChatMessage message = (ChatMessage) items.get(position);
                    ChatAnswerViewHolder gptAnswerViewHolder = (ChatAnswerViewHolder) holder;
                    // A null message binds nothing, so a recycled holder keeps its previous text
                    // and listener.
                    if (message == null)
                    {
                        gptAnswerViewHolder.getClass();
                    }
                    else
                    {
                        gptAnswerViewHolder.listener = chatListener;
                        gptAnswerViewHolder.message = message;
                        gptAnswerViewHolder.textView.setText(message.answer);
                    }
                }
                else if (getItemViewType(position) == 1)
                {
                    ChatMessage message = (ChatMessage) items.get(position);
                    WordItemViewHolder2 feedbackMessageViewHolder = (WordItemViewHolder2) holder;
                    String str2 = message.message;
                    // A message with no text binds nothing and leaves the recycled holder
                    // unchanged.
                    if (str2 == null)
                    {
                        feedbackMessageViewHolder.getClass();
                    }
                    else
                    {
                        feedbackMessageViewHolder.wordModel = chatListener;
                        feedbackMessageViewHolder.label.setText(str2);
                    }
                }
                break;
        }
    }
    // from MultiViewTypeAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType)
            case 1:
                // Chat row types: 0 answer, 1 feedback, 2 typing indicator, 3 question. Any other
                // value gets the list header.
                switch (viewType) {
                    // Kinds 3, 4: no caller builds them; only left-out exercise level dialogs (not in the group) pass them; moved to MultiViewTypeAdapterCases.
                    case 0: {
                        View view2 = ViewFactory.inflate(parent, R.layout.chat_gpt_item_answer_msg, parent, false);
                        final ChatAnswerViewHolder gptAnswerViewHolder = new ChatAnswerViewHolder(view2);
                        gptAnswerViewHolder.textView = (TextView) view2.findViewById(R.id.message);
                        gptAnswerViewHolder.saveButton = view2.findViewById(R.id.btn_save);
                        gptAnswerViewHolder.textView.setOnClickListener(new AnswerClickListener(gptAnswerViewHolder, 0));
                        gptAnswerViewHolder.saveButton.setOnClickListener(new AnswerClickListener(gptAnswerViewHolder, 1));
                        return gptAnswerViewHolder;
                    }
                    case 1: {
                        View view3 = ViewFactory.inflate(parent, R.layout.chat_gpt_item_message_msg, parent, false);
                        final WordItemViewHolder2 feedbackMessageViewHolder = new WordItemViewHolder2(view3);
                        feedbackMessageViewHolder.label = (TextView) view3.findViewById(R.id.message);
                        feedbackMessageViewHolder.label.setOnClickListener(new ClickHandler7(feedbackMessageViewHolder, 15));
                        return feedbackMessageViewHolder;
                    }
                    case 2: {
                        View view4 = ViewFactory.inflate(parent, R.layout.chat_gpt_item_typing_msg, parent, false);
                        RecyclerView.ViewHolder typingViewHolder = new PaddingViewHolder(view4);
                        ImageView typingView = view4.findViewById(R.id.img_typing);
                        DrawableImageViewTarget target = new DrawableImageViewTarget(typingView);
                        // The typing image is chosen by night mode when the holder is created, so
                        // recycled holders keep the theme they were created with.
                        if (AppPreferences.getInstance().isNightMode())
                            Glide.with(view4.getContext()).load(R.drawable.ic_typing_night).into(target);
                        else
                            Glide.with(view4.getContext()).load(R.drawable.ic_typing).into(target);
                        return typingViewHolder;
                    }
                    default: {
                        View view6 = ViewFactory.inflate(parent, R.layout.header_chat_list, parent, false);
                        return new ContentViewHolder(view6);
                    }
                }
        }
    }
}
