// Stand-in for a library's state handler (origin unknown; R8 merged it into TextSegmentFinder): handle answers obj within scope.
package app.state

interface StateHandler {
    fun handle(scope: StateScope, obj: Any?): Any?
}
