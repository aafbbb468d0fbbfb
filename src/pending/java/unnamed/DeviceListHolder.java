/*
 * Fixes GenericTypeHolder's type argument to StudentProfile and adds no members.
 */
package unnamed;

public final class DeviceListHolder extends GenericTypeHolder<StudentProfile> {
}
