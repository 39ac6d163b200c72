/*
 * Creates a DeletionRequest.Builder and discards it, returning nothing.
 */
package app.compat.api;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestCompat {
   public static void createDeletionRequestBuilder() {
      new DeletionRequest.Builder();
   }
}
