/*
 * Read-only contract exposing nine string properties of an item, such as its title, label, route
 * and language.
 */
package unnamed;

public interface StringLabels {

    public String getDisplayName();

    public String getDescription();

    public String getImageUrl();

    public String getLabel();

    public String getMeaning();

    public String getTitle();

    public String getNote();

    public String getRoute();

    public String getLanguage();

}
