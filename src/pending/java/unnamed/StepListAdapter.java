/*
 * Fixes GenericTypeToken's type argument to PayloadModel, adding no members.
 */
package unnamed;

public final class StepListAdapter extends GenericTypeToken<PayloadModel> {
}
