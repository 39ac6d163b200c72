// Stand-in for com.google.gson.reflect.TypeToken under the shrinker's short name: b is getType(), the type argument captured by the subclass. (Gson 2.11's TypeToken refuses indirect subclasses, so this does not extend it.)
package e6

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class a_2<T> {
    @JvmField
    val b: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
