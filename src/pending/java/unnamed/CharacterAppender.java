/*
 * Date-format element that writes one fixed character whatever the calendar holds, so its
 * estimated output length is exactly 1.
 */
package unnamed;

import java.util.Calendar;

public final class CharacterAppender implements DateFormatElement {
    public final char character;

    public CharacterAppender(char character) {
        this.character = character;
    }


    @Override // unnamed.DateFormatElement
    public void appendTo(StringBuilder builder, Calendar calendar) {
        builder.append(this.character);
    }

    @Override // unnamed.DateFormatElement
    public int estimatedLength() {
        return 1;
    }
}
