/*
 * Declares a length together with start and end positions for implementers.
 */
package unnamed;

public interface CountProvider
{
	int getLength();
	
	int getStart();
	
	int getEnd();
}
