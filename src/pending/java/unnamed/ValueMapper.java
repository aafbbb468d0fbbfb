package unnamed;

/**
 * Contract for converting a value of the class that sourceClass reports into a MappedValue.
 */
public interface ValueMapper {
   Class sourceClass();

   MappedValue convert(Object value);
}
