package unnamed;

import android.content.Context;

import com.new4english.learnenglish.R;

/**
 * The tutor's opening texts per mode, read from one (possibly localized) context; ChatCallback
 * picks the text of the mode, and formats defaultFormat with the tutor's name.
 */
public final class WordCard {
    public final String vocabText;
    public final String grammarText;
    public final String contentText;
    public final String defaultFormat;

    public WordCard(Context context) {
        this.vocabText = context.getString(R.string.tutor_greeting_vocab);
        this.grammarText = context.getString(R.string.tutor_greeting_grammar);
        this.contentText = context.getString(R.string.tutor_greeting_content);
        this.defaultFormat = context.getString(R.string.tutor_greeting_default);
    }
}
