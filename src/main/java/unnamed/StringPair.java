/*
 * Holds a name, passed through Flags2.normalize on construction, with a value; two pairs are equal
 * when both fields match, and the hash combines both.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {

    public final String name;
    public final String value;

    static {
        Flags2.indexKey(0);
        Flags2.indexKey(1);
    }

    public StringPair(String name, String value) {
        this.name = Flags2.normalize(name);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || StringPair.class != obj.getClass()) {
                return false;
            }
            StringPair that = (StringPair) obj;
            if (!Objects.equals(this.name, that.name) || !Objects.equals(this.value, that.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Value hash times 31 plus the name hash, or 0 for a null name: value "a" with a null name
        // gives 97 * 31 = 3007.
        int result = this.value.hashCode();
        int nameHash = 0;
        int result2 = result * 31;
        String str = this.name;
        if (str != null) {
            nameHash = str.hashCode();
        }
        return result2 + nameHash;
    }
}
