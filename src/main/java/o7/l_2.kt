@file:JvmName("l_2")

package o7

fun a(exception: Throwable): k_2.a_2 =
    k_2.a_2(exception)

/**
 * Rethrows the wrapped exception; any other value returns normally.
 */
fun b(o: Any?) {
    if (o is k_2.a_2) throw o.z
}
