/*
 * Gson type token for parsing a List<Animation>; each access creates a fresh anonymous subclass.
 */
package com.bravelio.sprk.robot

import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.Animation

internal val findRobotAnimationsTypeToken: TypeToken<List<Animation>>
    get() = object : TypeToken<List<Animation>>() {}
