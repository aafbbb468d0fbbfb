/*
 * Writes a non-null value as a query parameter through JsonWriter3, passing its toString, a null
 * second argument and the fixed encoded flag; a null value is skipped.
 */
package unnamed;

public final class StringValueBinder extends ScopeFactory
{

    public final boolean encoded;

    public StringValueBinder(boolean flag)
    {
        encoded = flag;
    }

    @Override
    public final void writeValue(JsonWriter3 jsonwriter3, Object obj)
    {
        if (obj == null)
        {
            return;
        } else
        {
            jsonwriter3.addQueryParam(obj.toString(), null, encoded);
            return;
        }
    }
}
