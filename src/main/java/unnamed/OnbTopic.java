/*
 * Value type for a topic: a string id plus name and icon resource ids, compared and hashed on all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnbTopic {

    public final String id;

    public final int nameRes;

    public final int iconRes;


    public OnbTopic(final String id, final int nameRes, final int iconRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof OnbTopic)) return false;
        final OnbTopic variant = (OnbTopic) other;
        return Intrinsics.areEqual(this.id, variant.id) && this.nameRes == variant.nameRes && this.iconRes == variant.iconRes;
    }


    @Override
    public final int hashCode() {
        // Requires a non-null id, since id.hashCode is called directly; iconRes's hash is added to
        // the HashUtils.combine result over the id and nameRes.
        return Integer.hashCode(this.iconRes) + HashUtils.combine(this.nameRes, this.id.hashCode() * 0x1F, 0x1F);
    }


    @Override
    public final String toString() {
        return "OnbTopic(id=" + this.id + ", nameRes=" + this.nameRes + ", iconRes=" + this.iconRes + ")";
    }

}
