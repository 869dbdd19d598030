/*
 * Writes a FilesPayload to an encoder context: the files list under the "files" field, then orgId
 * under "orgId". A single INSTANCE is used, and both field descriptors are created once in static
 * fields.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesOrgIdEncoder implements cc9 {
    public static final FilesOrgIdEncoder INSTANCE = new FilesOrgIdEncoder();
    public static final cw3 FILES_FIELD = cw3.a("files");
    public static final cw3 ORG_ID_FIELD = cw3.a("orgId");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must be a FilesPayload and obj2 a DataEncoderContext, otherwise the casts throw
        // ClassCastException before any field is written.
        PayloadBase payloadBase = (PayloadBase) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        FilesPayload filesPayload = (FilesPayload) payloadBase;
        List list = filesPayload.files;
        dataEncoderContext.add(FILES_FIELD, list);
        String orgId = filesPayload.orgId;
        dataEncoderContext.add(ORG_ID_FIELD, orgId);
    }
}
