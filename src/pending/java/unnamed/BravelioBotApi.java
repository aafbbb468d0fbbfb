package unnamed;

import com.bravelio.sprk.model.BravelioBotConfig;
import com.bravelio.sprk.model.BravelioBotRequest;
import com.bravelio.sprk.model.BravelioBotResponse;

/**
 * Suspend-style endpoints. Each returns Object and takes a continuation typed to the ApiResult2 of
 * the response. Query posts to v1; config is read from v2.
 */
public interface BravelioBotApi {
    @PostEndpoint("api/bravelio_bot/v1/query")
    Object query(@BodyParam BravelioBotRequest bravelioBotRequest, SuspendContinuation<? super ApiResult2<BravelioBotResponse>> continuation);

    @GetEndpoint("api/bravelio_bot/v2/config")
    Object fetchConfig(SuspendContinuation<? super ApiResult2<BravelioBotConfig>> continuation);
}
