/*
 * Response type carrying a list of named suggestion values. The no-argument constructor leaves the
 * list null, so getSuggestion can return null.
 */
package unnamed;

import java.util.List;

public class SuggestionResponse extends ApiResponse7 {
    private List<NamedValue> listSuggestion;

    public SuggestionResponse() { }

    public SuggestionResponse(List<NamedValue> listSuggestion) {
        this.listSuggestion = listSuggestion;
    }

    public List<NamedValue> getSuggestion() {
        return listSuggestion;
    }
}
