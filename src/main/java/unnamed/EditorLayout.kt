/*
 * Three editor layouts; toCode maps them to codes 0, 1 and 2.
 */
package unnamed

enum class EditorLayout {
	FULL_STEPS,
	SPLIT,
	FULL_EDITOR;

	fun toCode(): Int {
		return when (this) {
			FULL_STEPS -> 0
			SPLIT -> 1
			FULL_EDITOR -> 2
		}
	}

	companion object
}
