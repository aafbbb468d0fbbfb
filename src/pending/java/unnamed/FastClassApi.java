/*
 * Retrofit-style endpoint declarations for a fast class addressed by its class code: registration,
 * login, class info, and sharing a program. Each is a suspend call that returns its payload
 * wrapped in ApiResult2 through the Continuation.
 */
package unnamed;

import com.bravelio.sprk.account.serverresponses.FastClassUserRegisterResponse;
import com.bravelio.sprk.model.FastClassLogin;
import com.bravelio.sprk.model.FastClassRegistration;
import com.bravelio.sprk.model.FastClassShareProgram;
import com.bravelio.sprk.services.fastclass.FastClassInfoDTO;
import com.bravelio.sprk.services.fastclass.FastClassTokenDTO;

import kotlin.coroutines.Continuation;
public interface FastClassApi {
    @POST("api/v1/fastclass/{class_code}/registration/")
    public Object register(@Path("class_code") String classCode, @Body FastClassRegistration fastClassRegistration, Continuation<? super ApiResult2<FastClassUserRegisterResponse>> continuation);

    @POST("api/v1/fastclass/{class_code}/login/")
    public Object login(@Path("class_code") String classCode, @Body FastClassLogin fastClassLogin, Continuation<? super ApiResult2<FastClassTokenDTO>> continuation);

    @GET("api/v1/fastclass/{class_code}/")
    public Object getClassInfo(@Path("class_code") String classCode, Continuation<? super ApiResult2<FastClassInfoDTO>> continuation);

    /**
     * Both path segments are filled from the arguments, and the FastClassShareProgram becomes the
     * request body. The reply comes back as a raw ResponseBody rather than a parsed type.
     */
    @POST("api/v1/fastclass/{class_code}/share_program/{program_id}/")
    public Object shareProgram(@Path("class_code") String classCode, @Path("program_id") String programId, @Body FastClassShareProgram fastClassShareProgram, Continuation<? super ApiResult2<ResponseBody>> continuation);
}
