/*
 * Holds shared string keys: intent action names built by prefixing the fully qualified name of
 * this object, which keeps them distinct from other apps' actions, and plain literal keys for
 * passing values between components.
 */
package com.bravelio.sprk.base

object BaseConstants {
	/**
	 * These are val rather than const because the class-name prefix is computed at runtime.
	 */
	val INTENT_SCROLL_TO_TOP = BaseConstants::class.java.name + ".INTENT_SCROLL_TO_TOP"
	val INTENT_DISPLAY_NO_PROGRAMS_MESSAGE = BaseConstants::class.java.name + ".INTENT_DISPLAY_NO_PROGRAMS_MESSAGE"
	val INTENT_HIDE_NO_PROGRAMS_MESSAGE = BaseConstants::class.java.name + ".INTENT_HIDE_NO_PROGRAMS_MESSAGE"
	val INTENT_DISMISS_MULTIPLE_SELECTION = BaseConstants::class.java.name + ".INTENT_DISMISS_MULTIPLE_SELECTION"
	val INTENT_DISPLAY_PROTECTION_CHANGED = BaseConstants::class.java.name + ".INTENT_DISPLAY_PROTECTION_CHANGED"

	const val KEY_DISPLAY_PROGRAM_DETAILS = "key-display-program-details"

	const val KEY_DISPLAY_LESSON_DETAILS = "key-display-lesson-details"

	const val KEY_BRAVELIO_TOKEN = "key-bravelio-token"

	const val KEY_UNBIND_SERVICE_ACTIVITY = "key-unbind-service-activity"
	const val KEY_PROTECTION_CHANGED_STATUS = "key-protection_changed-status"
	const val KEY_ITEM_URL = "key-item-id"
}
