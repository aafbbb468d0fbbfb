package com.bravelio.sprk.javascriptcontroller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An interface method on JavascriptController.
 */
@Target({ElementType.METHOD}) @Retention(RetentionPolicy.RUNTIME)
     public @interface JSControllerInterfaceMethod{String functionName();};
