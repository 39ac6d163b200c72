// Stand-in name for androidx.compose.ui.node.ComposeUiNode (F0.g_2): a_2 is its Companion, b_4 Constructor, c_4 SetModifier, d_4 SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package F0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    public static final class a_2 {
        public static final Function0<Object> b_4 = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<Object, Object, Unit> c_4 = (Function2) ComposeUiNode.Companion.getSetModifier();
        public static final Function2<Object, Object, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
