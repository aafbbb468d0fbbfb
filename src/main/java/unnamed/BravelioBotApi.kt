package unnamed

import com.bravelio.sprk.model.BravelioBotConfig
import com.bravelio.sprk.model.BravelioBotRequest
import com.bravelio.sprk.model.BravelioBotResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Suspend endpoints. Query posts to v1; config is read from v2.
 */
interface BravelioBotApi {
    @POST("api/bravelio_bot/v1/query")
    suspend fun query(@Body bravelioBotRequest: BravelioBotRequest): Response<BravelioBotResponse>

    @GET("api/bravelio_bot/v2/config")
    suspend fun fetchConfig(): Response<BravelioBotConfig>
}
