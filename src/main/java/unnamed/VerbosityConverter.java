/*
 * Converts the stored int numbers of a repeated protobuf enum field into kyb values, substituting
 * SESSION_VERBOSITY_NONE whenever kyb.a returns null.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class VerbosityConverter implements Internal.ListAdapter.Converter {
    @Override // com.google.protobuf.Internal.ListAdapter.Converter
    public final Object convert(Object obj) {
        kyb verbosity = kyb.a(((Integer) obj).intValue());
        return verbosity == null ? kyb.SESSION_VERBOSITY_NONE : verbosity;
    }
}
