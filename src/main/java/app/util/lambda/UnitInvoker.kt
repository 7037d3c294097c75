/*
 * Shared no-op lambda for callers needing a default () -> Unit callback.
 */
package app.util.lambda

object UnitInvoker : (() -> Unit) {
    override fun invoke() {
    }
}
