// Stand-in name for androidx.compose.ui.node.ComposeUiNode under a readable name: Setters holds its Constructor and the SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier setters (as F0.g_2.a_2).
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiNode {
    public static final class Setters {
        public static final Function0<Object> factory = F0.g_2.a_2.b_4;
        public static final Function2<Object, Object, Unit> setPolicy = F0.g_2.a_2.e;
        public static final Function2<Object, Object, Unit> setLocals = F0.g_2.a_2.d_4;
        public static final Function2<Object, Object, Unit> setKeyHash = F0.g_2.a_2.f;
        public static final Function2<Object, Object, Unit> setModifier = F0.g_2.a_2.c_4;
    }
}
