/*
 * Value pair of an item list and a parameter map, compared and hashed by the contents of both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class PromptParams {
    public final ArrayList items;

    public final HashMap params;

    public PromptParams(ArrayList arrayList, HashMap params) {
        this.items = arrayList;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PromptParams) {
            PromptParams that = (PromptParams) other;
            if (this.items.equals(that.items)) {
                return this.params.equals(that.params);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is items' hash times 31 plus the map's hash, which agrees with equals; both fields
        // must be non-null or equals and hashCode throw.
        return this.params.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Items are rendered by AppUtils5.joinPath and followed by the map, e.g. "<joined items>
        // (params: {k=v})".
        return AppUtils5.joinPath(this.items) + " (params: " + this.params + ")";
    }
}
