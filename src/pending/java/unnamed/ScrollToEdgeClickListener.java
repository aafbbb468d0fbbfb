/*
 * Click handler that moves a CategoryViewHolder's RecyclerView one step, in a direction chosen by
 * kind. Both branches cast the layout manager without a check, so the list must use a
 * LinearLayoutManager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEdgeClickListener implements View.OnClickListener {

    public final byte kind;
    public final CategoryViewHolder owner;

    public ScrollToEdgeClickListener(CategoryViewHolder viewHolder, byte i) {
        this.kind = i;
        this.owner = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (kind) {

            case 0:
                RecyclerView recyclerView = owner.recyclerView;

                LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                // With kind 0, a positive M0 result n leads to j0(n - 1); for example, 3 gives
                // j0(2). Zero or a negative result is clamped to j0(0), so the argument never goes
                // below 0.
                if (linearLayoutManager.M0() > 0) {

                    recyclerView.j0(linearLayoutManager.M0() - 1);

                } else {

                    recyclerView.j0(0);
                }
                return;

            default:
                RecyclerView recyclerView2 = owner.recyclerView;

                LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager2;

                // Every kind other than 0 passes N0's result plus one; for example, 5 gives j0(6).
                // No upper bound is applied here.
                recyclerView2.j0(linearLayoutManager2.N0() + 1);
        }
    }
}
