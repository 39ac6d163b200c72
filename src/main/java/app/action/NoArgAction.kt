package app.action

/**
 * An action run with no arguments, e.g. after the overlay-permission prompt.
 */
typealias NoArgAction = () -> Unit
