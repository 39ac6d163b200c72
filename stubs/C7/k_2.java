// Stand-in for kotlin.jvm.internal.Intrinsics under the shrinker's short name: e is checkNotNullParameter, d checkNotNullExpressionValue.
package C7;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
