/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravelio.sprk;

public class DataBindingInfo {
}
