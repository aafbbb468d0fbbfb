/*
 * Click handler shared by two links on a support screen, with kind choosing the action.
 */
package unnamed;

import android.view.View;

public final class SupportLinkClickListener implements View.OnClickListener {
   public final byte kind;
   public final SupportFragment owner;

   public SupportLinkClickListener(SupportFragment owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      byte selected = this.kind;
      SupportFragment fragment = this.owner;
      // Kind 0 calls y1 with three false flags; every other kind opens a web page through
      // LinkLauncher, passing C0() and the B0() activity.
      switch(selected) {
      case 0:
         fragment.y1(false, false, false);
         break;
      default:
         // Opens the support article.
         androidx.fragment.app.e activity = fragment.B0();
         LinkLauncher.openUrl(fragment.C0(), activity, "https://support.vendor.example/en-US/481980-f85c3fdf836f49b089793b06ae8be7f4", 4);
      }

   }
}
