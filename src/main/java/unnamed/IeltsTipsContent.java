/*
 * Immutable value holder for IELTS tips, with principles and skills lists and a shared empty
 * instance. equals, hashCode and toString are built from both lists.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IeltsTipsContent {
    /**
     * Shared empty instance; both fields hold the same CollectionsKt.emptyList() value.
     */
    public static final IeltsTipsContent EMPTY;
    public final List<IeltsTipsPoint> principles;
    public final List<IeltsTipsSkill> skills;

    static {
        List emptyList = CollectionsKt.emptyList();
        EMPTY = new IeltsTipsContent(emptyList, emptyList);
    }

    public IeltsTipsContent(List<IeltsTipsPoint> list, List<IeltsTipsSkill> list2) {
        this.principles = list;
        this.skills = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IeltsTipsContent) {
            IeltsTipsContent ieltsTipsContent = (IeltsTipsContent) obj;
            // Equal only when both lists are equal element by element; the lists' own equals
            // decides.
            if (this.principles.equals(ieltsTipsContent.principles) && this.skills.equals(ieltsTipsContent.skills)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the principles hash plus the skills hash; for example, hashes 1 and
        // 2 give 33.
        return this.skills.hashCode() + (this.principles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IeltsTipsContent(principles=" + this.principles + ", skills=" + this.skills + ")";
    }
}
