package unnamed;

/**
 * A transformer that returns its input unchanged.
 */
public final class IdentityTransform implements Transformer3 {
  /**
   * Returns the same instance it receives, including null.
   */
  @Override
  public final Direction transform(Direction direction) {
    return direction;
  }
}
