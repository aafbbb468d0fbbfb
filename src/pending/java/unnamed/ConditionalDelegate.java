/*
 * Runs one of four suspending save calls, chosen by the kind fixed at construction, after casting
 * the stored target and argument to the types that kind expects. Each branch passes the
 * continuation through and returns whatever suspendSave returns.
 */
package unnamed;

public final class ConditionalDelegate implements SuspendFetcher {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ConditionalDelegate(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        // Kinds 0 to 2 are explicit and any other value takes the default branch; a target or
        // argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                return ((KeyStore)((ClientHolder) target).keyStore).suspendSave(((RequestParams)argument).key, continuation);
            }
            case 1: {
                return ((KeyStore)((SensorMlRecorder) target).recordingStore).suspendSave((ApiRequest2)((AnalyticsSettings) argument).context, continuation);
            }
            case 2: {
                return ((SensorMlSessionController) target).validator.suspendSave((ApiRequest2) argument, continuation);
            }
            default: {
                return ((KeyStore)((ApiClient) target).keyStore).suspendSave(((RequestParams)((ParamsHolder) argument).params).key, continuation);
            }
        }
    }
}
