// Readable-name stand-in for the ripple's invalidate callback (Compose RippleHostView.onInvalidateRipple, a () -> Unit).
package app.graphics

typealias RippleListener = () -> Unit
