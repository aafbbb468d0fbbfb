/*
 * Pairs a view with a map of named values and a list of targets. Equality and hashing use the
 * view's identity and the map's contents; the targets list plays no part in equals, hashCode or
 * toString.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ViewTransitionValues {
    public final View view;
    public final HashMap values = new HashMap();
    public final ArrayList targets = new ArrayList();

    public ViewTransitionValues(View view) {
        this.view = view;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof ViewTransitionValues) {
            ViewTransitionValues recyclerViewTransitionValue = (ViewTransitionValues) other;
            // The view is compared by reference and the maps by content, so two holders for the
            // same view with equal maps are equal even if their targets differ.
            return this.view == recyclerViewTransitionValue.view && this.values.equals(recyclerViewTransitionValue.values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals by combining the view and the map only. A null view throws here.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String header = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        StringBuilder builder = new StringBuilder(header);
        builder.append("    view = ");
        builder.append(this.view);
        builder.append("\n");
        String result = builder.toString().concat("    values:");
        // Each key is cast to String, so a map with a key of any other type makes toString throw
        // ClassCastException.
        Iterator it = this.values.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            StringBuilder entryBuilder = new StringBuilder(result);
            entryBuilder.append("    ");
            entryBuilder.append(key);
            entryBuilder.append(": ");
            entryBuilder.append(this.values.get(key));
            entryBuilder.append("\n");
            result = entryBuilder.toString();
        }
        return result;
    }
}
