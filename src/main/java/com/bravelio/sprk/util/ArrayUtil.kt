/*
 * Null-safe collection emptiness checks; the inner isEmpty call resolves to the member, not
 * itself.
 */
package com.bravelio.sprk.util

fun <T> Collection<T>?.isEmpty() = this == null || isEmpty()

fun <T> Collection<T>?.isNotEmpty() = !isEmpty()

@JvmName("isNotEmptyCollection")
fun <T> isNotEmpty(collection: Collection<T>?) = collection.isNotEmpty()
