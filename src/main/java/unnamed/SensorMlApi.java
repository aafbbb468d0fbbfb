/*
 * Retrofit service for ml-model records and their link to programs. Every call takes the
 * Authorization header value exactly as passed and ends with a Kotlin Continuation, which makes it
 * a suspending call; the declared Object return stands for that suspension. Results arrive wrapped
 * in a Response, so callers can check the HTTP status before reading the body.
 */
package unnamed;

import com.bravelio.sprk.services.sensorml.SensorMlAssociationDTO;
import com.bravelio.sprk.services.sensorml.SensorMlDTO;
import com.bravelio.sprk.services.sensorml.SensorMlPageDTO;
import com.bravelio.sprk.services.sensorml.SensorMlRequest;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SensorMlApi {
    @PUT("api/v1/ml-models/{id}")
    Object updateModel(@Header("Authorization") String authorization, @Path("id") long id, @SensorMlRequest @Body Map<String, Object> map, Continuation<? super Response<SensorMlDTO>> continuation);

    /**
     * The Unit body type means only the status and headers of the reply carry information.
     */
    @DELETE("api/v1/ml-models/{id}")
    Object deleteModel(@Header("Authorization") String authorization, @Path("id") long id, Continuation<? super Response<Unit>> continuation);

    /**
     * Addressed by programId rather than a model id; the reply body is the association record.
     */
    @PUT("api/v1/programs/{programId}/ml-model")
    Object associateWithProgram(@Header("Authorization") String authorization, @Path("programId") long programId, @SensorMlRequest @Body Map<String, Object> map, Continuation<? super Response<SensorMlAssociationDTO>> continuation);

    @POST("api/v1/ml-models")
    Object createModel(@Header("Authorization") String authorization, @SensorMlRequest @Body Map<String, Object> map, Continuation<? super Response<SensorMlDTO>> continuation);

    @GET("api/v1/ml-models/{id}")
    Object getModel(@Header("Authorization") String authorization, @Path("id") long id, Continuation<? super Response<SensorMlDTO>> continuation);

    /**
     * Paged listing: page and per_page are sent as query parameters, and include_state is sent as
     * true or false.
     */
    @GET("api/v1/ml-models")
    Object listModels(@Header("Authorization") String authorization, @Query("page") int page, @Query("per_page") int perPage, @Query("include_state") boolean includeState, Continuation<? super Response<SensorMlPageDTO>> continuation);
}
