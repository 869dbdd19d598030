package unnamed;

/** Kinds 3, 4 of {@link MultiViewTypeAdapter}: no construction in the tree passes them; only left-out exercise level dialogs (not in the group) pass them. Kept as they stood; left out of the build. */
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
}
