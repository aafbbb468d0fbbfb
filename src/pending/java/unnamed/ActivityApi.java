/*
 * Declares the GET calls for activities, lessons, challenges, education standard jurisdictions and
 * theme tags. Methods returning Cancellable hand back a call object, while getActivity and
 * fetchLessons take a ResumeCallback continuation and return Object in the suspend style.
 */
package unnamed;

import com.bravelio.sprk.services.activity.ActivityDTO;
import com.bravelio.sprk.services.activity.ActivityOptionsDTO;
import com.bravelio.sprk.services.activity.ChallengeDTO;
import com.bravelio.sprk.services.activity.EduStandardDTO;
import com.bravelio.sprk.services.activity.EduThemeTagDTO;
import com.bravelio.sprk.services.activity.LessonDTO;

import java.util.List;
import java.util.Map;

public interface ActivityApi {

    @GetRequest("/api/v2/activities/")
    Cancellable<ActivityOptionsDTO> getActivityOptions();

    /**
     * Unlike the other methods, its annotation carries no path; the url argument is its only
     * request input besides the continuation.
     */
    @GetEndpoint
    Object getActivity(@RuntimeMarker2 String url, ResumeCallback<? super ApiResult2<ActivityDTO>> continuation);

    @GetEndpoint("api/v2/activities/")
    Cancellable<ItemStore<LessonDTO>> listLessons(@QueryParams Map<String, String> queryParams);

    @GetEndpoint("api/v2/activities/")
    Object fetchLessons(@QueryParams Map<String, String> queryParams, ResumeCallback<? super ApiResult2<ItemStore<LessonDTO>>> continuation);

    /**
     * Same path and signature as listLessons, so the two can be swapped freely.
     */
    @GetEndpoint("api/v2/activities/")
    Cancellable<ItemStore<LessonDTO>> queryLessons(@QueryParams Map<String, String> queryParams);

    @GetEndpoint("/api/v1/challenges/")
    Cancellable<ItemStore<ChallengeDTO>> getChallenges(@QueryParams Map<String, String> queryParams);

    @GetEndpoint("/api/v1/edu-standards/jurisdictions/")
    Cancellable<List<EduStandardDTO>> getJurisdictions();

    @GetEndpoint("/api/v1/activities/theme_tags/")
    Cancellable<List<EduThemeTagDTO>> getThemeTags();
}
