/*
 * Holds a parse position, a state byte starting at 0 and a list of collected items. It also has
 * two shared static escapers built once at class load, one for the colon character and one for the
 * asterisk.
 */
package unnamed;

import java.util.ArrayList;

public final class EscapeState {
    public static final ViewCallbackAdapter colonEscaper;
    public static final ViewCallbackAdapter starEscaper;

    public int index;

    public byte state = 0;

    public final ArrayList items = new ArrayList<>();

    static {
        CharacterEscaper characterEscaper = new CharacterEscaper(':');
        colonEscaper = new ViewCallbackAdapter(new ProgramErrorHandler(characterEscaper, (byte) 19), (byte) 17);
        CharacterEscaper characterEscaper2 = new CharacterEscaper('*');
        starEscaper = new ViewCallbackAdapter(new ProgramErrorHandler(characterEscaper2, (byte) 19), (byte) 17);
    }
}
