package converter

/**
 * Room type converter of ChapterEntity.contentList; the DAO inlines its ArrayList<String> to JSON
 * conversion, so only the instance is made.
 */
class Converters
