package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLookup extends WidgetTextHelper {

    public final SessionRepository repository;

    public SessionLookup(SessionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * obj must be a String. A null or blank id throws IllegalArgumentException, and other types
     * throw ClassCastException.
     */
    public final Object observeSession(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // Whitespace-only ids are treated the same as null.
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                // The repository must be a ResponseMapper2, or the cast throws.
                ResponseMapper2 c = (ResponseMapper2) this.repository;
                Single<ApiResponse2> dto = c.api.get(str);
                SessionResultMapper action = new SessionResultMapper(c, str, 3);
                MapperFunction f = new MapperFunction(action, 16);
                return new MappedSingle(dto, f, 1);
            }
        }
        throw new IllegalArgumentException("sessionId can not be blank");
    }

}
