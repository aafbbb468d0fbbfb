package unnamed;

/**
 * Factory contract that produces a Converted result from the Chain it is given.
 */
public interface ConverterFactory {
    Converted create(Chain chain);
}
