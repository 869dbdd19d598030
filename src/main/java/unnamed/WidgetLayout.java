package unnamed;

/** Which optional rows the vocabulary widget shows for its current size (DrawableFactory.buildLayout). */
public record WidgetLayout(boolean showExample, boolean showExampleTranslation) {
}
