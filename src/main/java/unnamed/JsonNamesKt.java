package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonNamesKt {

    // Static members that nothing in the tree references and that name classes no file declares: moved to JsonNamesKtCases.

    public static final void checkKind(Json json, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.areEqual(descriptor.getKind(), StructureKinds.CLASS);
    }
}
