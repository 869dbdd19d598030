/*
 * Looks up one session by id through the repository's api and maps the reply with the repository's
 * mapDetails.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLookup extends WidgetTextHelper {

    /** The IELTS mini repository (IeltsMiniRepositoryImpl), as WordQueryUseCase holds it. */
    public final ResponseMapper2 repository;

    public SessionLookup(ResponseMapper2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * obj must be a String. A null or blank value throws IllegalArgumentException at call time,
     * not as a Single error. For example, id "42" is mapped with path "mini/sessions/42".
     */
    public final Single<IeltsMiniSession> observeSession(Object obj) {
        String str = (String) obj;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                ResponseMapper2 c = this.repository;
                String id = str;
                Single<ApiResponse2> dto = c.api.get(id);
                return dto.map(response -> c.mapDetails(response, "mini/sessions/" + id));
            }
        }
        throw new IllegalArgumentException("sessionId can not be blank");
    }

}
