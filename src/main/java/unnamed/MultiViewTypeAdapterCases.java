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

    // from MultiViewTypeAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType)
            case 8:
                ArrayList data3 = (ArrayList) this.data;
                size = data3 == null ? 0 : data3.size();
                break;
        }
    }
    // from MultiViewTypeAdapter, public final void onBindViewHolder(...)
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType)
            case 8:
                ArrayList data8 = (ArrayList) this.data;
                // The bounds check covers positions past the end. Padding holders fail the
                // instanceof test and are left as they are.
                if (data8 != null && position < data8.size())
                {
                    Book book = (Book) data8.get(position);
                    if ((holder instanceof BookViewHolder))
                    {
                        BookViewHolder bookViewHolder = (BookViewHolder) holder;
                        View view = bookViewHolder.freeView;
                        // The free label appears only for free books while the user lacks pro
                        // access and the trial has started.
                        if (book.isFree() && ! com.evvotec.englisheveryday.App.hasProAccess() && ProTrialManager.trialStarted)
                            view.setVisibility(0);
                        else
                            view.setVisibility(8);

                        bookViewHolder.titleView.setText(book.getTitle());
                        bookViewHolder.contentView.setOnClickListener(new BookClickListener(1, book));
                        // Mode 8 requires extra to be the App instance, or this cast throws.
                        App context2 = (App) this.extra;
                        RequestBuilder<Drawable> imageRequest2 = Glide.with(context2).load(book.getThumb());
                        imageRequest2.placeholder(R.drawable.ic_no_image_book);
                        imageRequest2.into(bookViewHolder.thumbView);
                    }
                }
                break;
        }
    }
    // from MultiViewTypeAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType)
            case 8:
                RecyclerView.ViewHolder previewHolder;
                // Mode 8 builds a book row only for type 1. Every other type, including the end
                // positions, gets padding.
                if ((viewType == 1))
                {
                    View view11 = FragmentStateUtils.inflateView(parent, R.layout.book_preview_item_view, null);
                    BookViewHolder bookViewHolder = new BookViewHolder(view11);
                    bookViewHolder.titleView = (TextView) view11.findViewById(R.id.title);
                    bookViewHolder.thumbView = (ImageView) view11.findViewById(R.id.thumb);
                    bookViewHolder.freeView = view11.findViewById(R.id.free);
                    bookViewHolder.contentView = view11.findViewById(R.id.content);
                    previewHolder = bookViewHolder;
                }
                else
                {
                    View itemView = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                    previewHolder = new PaddingViewHolder(itemView);
                }

                return previewHolder;
        }
    }
}
