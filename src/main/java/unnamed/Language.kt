/*
 * Defines three language constants, None, JavaScript and Python, in that order.
 */
package unnamed

enum class Language {

    None,
    JavaScript,
    Python;

    companion object

}
