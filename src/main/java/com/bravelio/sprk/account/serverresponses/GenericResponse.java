/*
 * Response body whose only field is a success value read from JSON.
 */
package com.bravelio.sprk.account.serverresponses;

public class GenericResponse {
	public String success;

	public GenericResponse() {
	}
}
