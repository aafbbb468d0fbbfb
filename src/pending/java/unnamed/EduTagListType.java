/*
 * Subclass that fixes CapturedType's type argument to List<? extends EduTag>.
 */
package unnamed;

import com.bravelio.sprk.model.EduTag;

import java.util.List;

public final class EduTagListType extends CapturedType<List<? extends EduTag>> {}
