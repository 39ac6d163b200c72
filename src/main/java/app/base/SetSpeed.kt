/*
 * Speed event that passes its rate and the tag "aac" to ParamAction.
 */
package app.base

data class SetSpeed(val rate: Float) : ParamAction("aac", rate)
