package unnamed;

import kotlin.text.StringsKt;

import com.new4english.learnenglish.R;

import java.util.Locale;

/**
 * Catalog of IELTS trap categories: each taxonomy key is mapped to the string
 * resource that describes the trap.
 */
public abstract class IeltsTraps {

    /**
     * Map: taxonomy key -> string resource id of the trap text.
     */
    public static final Object TRAPS = MapUtils.fromPairs(new IntPair[]{
            new IntPair("paraphrase", R.string.ielts_trap_paraphrase),
            new IntPair("keyword_match_wrong_content", R.string.ielts_trap_keyword_match_wrong_content),
            new IntPair("wrong_referent", R.string.ielts_trap_wrong_referent),
            new IntPair("order_shift", R.string.ielts_trap_order_shift),
            new IntPair("not_given_plausible", R.string.ielts_trap_not_given_plausible),
            new IntPair("extra_heading", R.string.ielts_trap_extra_heading),
            new IntPair("eliminated_option", R.string.ielts_trap_eliminated_option),
            new IntPair("concession_reversal", R.string.ielts_trap_concession_reversal),
            new IntPair("distractor_number", R.string.ielts_trap_distractor_number),
            new IntPair("word_limit", R.string.ielts_trap_word_limit),
            new IntPair("self_correction", R.string.ielts_trap_self_correction),
            new IntPair("spelling", R.string.ielts_trap_spelling)
    });

    /**
     * Normalizes a taxonomy value so it can be looked up in {@link #TRAPS}.
     * A null input is treated as empty; the result is lower-cased with
     * {@link Locale#ROOT}.
     */
    public static String normalizeKey(String raw) {
        String input = raw == null ? "" : raw;
        return StringsKt.trim(StringUtils2.replaceChars(':', input, input)).toString().toLowerCase(Locale.ROOT);
    }

}
