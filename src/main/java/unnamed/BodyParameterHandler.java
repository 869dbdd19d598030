/*
 * Converts one method argument into an OkHttp RequestBody with the converter and stores it on the
 * request builder as the call's body. A null argument or a converter IOException is rethrown as
 * the exception built by c17, carrying the method and parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;

public final class BodyParameterHandler extends RequestParameterHandler {
    public final Method method;
    public final int parameterIndex;
    public final y22 converter;

    public BodyParameterHandler(Method method, int parameterIndex, y22 converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(e6b requestBuilder, Object value) {
        int index = this.parameterIndex;
        Method method = this.method;
        if (value == null) {
            throw c17.R(method, index, "Body parameter value must not be null.");
        }
        RequestBody body;
        try {
            // The converter's result is cast, so a result that is not a RequestBody fails with
            // ClassCastException.
            body = (RequestBody) this.converter.convert(value);
        } catch (IOException e) {
            throw c17.S(method, e, index, "Unable to convert " + value + " to RequestBody");
        }
        requestBuilder.k = body;
    }
}
