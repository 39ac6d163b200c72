/*
 * Holds a fixed set of two integer key codes for membership checks.
 */
package app.keys

internal object KeyCodeSets {
    val specialKeyCodes: Set<Int> = setOf(
        7,
        20,
    )
}
