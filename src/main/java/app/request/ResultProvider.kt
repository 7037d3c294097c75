/*
 * Supplies a cached value that request posts before running its network block.
 */
package app.request

interface ResultProvider {
    fun get(): Any?
}
