package com.bravelio.sprk.lessons;

public enum LessonStoreType {
    BRAVELIO, COMMUNITY, PRIVATE, CSF
}
