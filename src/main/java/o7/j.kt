/*
 * Binary-retained marker annotation whose empty target list allows no use site.
 */
package o7

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class j
