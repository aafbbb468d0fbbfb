/*
 * Abstract base that joins ResultCallback and UpdateListener, leaving their methods to subclasses.
 */
package unnamed;

public abstract class CombinedCallbackBase implements
	ResultCallback,
	UpdateListener {

}
