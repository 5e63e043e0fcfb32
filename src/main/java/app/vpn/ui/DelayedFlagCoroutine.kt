package app.vpn.ui

import kotlinx.coroutines.delay

internal suspend fun raiseFlagAfterDelay(flagState: androidx.compose.runtime.MutableState<Boolean>) {
  // Cancelling the caller during this 45 ms delay leaves the flag unset.
  delay(45)
  flagState.value = true
}

/** The sign-in screen's first-frame effect: raises the flag that fades the logo in. */
class DelayedFlagCoroutine(
  private val flagState: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = raiseFlagAfterDelay(flagState)
}
