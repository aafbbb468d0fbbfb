/*
 * An empty subclass that binds TypeCapture's type parameter to Program2.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;

public final class UserModelAdapter extends TypeCapture<Program2> {}
