/*
 * Sets up an ApiResource for activities: an ActivityTypeHolder serializer, a date-time pattern
 * split by a space, and a URL built from a numeric activity id.
 */
package unnamed;

import com.bravelio.sprk.base.SprkApplication;

public final class ActivityUrlConverter extends ApiResource {
	@Override
	public final TypeHolder newSerializer() {
		return new ActivityTypeHolder();
	}
	
	@Override
	public final String datePattern() {
		return "yyyy-MM-dd' 'HH:mm:ss";
	}
	
	@Override
	public final String toUrl(final Object o) {
		// Any Number subtype is accepted; its long value goes into the path.
		final long longValue = ((Number)o).longValue();
		final SprkApplication instance = SprkApplication.instance;
		return SprkApplication.getBaseUrl() + "/api/v1/activities/" + longValue + "/";
	}
}
