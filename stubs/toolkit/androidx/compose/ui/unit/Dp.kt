// UI toolkit stand-in: Dp and Density.
package androidx.compose.ui.unit

class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

interface Density {
    val density: Float
    fun Dp.toPx(): Float = value * density
}
