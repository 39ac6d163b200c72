// Stand-in for Compose foundation's LazyLayoutItemProvider as BaseLayout uses it: itemAt is getKey, valueAt getContentType.
package app.layout

interface ItemSource {
    fun itemAt(index: Int): Any?
    fun valueAt(index: Int): Any?
}
