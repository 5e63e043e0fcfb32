@file:JvmName("ContinuationResults")

package app.account

/**
 * Boxes the value a suspend function returned as an unboxed Result, as the continuations must hand
 * it on; Java can't call Result's box-impl itself.
 */
fun boxResult(value: Any?): Any = Result.success(value)
