/*
 * Moshi qualifier, kept at runtime, that can tag a field or parameter so Moshi picks a separate
 * adapter for it.
 */
package com.bravelio.sprk.services.sensorml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.squareup.moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface SensorMlRequest {
}
