// Stand-in for kotlin.UNINITIALIZED_VALUE, internal in the stdlib: the marker of a lazy value not yet initialized.
package o7

object UNINITIALIZED_VALUE
