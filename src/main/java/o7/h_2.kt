package o7

/**
 * Extends Error, so catch (e: Exception) does not catch it.
 */
class h_2(message: String) : Error(message)
