/*
 * Fills a table from each ContentType ordinal to a fixed case number (DRAW 1, TEXT 2, BLOCK 3). A
 * constant missing at runtime is skipped, and its slot stays 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap
{
	public static final int[] $SwitchMap$unnamed$ContentType;

	static
	{
		int[] mapping = new int[ContentType.values().length];
		try
		{
			mapping[ContentType.DRAW.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try
		{
			mapping[ContentType.TEXT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try
		{
			mapping[ContentType.BLOCK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ContentType = mapping;
	}
}
