package unnamed;

/** {@link CustomTabColorBuilder#build}: a copy of AndroidX Browser's colour-scheme builder (the pom serves no androidx.browser)
 * that nothing calls. Kept as it stood; left out of the build. */
final class CustomTabColorBuilderCases {
    // from CustomTabColorBuilder
    public ColorSchemeParams build() {
        return new ColorSchemeParams(this.toolbarColor);
    }
}
