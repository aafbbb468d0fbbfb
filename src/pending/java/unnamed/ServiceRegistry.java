/*
 * Registers one descriptor, for this class itself, in a static array built once when the class
 * loads.
 */
package unnamed;

public final class ServiceRegistry {
   public static final ServiceDescriptor[] descriptors;

   static {
      ClassServiceDescriptor descriptor = new ClassServiceDescriptor(ServiceRegistry.class);
      descriptors = new ServiceDescriptor[]{descriptor};
   }
}
