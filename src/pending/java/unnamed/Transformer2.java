/*
 * Single-method interface mapping a TransformInput to an arbitrary result object.
 */
package unnamed;

public interface Transformer2
{
	public abstract Object transform(TransformInput transformInput);
}
