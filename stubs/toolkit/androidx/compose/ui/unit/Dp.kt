// UI toolkit stand-in: Dp and Density, other names of K0.e_2 and unit.Density.
package androidx.compose.ui.unit

typealias Dp = K0.e_2

val Int.dp: Dp get() = Dp(toFloat())

interface Density : unit.Density {
    fun Dp.toPx(): Float = d * getDensity()
}
