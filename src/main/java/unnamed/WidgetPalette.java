package unnamed;

/**
 * The vocabulary widget's colours for the LIGHT and DARK themes (WidgetTextHelper.updateWidget): the root's background
 * drawable and the colour resources of the word/meaning, phonetic/example and example-translation texts. kind is the
 * shrinker's number of the merged class and changes nothing.
 */
public record WidgetPalette(int backgroundRes, int primaryColorRes, int secondaryColorRes, int tertiaryColorRes, int kind) {
}
