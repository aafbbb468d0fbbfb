/*
 * Forwards each lookup to the first factory in the array that reports support for the type.
 */
package unnamed;

public final class CompositeFactory implements ServiceLocator {
   public ServiceLocator[] factories;

   @Override
   public final MessageFactory getService(Class type) {
      // Array order sets priority: when two factories both support a type, the earlier one
      // answers.
      for (ServiceLocator factory : this.factories) {
         if (factory.hasService(type)) {
            return factory.getService(type);
         }
      }

      // Reached only when no factory supports the type; the error names the requested class.
      RobotStateHandler.throwUnsupported("No factory is available for message type: ".concat(type.getName()));
      return null;
   }

   @Override
   public final boolean hasService(Class type) {
      ServiceLocator[] factories = this.factories;
      for (ServiceLocator factory : factories) {
         if (factory.hasService(type)) {
            return true;
         }
      }

      return false;
   }
}
