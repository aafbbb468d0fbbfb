/*
 * Keeps the generic type ApiResult<?> visible to Gson at runtime despite erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class FlowTypeToken extends TypeToken<ApiResult<?>>{}
