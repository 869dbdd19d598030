/*
 * Builds tutor UI views: a feedback card listing a spelling summary and per-fix lines with tips
 * and an optional translate button, the text line of one fix with its quoted word highlighted, and
 * a shadowing sentence row with an optional play button and word taps. It also finds which
 * sentence, or shortest run of up to four consecutive sentences, contains a piece of evidence
 * text. buildFeedbackLayout calls buildFixView per fix and addFullWidthView per child.
 * findMatchedRange normalizes the evidence and every sentence through tokenizeWords before
 * comparing and falls back to findMatchedSpan. No state is kept between calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Collection;

/** App code of another version merged into {@link AppUtils}: the tutor's feedback layout and fix view, a shadowing sentence row and an evidence range matcher on types no file declares. Nothing in the tree calls them. Kept as they stood, left out of the build. */
final class AppUtilsUnbuiltCases {
    /**
     * Returns null when there is nothing to show, either with no spellingFix or with no usable
     * summary and no fixes.
     */
    public static LinearLayout buildFeedbackLayout(TutorTextFactory style, Feedback feedback, TranslateAction onTranslateClick) {
        Float lineSpacing = 1.45f;
        Intrinsics.checkNotNullParameter(style, "style");
        Context context = style.context;
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        TranslationState translator = feedback.translator;
        SpellingFix spellingFix = feedback.spellingFix;
        String summaryOrNull;
        // A summary counts only when it is non-empty and either the fix list is empty or
        // sayWholeLine is set, e.g. a summary with two fixes and sayWholeLine false is dropped and
        // only the fixes are shown.
        if (spellingFix == null || (summaryOrNull = spellingFix.getSummary()) == null || summaryOrNull.length() <= 0
                || !spellingFix.getFixes().isEmpty() && !spellingFix.getSayWholeLine()) {
            summaryOrNull = null;
        }
        if (summaryOrNull == null) {
            if (spellingFix == null) {
                return null;
            }
            Collection fixes = spellingFix.getFixes();
            if (fixes == null || fixes.isEmpty()) {
                return null;
            }
        }
        LinearLayout ll;
        if (spellingFix != null) {
            ll = ViewFactory.createLinearLayout(1, context);
            // easier selects the easier badge color; otherwise the warning background is used,
            // both with 14dp rounded corners.
            int colorRes = feedback.easier ? R.color.tutor_shd_badge_easier_background : R.color.tutor_shd_fix_warn_background;
            ll.setBackground(TutorTextFactory.roundedBackground(style, colorRes, 14.0f, null));
            ll.setPadding(style.dpToPx(14), style.dpToPx(12), style.dpToPx(14), style.dpToPx(12));
            ll.setClipToPadding(false);
            // The summary rule is evaluated again because summaryOrNull may have been set to null
            // by the check above.
            String untrimmedOrNull = spellingFix.getSummary();
            if (untrimmedOrNull != null && untrimmedOrNull.length() > 0 &&
                    (spellingFix.getFixes().isEmpty() || spellingFix.getSayWholeLine())) {
                summaryOrNull = untrimmedOrNull;
            } else {
                summaryOrNull = null;
            }
            if (summaryOrNull != null) {
                if (translator != null) {
                    // The summary and each tip go through the translator whenever one is attached.
                    summaryOrNull = translator.translate(summaryOrNull);
                }
                TextView textView = TutorTextFactory.createTextView(style, summaryOrNull, 14.0f, null, 0, lineSpacing, false, 44);
                addFullWidthView(ll, style, textView);
            }
            for (Fix fix : spellingFix.getFixes()) {
                // buildFixView returns null for a fix without a correct form, so such a fix adds
                // no line but can still add its tip.
                TextView view = buildFixView(style, fix, context);
                if (view != null)
                    addFullWidthView(ll, style, view);

                String tipOrSpace = fix.getTip();
                if (tipOrSpace != null) {
                    // Empty tips are skipped; non-empty ones get a smaller line in the secondary
                    // text color.
                    String tip = tipOrSpace.length() > 0 ? tipOrSpace : null;
                    if (tip != null) {
                        TextView tipView = TutorTextFactory.createTextView(style,
                                translator != null ? translator.translate(tip) : tip,
                                13.0f, null, R.color.tutor_text_secondary, lineSpacing, false, 36);
                        addFullWidthView(ll, style, tipView);
                    }
                }
            }

            // The 32dp translate button is added only when both the translator and the click
            // handler are present; its negative end and bottom margins pull it 6dp into the card
            // padding.
            if (translator != null && onTranslateClick != null) {
                FrameLayout translateFrame = ClipboardHelper.createTranslateButton(
                        style, translator, R.id.shd_btn_card_translate, onTranslateClick);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        style.dpToPx(32f), style.dpToPx(32f));
                params.gravity = 8388613;
                params.topMargin = style.dpToPx(2);
                params.setMarginEnd(-style.dpToPx(6));
                params.bottomMargin = -style.dpToPx(6);
                ll.addView(translateFrame, params);
            }
            return ll;
        }
        return null;
    }

    /**
     * Uses the heard-versus-correct string when both trimmed forms exist and the correct-only
     * string when only correct exists. It returns null when correct is missing, and a null word
     * becomes an empty one.
     */
    public static TextView buildFixView(TutorTextFactory style, Fix fix, Context context) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(fix, "fix");
        Intrinsics.checkNotNullParameter(context, "texts");

        String word = fix.getWord();
        if (word == null) word = "";

        String heard = trimSlashesOrNull(fix.getHeard());
        String correct = trimSlashesOrNull(fix.getCorrect());

        String result;
        if (heard != null && correct != null) {
            result = context.getString(R.string.tutor_shd_fix_heard, word, heard, correct);
        } else {
            if (!(correct != null))
                return null;
            result = context.getString(R.string.tutor_shd_fix_only, word, correct);
        }
        Intrinsics.checkNotNull(result);

        SpannableStringBuilder spannable = new SpannableStringBuilder(result);
        String quotedWord = StringUtils.concat("\"", word, "\"");
        // Finds the first occurrence of the word wrapped in double quotes, e.g. cat is searched as
        // "cat"; an empty word is never searched, so no span is added.
        int index = word.length() == 0 ? -1 : StringsKt.indexOf(result, quotedWord, 0, false);

        if (index >= 0) {
            spannable.setSpan(
                    new ForegroundColorSpan(style.context.getColor(R.color.tutor_pill_text)),
                    index,
                    quotedWord.length() + index,
                    33
            );
            // Color is always applied to a found word, but the bold span only when a bold typeface
            // is available.
            Typeface boldTypeface = style.getTypeface(FontWeight.BOLD);
            if (boldTypeface != null) {
                spannable.setSpan(new TypefaceSpan(boldTypeface),
                        index,
                        quotedWord.length() + index, 33);
            }
        }

        return TutorTextFactory.createTextView(style, spannable, 14.0f, null, 0,
                1.45f, false, 44);
    }

    public static LinearLayout buildSentenceRow(TutorTextFactory style, AudioPlayer player, ShadowingSentence sentence,
            PlayAction onPlay, WordTapListener onWordTap) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(player, "player");
        List tokens = sentence.tokens;
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Context context = style.context;
        LinearLayout row = Layouts.createRow(context, 0, 48);
        row.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_input_background, 16.0f, null));
        float padding = 14;
        row.setPadding(style.dpToPx(padding), style.dpToPx(padding), style.dpToPx(padding), style.dpToPx(padding));

        Recording recording = sentence.recording;
        // A play button is added only for a recording with a non-blank url, 36dp square with a
        // 12dp end margin before the text.
        if (recording != null) {
            String url = recording.url;
            if (url != null && !StringsKt.isBlank(url)) {
                View playButton = new PlayButton(style, player, recording, R.drawable.ic_tutor_speaker, 36,
                        R.color.tutor_text_strong, onPlay);
                playButton.setId(R.id.shd_btn_play_own);
                playButton.setBackground(ClipboardHelper.circleBackground(style, R.color.tutor_surface));
                playButton.setElevation(style.dpToPx(1));
                playButton.setContentDescription(context.getString(R.string.tutor_shd_play_mine_a11y));
                float buttonSize = 36;
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        style.dpToPx(buttonSize), style.dpToPx(buttonSize));
                params.setMarginEnd(style.dpToPx(12));
                row.addView(playButton, params);
            }
        }

        CharSequence text;
        // An empty token list falls back to the sentence's plain text, or to an empty string when
        // that is null; otherwise buildTokenText builds the text from the tokens.
        if (tokens.isEmpty()) {
            text = sentence.text;
            if (text == null) {
                text = "";
            }
        } else {
            text = SpanBuilder.buildTokenText(style, tokens);
        }
        TextView textView = TutorTextFactory.createTextView(style, text, 15.0f, FontWeight.BOLD, 0, 1.4f, false, 40);
        // With a word tap listener, the text is reset as SPANNABLE. TouchRecorder fills the down
        // and up TouchState objects, and TapClickListener receives them together with the tap
        // handler.
        if (onWordTap != null) {
            WordTapHandler tapHandler = new WordTapHandler(5, onWordTap);
            TouchState touchDown = new TouchState();
            TouchState touchUp = new TouchState();
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
            textView.setOnTouchListener(new TouchRecorder(0, touchDown, touchUp));
            textView.setOnClickListener(new TapClickListener(textView, touchDown, touchUp, tapHandler, 2));
        }
        // Width 0 with weight 1 gives the text all space left beside the play button; -2 is
        // wrap-content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
        params.topMargin = style.dpToPx(4);
        row.addView(textView, params);
        return row;
    }

    /**
     * Returns a ly6 of sentence indexes, trying in order a single sentence containing the
     * normalized evidence, then the shortest run of two to four consecutive sentences, then the
     * index from findMatchedSpan. Returns null for blank evidence, an empty list or no match.
     */
    public static ly6 findMatchedRange(String evidence, ArrayList list) {
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        String needle = (String) tokenizeWords(evidence).b;
        if (!StringsKt.isBlank(needle) && !list.isEmpty()) {
            ArrayList tokenized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String item : (ArrayList<String>) list) {
                tokenized.add((String) tokenizeWords(item).b);
            }

            int index = 0;
            for (Object item : tokenized) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (StringsKt.contains((String) item, needle, false)) {
                    return new ly6(index, index, 1);
                }
                index = nextIndex;
            }

            // Try joining up to four neighbouring sentences and keep the shortest window that contains the needle.
            int size = tokenized.size();
            ly6 bestRange = null;
            int next;
            // From each start sentence, following sentences are appended one at a time until the
            // join contains the needle or the four-sentence limit is reached, e.g. start 2 of six
            // tries 2-3, 2-4, then 2-5.
            for (int start = 0; start < size; start = next) {
                String joined = (String) tokenized.get(start);
                next = start + 1;
                int limit = Math.min(tokenized.size(), start + 4);
                int end = next;
                while (end < limit) {
                    joined = joined + " " + tokenized.get(end);
                    if (!StringsKt.contains(joined, needle, false)) {
                        end++;
                        continue;
                    }
                    // Only a strictly shorter window replaces the best, so among windows of equal
                    // length the earliest start is kept.
                    if (bestRange == null || end - start < bestRange.b - bestRange.a) {
                        bestRange = new ly6(start, end, 1);
                    }
                    break;
                }
            }

            if (bestRange != null) {
                return bestRange;
            }
            // Last resort when no joined window matched: the single sentence index reported by
            // findMatchedSpan.
            Match matchedRange = findMatchedSpan(evidence, list);
            if (matchedRange != null) {
                int sentenceIndex = matchedRange.index;
                return new ly6(sentenceIndex, sentenceIndex, 1);
            }
        }
        return null;
    }
}
