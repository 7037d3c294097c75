package app.util2.core

object StackTraceUtils {
    const val LINE_SEP = "\n"

    /** The throwable's own frames, one "\tat ..." line each, as printStackTrace writes them. */
    fun getStackFrameList(throwable: Throwable): MutableList<String> =
        throwable.stackTrace.mapTo(ArrayList()) { "\tat $it" }
}
