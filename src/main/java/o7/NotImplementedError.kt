/*
 * An Error with only a message, so catch blocks for Exception let it pass.
 */
package o7

class NotImplementedError(message: String) : Error(message)
