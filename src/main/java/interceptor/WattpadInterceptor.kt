package interceptor

/**
 * Marks the rules whose content step names this interceptor: BookRepository then reads the chapter
 * text from Wattpad's storytext API instead of the page.
 */
class WattpadInterceptor {
    val name = "wattpad"
}
