package com.bravelio.android.convenience;

enum ObjectType {
    DISCOVER,
    NATIVE_TOY,
    CLASSIC
}
