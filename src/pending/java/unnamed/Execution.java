/*
 * Value holding one execution's threads, exception details, app exit info, signal and binaries,
 * with field-by-field equals, hashCode and toString. threads, exception and appExitInfo may be
 * null and are compared null-safely, while signal and binaries are dereferenced directly and so
 * must not be null.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List threads;
    public final ExceptionDetails exception;
    public final AppExitInfo appExitInfo;
    public final SignalInfo signal;
    public final List binaries;

    public Execution(List threads, ExceptionDetails exceptionDetails, AppExitInfo appExitInfo, SignalInfo signalInfo, List binaries) {
        this.threads = threads;
        this.exception = exceptionDetails;
        this.appExitInfo = appExitInfo;
        this.signal = signalInfo;
        this.binaries = binaries;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ExecutionBase passes this check but is then cast to Execution, so comparing with
        // another ExecutionBase subclass makes equals throw ClassCastException.
        if (!(obj instanceof ExecutionBase)) {
            return false;
        }
        ExecutionBase executionBase = (ExecutionBase) obj;
        List list = this.threads;
        if (list != null ? list.equals(((Execution) executionBase).threads) : ((Execution) executionBase).threads == null) {
            ExceptionDetails exceptionDetails = this.exception;
            if (exceptionDetails != null ? exceptionDetails.equals(((Execution) executionBase).exception) : ((Execution) executionBase).exception == null) {
                AppExitInfo appExitInfo = this.appExitInfo;
                if (appExitInfo != null ? appExitInfo.equals(((Execution) executionBase).appExitInfo) : ((Execution) executionBase).appExitInfo == null) {
                    Execution execution = (Execution) executionBase;
                    if (this.signal.equals(execution.signal) && this.binaries.equals(execution.binaries)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        List list = this.threads;
        int i = 0;
        // Each step XORs the next field's hash into the running value, using 0 for null, and
        // multiplies by 1000003, letting int overflow wrap. For example, with threads null the
        // first step gives 1000003 * 1000003 truncated to 32 bits.
        int partial = ((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003;
        ExceptionDetails exceptionDetails = this.exception;
        int combined = (partial ^ (exceptionDetails == null ? 0 : exceptionDetails.hashCode())) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            i = appExitInfo.hashCode();
        }
        return ((((combined ^ i) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
