/*
 * Gson type adapter that converts java.sql.Time to and from twelve-hour clock strings with an
 * AM/PM marker, mapping JSON null to Java null both ways. FACTORY offers it only when the
 * requested type is Time.
 */
package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.google.gson.reflect.TypeToken;

public final class SqlTimeAdapter extends TypeAdapter
{
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
	{
		@Override
		public final TypeAdapter create(Gson gson, TypeToken typeToken)
		{
			if(typeToken.a() == Time.class)
			{
				return new SqlTimeAdapter();
			}
			return null;
		}
	};
	/**
	 * SimpleDateFormat is not thread-safe, so read and write use it only inside blocks
	 * synchronized on this adapter.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

	private SqlTimeAdapter() {}

	@Override
	public final Object read(JsonReader2 jsonReader2)
	{
		// 9 marks a JSON null
		if(jsonReader2.peek() == 9)
		{
			jsonReader2.nextNull();
			return null;
		}
		String text = jsonReader2.nextString();
		Time time;
		synchronized(this)
		{
			// The time zone is saved and restored in finally, so parsing cannot leave the shared
			// formatter changed.
			TimeZone timeZone = this.format.getTimeZone();
			try
			{
				time = new Time(this.format.parse(text).getTime());
			}
			catch(ParseException e)
			{
				// Unparseable text fails with the offending string and JSON path, and the
				// ParseException as cause.
				throw new JsonParseException("Failed parsing '" + text + "' as SQL Time; at path " + jsonReader2.getPath(), e);
			}
			finally
			{
				this.format.setTimeZone(timeZone);
			}
		}
		return time;
	}

	@Override
	public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException
	{
		Time time = (Time)obj;
		if(time == null)
		{
			jsonWriter2.nullValue();
			return;
		}
		String format;
		synchronized(this)
		{
			format = this.format.format(time);
		}
		jsonWriter2.value(format);
	}
}
