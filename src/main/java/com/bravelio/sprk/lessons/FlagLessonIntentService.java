/*
 * Flags a lesson by posting its cwist id to the activities flags endpoint. On success, the lesson
 * id from the response selects the stored lesson details, which are marked flagged and saved back.
 */
package com.bravelio.sprk.lessons;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.lessons.serverresponses.LessonFlagResponse;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.lessons.LessonRepository;
import com.bravelio.sprk.model.lesson.Lesson;

import java.lang.reflect.Type;

/**
 * Subclass of {@link FlagIntentService} that flags a lesson and marks the stored lesson as flagged
 */
public class FlagLessonIntentService extends FlagIntentService<LessonFlagResponse> {
    @Override public Type getTypeToken() {
        return new TypeToken<LessonFlagResponse>() {}.getType();
    }

    @Override public void updateContentManagerAfterSuccess(LessonFlagResponse data) {
        // Lessons without stored details are left alone. Otherwise the flag is set and the details
        // are written back under the same lesson id.
        Lesson changedLesson = LessonRepository.INSTANCE.getLessonDetailsSync(data.lessonId);
        if(changedLesson != null) {
            changedLesson.setFlagged(true);
            LessonRepository.INSTANCE.insertLessonDetails(data.lessonId, changedLesson);
        }
    }

    @Override public String getBodyKey() {
        return "cwist_id";
    }

    @Override public String getUrlPath() {
        return "/api/v1/activities/flags/";
    }
}
