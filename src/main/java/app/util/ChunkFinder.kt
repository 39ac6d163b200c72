package app.util

/**
 * Marker search of a rule without an HTML parser, from a given position: the text between start
 * (or middle, when given, searched after start) and the next end, and the index after that end,
 * where the next search may begin. A missing marker throws.
 */
object ChunkFinder {
    fun find(data: String, start: String, middle: String, end: String, from: Int): Pair<String, Int> {
        var i = data.indexOf(start, from)
        if (i < 0) throw NoSuchElementException("start marker not found: $start")
        i += start.length
        if (middle.isNotEmpty()) {
            val m = data.indexOf(middle, i)
            if (m < 0) throw NoSuchElementException("middle marker not found: $middle")
            i = m + middle.length
        }
        val j = data.indexOf(end, i)
        if (j < 0) throw NoSuchElementException("end marker not found: $end")
        return Pair(data.substring(i, j), j + end.length)
    }
}
