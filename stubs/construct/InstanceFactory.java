// Stand-in name for Gson's com.google.gson.internal.ObjectConstructor under a readable name: create is construct, which it hands on to.
package construct;

import com.google.gson.internal.ObjectConstructor;

public interface InstanceFactory extends ObjectConstructor<Object> {
    Object create();

    @Override
    default Object construct() {
        return create();
    }
}
