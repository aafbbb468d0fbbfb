package unnamed;

import com.bravelio.sprk.model.BravelioBotConfig;
import com.bravelio.sprk.model.BravelioBotRequest;
import com.bravelio.sprk.model.BravelioBotResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style endpoints. Each returns Object and takes a continuation typed to the ApiResult2 of
 * the response. Query posts to v1; config is read from v2.
 */
public interface BravelioBotApi {
    @POST("api/bravelio_bot/v1/query")
    Object query(@Body BravelioBotRequest bravelioBotRequest, Continuation<? super Response<BravelioBotResponse>> continuation);

    @GET("api/bravelio_bot/v2/config")
    Object fetchConfig(Continuation<? super Response<BravelioBotConfig>> continuation);
}
