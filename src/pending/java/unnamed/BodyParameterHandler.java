/*
 * Turns one method argument into a request body. The converter produces a RequestBody from the
 * value, and it is stored in the writer's body field.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends ScopeFactory {
    public final Method method;
    public final int parameterIndex;
    public final Convertible converter;

    public BodyParameterHandler(Method method, int parameterIndex, Convertible converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(JsonWriter3 jsonWriter3, Object obj) {
        int i = this.parameterIndex;
        Method method = this.method;

        // Null is rejected with an error that names the method and the parameter index.
        if (obj == null) {
            throw ListUtils.parameterError(method, i, "Body parameter value must not be null.");
        } else {
            RequestBody requestBody;
            // An IOException from conversion is rethrown as a parameter error that keeps it as the
            // cause and includes the value's text.
            try {
                requestBody = (RequestBody) this.converter.convert(obj);
            } catch (IOException e) {
                throw ListUtils.parameterErrorWithCause(method, e, i, "Unable to convert " + obj + " to RequestBody");
            }
            jsonWriter3.body = requestBody;
        }
    }
}
