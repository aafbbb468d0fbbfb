package unnamed;

public final class CharEqualsMatcher implements Predicate2 {

  public final char matchChar;

  public CharEqualsMatcher(char matchChar) {
    this.matchChar = matchChar;
  }

  /**
   * Returns {@code true} if this matcher matches the given character.
   */
  public final boolean matches(char c) {
    return c == matchChar;
  }

  @Override
  public final boolean apply(final Object o) {
    return matches((Character) o);
  }

  @Override
  public final String toString() {
    final char[] chars = new char[6];
    char index = 0;
    chars[index] = '\\';
    ++index;
    chars[index] = 'u';
    index = (char)(index + 1);
    chars[index] = '\u0000';
    index = (char)(index + 1);
    chars[index] = '\u0000';
    index = (char)(index + 1);
    chars[index] = '\u0000';
    chars[index + 1] = '\u0000';
    final char value = this.matchChar;

    // four hex digits of the character, least significant last
    for(int i = 0; i < 4; ++i) {
      chars[5 - i] = "0123456789ABCDEF".charAt(value >> i * 4 & 15);
    }

    String hex = String.copyValueOf(chars);
    return new StringBuilder(18 + String.valueOf(hex).length()).append ("CharMatcher.is('").append(hex).append("')").toString();
  }

}
