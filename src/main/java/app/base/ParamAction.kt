/*
 * Base for float-valued events; tag is only a constructor argument, not a property.
 */
package app.base

abstract class ParamAction(tag: String, val value: Float)
