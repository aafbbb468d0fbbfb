/*
 * Lists each robot's tutorial video as a name string, a raw video and a raw poster image. It
 * builds android.resource URIs so that players can load those raw resources by package name and
 * numeric ID.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;

public enum RobotTutorialVideo {
    RVR(R.string.rvr, R.raw.inside_rvr, R.raw.inside_rvr_poster),
    BRAVELIO(R.string.bravelio, R.raw.inside_sprk, R.raw.inside_sprk_poster),
    OLLIE(R.string.ollie, R.raw.inside_ollie, R.raw.inside_ollie_poster),
    BOLT(R.string.bolt, R.raw.inside_bolt, R.raw.inside_bolt_poster),
    MINI(R.string.mini, R.raw.inside_mini, R.raw.inside_mini_poster),
    BOLT_PLUS(R.string.bolt_plus, R.raw.inside_bolt_plus, R.raw.inside_bolt_plus_poster);
    
    private final int contentResId;
    private final int nameResourceId;
    private final int posterResId;

    RobotTutorialVideo(int nameResourceId, int contentResId, int posterResId) {
        this.nameResourceId = nameResourceId;
        this.contentResId = contentResId;
        this.posterResId = posterResId;
    }

	public final Uri getContentUri(Context context) {
		if (context != null) {
			return Uri.parse("android.resource://" + context.getPackageName() + "/" + contentResId);
		} else {
			return null;
		}
	}

	public final Uri getPosterUri(ThreeDModelActivityDialog dialog) {
		// There is no null check here, unlike getContentUri, so dialog must be non-null.
		return Uri.parse(
						"android.resource://" + dialog.getPackageName() + "/" + posterResId);
	}

}
