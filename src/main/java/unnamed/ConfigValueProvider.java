package unnamed;


/**
 * Supplier that passes the stored string to one function chosen by kind. Kind 1 returns the string
 * unchanged. Kind 0 goes to AndroidUpdateAdQualitySessionToken.a and kinds 2 to 10 each go to a
 * fixed k30 method.
 */
public final class ConfigValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String value;

    public ConfigValueProvider(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
        // Kinds 0: no caller builds them; no construction in the build or the group passes them; moved to ConfigValueProviderCases.
            // Kinds 2, 3, 4, 5, 6, 7, 8, 9, 10: no caller builds them and they name classes that no file of the tree declares; moved to ConfigValueProviderCases.
            case 1:
                return this.value;

            // The default branch (an ads SDK's string call; the one construction passes kind 1) is in ConfigValueProviderCases.
            default:
                throw new IllegalStateException("kind " + this.kind);

        }
    }

}
