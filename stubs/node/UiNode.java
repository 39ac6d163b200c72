// Stand-in name for androidx.compose.ui.node.ComposeUiNode under a readable name: Setters holds its Constructor and the SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier setters.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiNode {
    public static final class Setters {
        public static final Function0<Object> factory = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<Object, Object, Unit> setPolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<Object, Object, Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    }
}
