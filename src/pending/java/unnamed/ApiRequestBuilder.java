/*
 * Collects a request's execute target, features, flags and autoResolve setting in a mutable
 * builder made by create; build copies them into a new instance.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ApiRequestBuilder {
    public Object execute;
    public Feature[] features;
    public short flags;
    public boolean autoResolve;

    public static ApiRequestBuilder create() {
        ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder();
        apiRequestBuilder.autoResolve = true;
        apiRequestBuilder.flags = 0;
        return apiRequestBuilder;
    }

    // The built request keeps this builder as its execute target
    public final ApiRequestBuilder build() {
        CoroutineFactory.c("execute parameter required", this.execute != null);
        ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder();
        apiRequestBuilder.execute = this;
        apiRequestBuilder.features = this.features;
        // autoResolve is kept only when features is set, so create's default of true with no
        // features turns into false.
        apiRequestBuilder.autoResolve = this.features != null && this.autoResolve;
        apiRequestBuilder.flags = this.flags;
        return apiRequestBuilder;
    }
}
