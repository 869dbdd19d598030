/*
 * Immutable value describing one AI conversation entry. Equality, hashing and the text form are
 * built from all seven fields. id, title and topic are required, while description and level are
 * not checked in the constructor.
 */
package unnamed;

import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AiConversationItem
{
    public final String id;
    public final String title;
    public final String topic;
    public final String description;
    public final ConversationLevel level;
    public final boolean completed;
    public final boolean isCreated;

    public AiConversationItem(final String id, final String title, final String topic, final String description, final ConversationLevel level, final boolean completed, final boolean isCreated) {
        // Only these three are checked; a null here throws at construction. description may stay
        // null. level is not checked, but hashCode calls level.hashCode(), so hashing needs a
        // non-null level.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.id = id;
        this.title = title;
        this.topic = topic;
        this.description = description;
        this.level = level;
        this.completed = completed;
        this.isCreated = isCreated;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiConversationItem)) {
            return false;
        }
        final AiConversationItem aiConversationItem = (AiConversationItem)o;
        // Strings are compared null-safely with areEqual. level is compared with ==, which is
        // exact identity for enum constants.
        return Intrinsics.areEqual(this.id, aiConversationItem.id) && Intrinsics.areEqual(this.title, aiConversationItem.title) && Intrinsics.areEqual(this.topic, aiConversationItem.topic) && Intrinsics.areEqual(this.description, aiConversationItem.description) && this.level == aiConversationItem.level && this.completed == aiConversationItem.completed && this.isCreated == aiConversationItem.isCreated;
    }

    @Override
    public final int hashCode() {
        // Hash is built in declaration order with multiplier 31: id, then title, then topic. A
        // null description adds 0, then level and the two flags follow, so two equal items always
        // hash alike.
        final int g = StringUtils.addHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.title), 31, this.topic);
        final String description = this.description;
        return Boolean.hashCode(this.isCreated) + BoolHashCombiner.combine((this.level.hashCode() + (g + ((description == null) ? 0 : description.hashCode())) * 31) * 31, 31, this.completed);
    }

    @Override
    public final String toString() {
        // Produces "AiConversationItem(id=…, title=…, topic=…, description=…, level=…,
        // completed=…, isCreated=…)". A null description prints as "null".
        final StringBuilder w = StringUtils.startBuilder("AiConversationItem(id=", this.id, ", title=", this.title, ", topic=");
        StringUtils.appendFields(w, this.topic, ", description=", this.description, ", level=");
        return StringUtils.appendFlagAndBuild(w.append(this.level).append(", completed=").append(this.completed).append(", isCreated="), this.isCreated, ")");
    }
}
