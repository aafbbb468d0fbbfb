/*
 * Fixes the generic holder's type parameter to Date and adds no members.
 */
package unnamed;

import java.util.Date;

public final class DateTypeAdapter extends GenericTypeHolder<Date> {}
