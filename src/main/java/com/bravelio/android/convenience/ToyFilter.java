package com.bravelio.android.convenience;

import android.text.TextUtils;

import com.bravelio.android.convenience.enums.ToyType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * <p>
 * The Toy Filter provides the mechanism to control which toys show
 * up in the toy box.  The toy filter can be set via an explicit set
 * of patterns, or by type.
 * </p>
 */
public class ToyFilter
{
	/**
	 * Each filter method clears this map first, so only the last call takes effect.
	 */
	private Map<String, String> _parameters = new HashMap<>();
	
	/**
	 * <p>
	 * Used to create a filter that causes only toys whose names 
	 * start with the patterns listed in <code>prefixes</code> to be 
	 * placed into the toy box.
	 * </p>
	 * @param prefixes a list of name prefixes that are used to filter.
	 */
	public void filterTypes(final String[] prefixes)
	{
		_parameters.clear();
		
		_parameters.put("name", "prefix");
		// For example, {"BB", "SK"} becomes "BB,SK", which lookForToys splits on commas. A prefix
		// containing a comma would split into two.
		_parameters.put("prefixes", TextUtils.join(",", prefixes));
	}
	
	/**
	 * <p>
	 * Filter that allows every toy in range to be found.
	 * </p>
	 */
	public void filterAnything()
	{
		_parameters.clear();
		
		_parameters.put("name", "anything");
	}
	/**
	 * <p>
	 * Used to create a filter that causes only toys whose names 
	 * start with the prefixes associated with the <code>types</code> 
	 * in the Enum <code>ToyType</code> by value.
	 * </p>
	 * @param types the toy types that are to be used to filter.
	 * @see ToyType
	 */
	public void filterTypes(final ToyType... types)
	{
		_parameters.clear();
		
		_parameters.put("name", "prefix");
		
		List<ToyType> typeList = Arrays.asList(types);
		Function<ToyType, String> toValue = new Function<ToyType, String>() {
			@Override
			public String apply(ToyType item) {
				return item.getValue();
			}
		};
		// Uses the same comma-joined format as filterTypes(String[]), built from each type's
		// getValue().
		String prefixes = TextUtils.join(",", Iterables.transform(typeList, toValue));
		_parameters.put("prefixes", prefixes);
	}
	
	/**
	 * <p>
	 * Gets the list of parameters that represents this filter.
	 * </p>
	 * @return  a map
	 */
	public Map<String, String> getParameters()
	{
		// Returns the live map. ToyBox copies it before sending or using it as a key.
		return _parameters;
	}
}
