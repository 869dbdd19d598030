package unnamed;

/**
 * One search suggestion of the browser's search box (SuggestionResponse): its text.
 */
public class NamedValue {
    public String name;
}
