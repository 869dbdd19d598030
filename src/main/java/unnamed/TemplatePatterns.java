package unnamed;

public abstract class TemplatePatterns {
    /**
     * Pattern biểu diễn cho 1 placeholder
     * ví dụ : {name}, {first_name},...
     */
    public static final Formats PLACEHOLDER_PATTERN = new Formats("\\{([a-z][a-z0-9_]*)\\}");

}
