/*
 * View model holding LoaderRegistry stores keyed by String in insertion order. onCleared clears
 * each store before emptying the map, and toString lists the keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavViewModelStore extends CloseableViewModel {

    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap stores = viewModelStores;
        Collection values = stores.values();
        Iterator iterator = values.iterator();

        while(iterator.hasNext()) {
            LoaderRegistry store = (LoaderRegistry)iterator.next();
            store.clear();
        }

        stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("} ViewModelStores (");
        Iterator iterator = viewModelStores.keySet().iterator();

        while(iterator.hasNext()) {
            // Keys are joined with a comma and space: keys a and b print as
            // NavControllerViewModel{hex identity hash} ViewModelStores (a, b).
            builder.append((String)iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append(')');
        String result = builder.toString();
        return result;
    }

    /**
     * Shared factory instance, built with kind 2.
     */
    public static final ViewModelFactoryImpl FACTORY = new ViewModelFactoryImpl((byte) 2);

}
