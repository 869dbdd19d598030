package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** Static members of {@link ManifestRepository} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ManifestRepositoryCases
{
    /**
     * Names are 1 to 35 letters, digits or hyphens.
     */
    public static final FormatterSpec NAME_PATTERN = new FormatterSpec("[a-zA-Z0-9-]{1,35}");
}
