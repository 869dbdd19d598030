/*
 * Holds a key, a name and an aliases list as an immutable value. Equality and hashing use all
 * three fields, so two rows with equal fields are interchangeable as map keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSetRow {
    public final String key;
    public final String name;
    public final List aliases;

    public WidgetSetRow(@NotNull String key, @NotNull String name, @NotNull List aliases) {
        this.key = key;
        this.name = name;
        this.aliases = aliases;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetSetRow)) return false;
        WidgetSetRow that = (WidgetSetRow) other;
        // Intrinsics.areEqual handles nulls, so null fields compare without throwing here.
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.aliases, that.aliases)) return false;
        return true;
    }

    public int hashCode() {
        // Computes (key·31 + name)·31 + aliases, the same three fields equals compares. It calls
        // hashCode on each field directly, so every field must be non-null, as the @NotNull
        // constructor parameters state.
        int result = (key.hashCode() * 31 + name.hashCode()) * 31;
        return aliases.hashCode() + result;
    }

    @NotNull
    public String toString() {
        return "WidgetSetRow(key=" + key + ", name=" + name + ", aliases=" + aliases + ")";
    }
}
