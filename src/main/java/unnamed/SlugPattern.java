package unnamed;

public abstract class SlugPattern {
    /**
     * Allows 1 to 16 lowercase letters, digits or hyphens, for example "pack-1".
     */
    public static final FormatterSpec pattern = new FormatterSpec("[a-z0-9-]{1,16}");
}
