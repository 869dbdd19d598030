/*
 * Groups a name, a count, a label and a tag set; the constructor stores the given Set reference
 * itself.
 */
package unnamed;

import java.util.Set;

public final class TagGroup {
    public final int count;
    public final String name;
    public final String label;

    public final Set tags;

    public TagGroup(String name, int count, String label, Set tags) {
        this.count = count;
        this.name = name;
        this.label = label;
        this.tags = tags;
    }
}
