/*
 * Immutable value type for one content entry: a required id and title, an optional topic, level
 * and icon, and two int styling values. Equality, hashing and text form all use the seven fields
 * in declaration order, in the Kotlin data-class pattern.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem {

    public final String id;
    public final String title;
    public final String topic;
    public final String level;
    public final Integer icon;
    public final int iconTint;
    public final int iconBackground;

    /**
     * Only id and title are checked: Intrinsics throws on a null there, while topic, level and
     * icon may be null.
     */
    public ContentItem(String str, String str2, String str3, String str4, Integer num, int i, int i2)
    {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.id = str;
        this.title = str2;
        this.topic = str3;
        this.level = str4;
        this.icon = num;
        this.iconTint = i;
        this.iconBackground = i2;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem item = (ContentItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so items with a missing topic, level or
        // icon still compare correctly.
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, item.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(level, item.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, item.icon)) {
            return false;
        }
        if (iconTint != item.iconTint) {
            return false;
        }
        return iconBackground == item.iconBackground;
    }

    @Override
    public final int hashCode()
    {
        // Uses the usual multiply-by-31 chain over the fields in equals order, with each null
        // nullable field adding 0, so items that compare equal get the same hash.
        int hashCode = StringBuilders.addHash(id.hashCode() * 31, 31, title);
        String str = topic;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = level;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = icon;
        return Integer.hashCode(iconBackground) + HashUtils.addIntHash(iconTint, (hashCode3 + (num != null ? num.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString()
    {
        // The text begins with "Item(" rather than the class name, e.g. "Item(id=a1, title=Hello,
        // topic=null, ...)", which is what logs will show.
        StringBuilder w = StringBuilders.start("Item(id=", id, ", title=", title, ", topic=");
        StringBuilders.appendAll(w, topic, ", level=", level, ", icon=");
        w.append(icon);
        w.append(", iconTint=");
        w.append(iconTint);
        w.append(", iconBackground=");
        return StringBuilders.finishWith(iconBackground, ")", w);
    }
}
