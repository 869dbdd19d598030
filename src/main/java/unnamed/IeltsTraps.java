package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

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
    public static final Object TRAPS = MapsKt.mapOf(new Pair[]{
            new Pair("paraphrase", R.string.ielts_trap_paraphrase),
            new Pair("keyword_match_wrong_content", R.string.ielts_trap_keyword_match_wrong_content),
            new Pair("wrong_referent", R.string.ielts_trap_wrong_referent),
            new Pair("order_shift", R.string.ielts_trap_order_shift),
            new Pair("not_given_plausible", R.string.ielts_trap_not_given_plausible),
            new Pair("extra_heading", R.string.ielts_trap_extra_heading),
            new Pair("eliminated_option", R.string.ielts_trap_eliminated_option),
            new Pair("concession_reversal", R.string.ielts_trap_concession_reversal),
            new Pair("distractor_number", R.string.ielts_trap_distractor_number),
            new Pair("word_limit", R.string.ielts_trap_word_limit),
            new Pair("self_correction", R.string.ielts_trap_self_correction),
            new Pair("spelling", R.string.ielts_trap_spelling)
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
