/*
 * Builds headers in one flat list where each name is followed by its value, and build turns that
 * list into a Headers object. Entries can be added with or without checks, are looked up
 * case-insensitively with the latest entry winning, and are removed as name-value pairs.
 * findFactory reads the same list as ResolverEntry items.
 */
package unnamed

import java.util.Collections

/**
 * The byte only sets the list's starting capacity: 20 for 1, 2 for 4, and the default otherwise.
 */
class HeadersBuilder(b: Byte) {
    val namesAndValues: ArrayList<Any?>

    init {
        namesAndValues = when (b.toInt()) {
            1 -> ArrayList<Any?>(20)
            2 -> ArrayList<Any?>()
            3 -> ArrayList<Any?>()
            4 -> ArrayList<Any?>(2)
            else -> ArrayList<Any?>()
        }
    }

    fun add(name: String, value: String) {
        name.checkName()
        value.checkValue(name)
        addUnchecked(name, value)
    }

    fun addLenient(line: String) {
        // Searching from index 1 lets a leading ':' stay in the name: ":path: /" splits into
        // ":path" and " /", and the value is trimmed to "/".
        val index = line.indexOf(':', startIndex = 1)
        if (index != -1) {
            addUnchecked(line.substring(startIndex = 0, endIndex = index), line.substring(startIndex = index + 1))
        } else if (line.get(index = 0) == ':') {
            addUnchecked("", line.substring(startIndex = 1)) // Empty header name.
        } else {
            addUnchecked("", line)
        }
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed; the name is kept exactly as given.
        namesAndValues.add(value.trim())
    }

    fun addAll(values: Any?) {
        when {
            values == null -> {}
            values is Array<*> -> {
                if (values.isNotEmpty()) {
                    namesAndValues.ensureCapacity(minCapacity = namesAndValues.size + values.size)
                    Collections.addAll(namesAndValues, *values)
                }
            }
            values is Collection<*> -> namesAndValues.addAll(values)
            values is Iterable<*> -> {
                for (value in values) {
                    namesAndValues.add(value)
                }
            }
            values is Iterator<*> -> {
                while (values.hasNext()) {
                    namesAndValues.add(values.next())
                }
            }
            else -> throw UnsupportedOperationException("Don't know how to spread ${values.javaClass}")
        }
    }

    fun build(): Headers {
        return Headers(namesAndValues.toArray(arrayOfNulls<String>(size = 0)) as Array<String>)
    }

    fun findFactory(modelClass: Class<*>): IndexResolver? {
        synchronized(lock = this) {
            for (i in 0 until namesAndValues.size) {
                val factory = namesAndValues.get(i) as ResolverEntry
                if (factory.type.isAssignableFrom(modelClass)) {
                    return factory.resolver
                }
            }
            return null
        }
    }

    operator fun get(name: String): String? {
        // Walks the pairs from the end, so for a repeated name the value added last is returned.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues.get(i) as String, ignoreCase = true)) {
                return namesAndValues.get(i + 1) as String
            }
        }
        return null
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues.get(i) as String, ignoreCase = true)) {
                namesAndValues.removeAt(index = i) // name
                namesAndValues.removeAt(index = i) // value
                // Steps back so that the += 2 below lands on the pair that moved into index i.
                i -= 2
            }
            i += 2
        }
    }
}
