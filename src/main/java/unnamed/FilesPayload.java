/*
 * Pairs a list of files with an orgId that may be null, as a value object whose equality, hash and
 * text form all use both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends PayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PayloadBase) {
            FilesPayload filesPayload = (FilesPayload) obj;
            if (this.files.equals(filesPayload.files)) {
                String str = this.orgId;
                String otherOrgId = filesPayload.orgId;
                // Two null orgIds count as equal, while a null and a non-null orgId do not.
                if (str == null ? otherOrgId == null : str.equals(otherOrgId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The files hash is mixed with 1000003 in int arithmetic that wraps on overflow; a null
        // orgId contributes 0, so the result is then just this first term.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return qfc.s(sb, this.orgId, "}");
    }
}
