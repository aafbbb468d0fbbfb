/*
 * Gson TypeToken for List<Animation>, keeping the element type despite erasure; each read builds a
 * new one.
 */
package com.bravelio.sprk.robot

import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.Animation

internal val boltArrowsAnimationsTypeToken:
        TypeToken<List<Animation>>
    get() = object : TypeToken<List<Animation>>() {}
