// UI toolkit stand-in: animations jump to their target (animateTo at the end of its duration).
package androidx.compose.animation.core

interface Easing

val LinearEasing: Easing = object : Easing {}

class AnimationVector1D(var value: Float)

class TweenSpec<T>(val durationMillis: Int)

/** tween(durationMillis, easing): animations jump, so the easing is not used. */
fun <T> tween(durationMillis: Int = 300, easing: Easing = LinearEasing): TweenSpec<T> = TweenSpec(durationMillis)

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    /**
     * A second animateTo does not cancel this one, whereas in Compose the earlier call is
     * cancelled.
     */
    suspend fun animateTo(targetValue: T, animationSpec: TweenSpec<T>? = null) {
        kotlinx.coroutines.delay((animationSpec?.durationMillis ?: 0).toLong())
        value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }
}
