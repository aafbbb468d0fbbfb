/*
 * Runtime-retained Moshi qualifier for fields and parameters; adapters read it reflectively to
 * choose the adapter registered for it.
 */
package com.bravelio.sprk.services.sensorml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@JsonQualifier
public @interface SensorMlJson { }
