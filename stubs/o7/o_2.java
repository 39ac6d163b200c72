// Stand-in name for kotlin.Unit under the shrinker's short name: a is Unit.INSTANCE.
package o7;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
