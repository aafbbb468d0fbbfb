/*
 * Abstract base that declares Android's Spannable interface and adds no members.
 */
package unnamed;

import android.text.Spannable;

public abstract class TextSpanBase implements Spannable {
}
