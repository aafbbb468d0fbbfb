/*
 * Annotation giving a field its tag number and an integer encoding, DEFAULT unless set.
 */
package unnamed;

public @interface ProtoField {
   int tag();

   SignMode intEncoding() default SignMode.DEFAULT;
}
