/*
 * A lesson steps screen whose only own behavior is reporting its layout resource.
 */
package com.bravelio.sprk.ui.lessons.steps;

import com.bravelio.sprk.R;

import unnamed.NavigationActivity;

public class LessonStepsActivity extends NavigationActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_lesson_steps_new;
    }

}
