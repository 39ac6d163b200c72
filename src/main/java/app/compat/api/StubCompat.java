/*
 * A single static noOp method with an empty body, so calling it changes nothing.
 */
package app.compat.api;

public final class StubCompat {
   public static void noOp() {
   }
}
