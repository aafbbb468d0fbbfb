/*
 * Typed list of ModelItem entries that adds nothing to ModelList.
 */
package unnamed;

public final class ItemModelList extends ModelList<ModelItem> {
}
