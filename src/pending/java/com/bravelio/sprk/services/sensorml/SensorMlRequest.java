package com.bravelio.sprk.services.sensorml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.RuntimeMarker;

/**
 * Runtime-retained marker for fields and parameters. It carries no values.
 */
@RuntimeMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface SensorMlRequest {
}
