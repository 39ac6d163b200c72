/*
 * Event carrying a single float progress value.
 */
package app.base

data class SetProgress(val value: Float)
