/*
 * Supplies the item-identity test for a ReplaceableList, and kind chooses the item type. Kind 0
 * treats items as Program and matches them by UUID. Every other kind treats them as Lesson and
 * matches them by id.
 */
package unnamed;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.lesson.Lesson;
import kotlin.jvm.internal.Intrinsics;

public final class LessonComparator extends ReplaceableList {
    /**
     * Set once in the constructor. The values 1, 2, 3 and any other non-zero value all take a
     * Lesson branch.
     */
    public final byte kind;

    public LessonComparator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override // unnamed.ReplaceableList
    public final boolean matches(Entity oldItem, Entity newItem) {
        byte b = this.kind;
        switch (b) {
            case 0:
                Program oldProgram = (Program) oldItem;
                Program newProgram = (Program) newItem;
                // The getClass calls throw NullPointerException on a null item, and an item of the
                // wrong type fails at the cast. Intrinsics.areEqual is null-safe, so two null
                // UUIDs count as a match.
                oldProgram.getClass();
                newProgram.getClass();
                return Intrinsics.areEqual(oldProgram.getUuid(), newProgram.getUuid());
            // Kinds 1, 2, 3 and default all run the same check: two Lesson items match when their
            // getId results compare equal with ==.
            case 1:
                Lesson oldLesson = (Lesson) oldItem;
                Lesson newLesson = (Lesson) newItem;
                oldLesson.getClass();
                newLesson.getClass();
                return oldLesson.getId() == newLesson.getId();
            case 2:
                Lesson oldLesson2 = (Lesson) oldItem;
                Lesson newLesson2 = (Lesson) newItem;
                oldLesson2.getClass();
                newLesson2.getClass();
                return oldLesson2.getId() == newLesson2.getId();
            case 3:
                Lesson oldLesson3 = (Lesson) oldItem;
                Lesson newLesson3 = (Lesson) newItem;
                oldLesson3.getClass();
                newLesson3.getClass();
                return oldLesson3.getId() == newLesson3.getId();
            default:
                Lesson oldLesson4 = (Lesson) oldItem;
                Lesson newLesson4 = (Lesson) newItem;
                oldLesson4.getClass();
                newLesson4.getClass();
                return oldLesson4.getId() == newLesson4.getId();
        }
    }
}
