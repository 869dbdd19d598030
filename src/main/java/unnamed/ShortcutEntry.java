/*
 * Mutable shortcut record whose equality uses the id when either side has one, and otherwise the
 * label text, category and both flags; the icon never takes part.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class ShortcutEntry {

    public String id;
    public String category;

    public CharSequence label;
    public IconCompat icon;

    public boolean isLongLived;

    public boolean isEnabled;

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ShortcutEntry)) {
            return false;
        }
        final ShortcutEntry other = (ShortcutEntry) o;
        // Labels are compared through Objects.toString, so CharSequences with equal text match and
        // a null label equals the text "null".
        if (this.id == null && other.id == null) {
            return Objects.equals(Objects.toString(label), Objects.toString(other.label))
                    && Objects.equals(category, other.category)
                    && Boolean.valueOf(isLongLived).equals(other.isLongLived)
                    && Boolean.valueOf(isEnabled).equals(other.isEnabled);
        }
        // False when only one side has an id.
        return Objects.equals(id, other.id);
    }

    @Override
    public final int hashCode() {
        if (id != null) {
            return id.hashCode();
        }
        // Mirrors equals, so equal entries without ids hash alike.
        return Objects.hash(Objects.toString(label), category, isLongLived, isEnabled);
    }
}
