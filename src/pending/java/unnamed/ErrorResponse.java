package unnamed;

/**
 * Maps the JSON keys "response" and "state". The class declares no constructor or accessors.
 */
public final class ErrorResponse
{
	@JsonKey("response")
	private String response;
	@JsonKey("state")
	private boolean state;
}
