/*
 * Drives the refresh indicator's rotation. While refreshing with motion allowed, it turns once
 * every 2,400 ms at constant speed until cancelled. Once the indicator is gone, it resets the
 * angle to zero.
 */
package app.vpn.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class RotationLoop(
    private val status: PullState,
    private val reducedMotion: Boolean,
    private val rotation: Animatable<Float, AnimationVector1D>,
) {

    suspend fun run() {
        if (status == PullState.REFRESHING && !reducedMotion) {
            // Keeps spinning until the coroutine is cancelled.
            while (true) {
                // Each turn targets the current value plus 360, so the angle keeps growing instead
                // of wrapping back to zero.
                rotation.animateTo(
                    rotation.value + 360f,
                    tween(durationMillis = 2400, easing = LinearEasing),
                )
            }
        }
        if (status == PullState.GONE) {
            rotation.snapTo(0f)
        }
    }
}
