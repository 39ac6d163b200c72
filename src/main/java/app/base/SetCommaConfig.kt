/*
 * Boolean setting event whose cacheKey is "aag" unless one is given.
 */
package app.base

data class SetCommaConfig(
    val value: Boolean,
    val cacheKey: String = "aag"
)
