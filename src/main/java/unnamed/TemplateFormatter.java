/*
 * Binds a template source, a placeholder resolver and the TemplateControl taken from the source,
 * checking the control at construction. The class also holds two constants: the nine one-letter
 * strings a to i, and a pattern for brace-delimited placeholders.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class TemplateFormatter {
    public static final List<String> letters = CollectionsKt.listOf(new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i"});
    /**
     * Matches a brace, then characters that are not braces, then a closing brace, so in "a{b{c}d}"
     * only "{c}" matches.
     */
    public static final Formats placeholderPattern = new Formats("\\{[^{}]*\\}");
    public final TemplateSource source;
    public final TemplateControl config;
    public final PlaceholderResolver resolver;

    public TemplateFormatter(TemplateSource source, PlaceholderResolver resolver) {
        this.source = source;
        this.resolver = resolver;
        // Another control type fails this cast with ClassCastException, while null passes it and
        // is rejected just below.
        TemplateControl control = (TemplateControl) source.control;
        if (control == null) {
            throw new IllegalArgumentException("P1 \u0111\u00e3 ch\u1eb7n control null");
        }
        this.config = control;
    }
}
