/*
 * An empty subclass whose superclass carries the list-of-ImageRenditions type for CapturedType.
 */
package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;

public final class ModelListTypeToken2 extends CapturedType<List<? extends ImageRenditions>> {
}
