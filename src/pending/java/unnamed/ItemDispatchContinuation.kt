/*
 * Walks items in order and applies each EDIT or ADD to holder at its own index through builder.
 * REMOVE entries do nothing but still advance the index.
 */
package unnamed

class ItemDispatchContinuation {

    suspend fun dispatch(items: Array<SetOperation>, holder: EditMediaHolder, builder: DatabaseTransactor) {
        var position = 0
        while (position < items.size) {
            when (items[position]) {
                SetOperation.EDIT -> holder.applyEdit(builder, position)
                SetOperation.ADD -> holder.applyAdd(builder, position)
                SetOperation.REMOVE -> Unit
            }
            position++
        }
    }

}
