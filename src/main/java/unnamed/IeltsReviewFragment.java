/*
 * Builds the review screen in code on top of the inflated column. onCreateView adds a header with
 * back, title and filter toggle above a scrolling list. onViewCreated reads the attempt and the
 * filter state, and render fills the list with one card per question the filter lets through. The
 * onlyWrong flag is the shared state: the toggle flips it and re-renders, and onSaveInstanceState
 * keeps it across recreation. render uses questionList and filterButton, so it can only run after
 * onCreateView has set them.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

/**
 * The answer review of a finished IELTS test (IeltsNavigator.showReview, the result screen's review button): one card per
 * question with its result, the learner's answer, the correct answer, the explanation and the evidence; the filter shows
 * all questions or only the ones not answered right ("ielts_wrong_only" starts it). Its layout (fragment_ielts_review) is
 * an empty column; the screen is built here.
 */
public final class IeltsReviewFragment extends Fragment {
    /**
     * Stays null when the "ielts_attempt" argument is missing. The title is then left empty and
     * render shows no cards.
     */
    public IeltsAttemptEntity attempt;
    /**
     * When true, only questions whose getCorrect() is false are listed, so blank answers stay
     * visible along with wrong ones.
     */
    public boolean onlyWrong;
    public LinearLayout questionList;
    public TextView filterButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentIeltsReviewBinding binding = FragmentIeltsReviewBinding.inflate(inflater, container, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(requireContext().getColor(R.color.reading_surface_page));
        // The screen is added over the host's content: taps must not reach the screen below.
        root.setClickable(true);

        LinearLayout header = new LinearLayout(requireContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(8), dp(8), dp(16), dp(8));
        ImageView back = new ImageView(requireContext());
        back.setImageResource(R.drawable.ic_back_svg);
        back.setPadding(dp(8), dp(8), dp(8), dp(8));
        // Popping the parent manager's back stack removes this screen and returns to the one
        // below.
        back.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        header.addView(back, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView title = new TextView(requireContext());
        title.setTextSize(17f);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setTextColor(requireContext().getColor(R.color.reading_text_primary));
        // The tag lets onViewCreated find the title again without keeping a field for it.
        title.setTag("title");
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        filterButton = new TextView(requireContext());
        filterButton.setTextSize(13f);
        filterButton.setPadding(dp(12), dp(6), dp(12), dp(6));
        filterButton.setOnClickListener(v -> {
            onlyWrong = !onlyWrong;
            render();
        });
        header.addView(filterButton);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(requireContext());
        questionList = new LinearLayout(requireContext());
        questionList.setOrientation(LinearLayout.VERTICAL);
        questionList.setPadding(dp(16), dp(4), dp(16), dp(24));
        scroll.addView(questionList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the scroll view all the height below the header, so only
        // the list scrolls and the header stays in place.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        attempt = (IeltsAttemptEntity) args.getSerializable("ielts_attempt");
        // Saved state wins over the arguments, so a toggled filter survives rotation. A missing
        // key reads as false.
        onlyWrong = savedInstanceState != null ? savedInstanceState.getBoolean("ielts_wrong_only") : args.getBoolean("ielts_wrong_only");
        TextView title = view.findViewWithTag("title");
        if (attempt != null) {
            title.setText(attempt.getTitle());
        }
        render();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ielts_wrong_only", onlyWrong);
    }

    /** Lists the questions the filter lets through. */
    public void render() {
        // The button's text and selected state are refreshed on each render, so they always match
        // onlyWrong.
        filterButton.setText(onlyWrong ? R.string.ielts_review_only_wrong : R.string.ielts_review_all);
        filterButton.setSelected(onlyWrong);
        // The list is cleared first so that repeated renders from the toggle do not stack
        // duplicate cards.
        questionList.removeAllViews();
        if (attempt == null) {
            return;
        }
        for (IeltsQuestionReviewEntity question : attempt.getQuestions()) {
            if (onlyWrong && question.getCorrect()) {
                continue;
            }
            questionList.addView(questionCard(question));
        }
    }

    private View questionCard(IeltsQuestionReviewEntity question) {
        int ok = requireContext().getColor(R.color.reading_feedback_ok_fg);
        int bad = requireContext().getColor(R.color.reading_feedback_bad_fg);
        int color = question.getCorrect() ? ok : bad;
        LinearLayout card = new LinearLayout(requireContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(14), dp(12), dp(14), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(12));
        background.setColor(requireContext().getColor(R.color.reading_surface_card));
        card.setBackground(background);

        // The correct label is checked first, then blank, then wrong, so a question flagged
        // correct never shows the blank label.
        TextView badge = text(getString(question.getCorrect() ? R.string.ielts_review_correct
                : question.isBlank() ? R.string.ielts_review_blank : R.string.ielts_review_wrong), 12f, color, true);
        card.addView(badge);
        card.addView(text(question.getNumber() + ". " + question.getText(), 15f, requireContext().getColor(R.color.reading_text_primary), true));
        for (IeltsOptionEntity option : question.getOptions()) {
            // Keys match case-insensitively, so option "b" matches the correct answer "B". A null
            // answer from the learner is compared as an empty string.
            boolean isCorrect = option.getKey().equalsIgnoreCase(question.getCorrectAnswer());
            boolean isYours = option.getKey().equalsIgnoreCase(question.getYourAnswer() != null ? question.getYourAnswer() : "");
            // The correct option takes the ok colour even if the learner picked it. A wrong pick
            // takes the bad colour. Both are bold, and other options stay plain secondary text.
            card.addView(text(option.getKey() + ". " + option.getText(), 13.5f,
                    isCorrect ? ok : isYours ? bad : requireContext().getColor(R.color.reading_text_secondary), isCorrect || isYours));
        }
        // A blank question shows the no-answer string instead of the learner's answer, which could
        // be null.
        card.addView(text(question.isBlank() ? getString(R.string.ielts_review_no_answer) : question.getYourAnswer(), 14f, color, false));
        // With correct answer "C" and text "Paris" the line reads "C — Paris". If the text is
        // empty or whitespace only, it is just "C".
        String correct = question.getCorrectAnswerText().trim().isEmpty() ? question.getCorrectAnswer()
                : question.getCorrectAnswer() + " \u2014 " + question.getCorrectAnswerText();
        card.addView(text(correct, 14f, ok, true));
        // The explanation and evidence lines are added only when they hold more than whitespace.
        // The evidence is wrapped in curly quotes.
        if (!question.getExplanation().trim().isEmpty()) {
            card.addView(text(question.getExplanation(), 13.5f, requireContext().getColor(R.color.reading_text_secondary), false));
        }
        if (!question.getEvidence().trim().isEmpty()) {
            card.addView(text("\u201c" + question.getEvidence() + "\u201d", 13.5f, requireContext().getColor(R.color.reading_text_secondary), false));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin separates each card from the one above it.
        params.topMargin = dp(10);
        card.setLayoutParams(params);
        return card;
    }

    private TextView text(CharSequence value, float sizeSp, int color, boolean bold) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        // Lines are spaced at 1.3 times the font's normal height, with no added extra.
        view.setLineSpacing(0f, 1.3f);
        // Words of the question, explanation and evidence can be selected (and looked up with the system's text actions).
        view.setTextIsSelectable(true);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(6);
        view.setLayoutParams(params);
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels at the screen density. For example, 12 dp at density 2.75 gives 33
        // px, rounded to the nearest pixel.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
