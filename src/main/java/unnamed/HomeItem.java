/*
 * Immutable value for one home list item: ids, texts, an image address, a payload of any type, and
 * an optional tag resource, word count and analytics source. Equality, hashing and toString each
 * cover all nine fields in the order they are declared. The short constructor fills defaults from
 * a bit mask and then calls the full one.
 */
package unnamed;

import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItem {

    public final String id;
    public final String type;
    public final String title;
    public final String description;
    public final String imageUrl;

    /**
     * Payload of any type; two items compare equal only if their payloads do by the payload's own
     * equals, and its hashCode feeds the item hash.
     */
    public final Object data;

    public final Integer tagRes;

    public final Integer wordCount;

    /**
     * Analytics source of the item, e.g. "home_recommend"
     */
    public final String gaSource;

    /**
     * The mask picks defaults: bit 64 set drops tagRes to null, bit 256 clear gives gaSource
     * "home_recommend" and bit 256 set gives null, and wordCount is always null. So 0 keeps tagRes
     * with "home_recommend", and 320 nulls both.
     */
    public HomeItem(String id, String type, String title, String description, String imageUrl, Object data, Integer tagRes, int i) {
        this(id, type, title, description, imageUrl, data, (i & 64) != 0 ? null : tagRes, null, (i & 256) == 0 ? "home_recommend" : null);
    }

    public HomeItem(String id, String type, String title, String description, String imageUrl, Object data, Integer tagRes, Integer wordCount, String gaSource) {
        // Only title and description are checked; these checks throw on null, while the other
        // fields accept null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.data = data;
        this.tagRes = tagRes;
        this.wordCount = wordCount;
        this.gaSource = gaSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeItem)) return false;
        HomeItem homeItem = (HomeItem) other;

        if (!Intrinsics.areEqual(this.id, homeItem.id)) return false;
        if (!Intrinsics.areEqual(this.type, homeItem.type)) return false;
        if (!Intrinsics.areEqual(this.title, homeItem.title)) return false;
        if (!Intrinsics.areEqual(this.description, homeItem.description)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, homeItem.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.data, homeItem.data)) return false;
        if (!Intrinsics.areEqual(this.tagRes, homeItem.tagRes)) return false;
        if (!Intrinsics.areEqual(this.wordCount, homeItem.wordCount)) return false;
        if (!Intrinsics.areEqual(this.gaSource, homeItem.gaSource)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The string fields are folded through StringUtils.addHash with multiplier 31, starting
        // from the id hash times 31.
        int hash = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.type), 31, this.title), 31, this.description), 31, this.imageUrl);

        Object obj = this.data;
        // Each later field adds its hash, or 0 when null, and multiplies by 31, except gaSource,
        // which is added last with no final multiply.
        int iHashCode = (hash + (obj == null ? 0 : obj.hashCode())) * 31;

        Integer num = this.tagRes;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;

        Integer num2 = this.wordCount;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;

        String str = this.gaSource;
        return iHashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.type;
        String str3 = this.title;
        String str4 = this.description;
        String str5 = this.imageUrl;
        Object obj = this.data;
        Integer num = this.tagRes;
        Integer num2 = this.wordCount;
        String str6 = this.gaSource;

        // Builds the text "HomeItem(id=…, type=…, …, gaSource=…)" with every field in order,
        // closing with ")".
        StringBuilder builder = StringUtils.startBuilder("HomeItem(id=", str, ", type=", str2, ", title=");
        StringUtils.appendFields(builder, str3, ", description=", str4, ", imageUrl=");
        builder.append(str5);
        builder.append(", data=");
        builder.append(obj);
        builder.append(", tagRes=");
        StringUtils.appendFields(builder, num, ", wordCount=", num2, ", gaSource=");
        return StringBuilders.finish(builder, str6, ")");
    }
}
