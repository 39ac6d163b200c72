/*
 * Pitch event that passes its value and the tag "aad" to ParamAction.
 */
package app.base

data class SetPitch(val pitch: Float) : ParamAction("aad", pitch)
