/*
 * Gson-mapped error payload holding a response message and a state flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse
{
	@SerializedName("response")
	private String response;
	@SerializedName("state")
	private boolean state;
}
