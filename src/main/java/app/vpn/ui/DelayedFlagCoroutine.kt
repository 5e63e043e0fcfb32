package app.vpn.ui

import kotlinx.coroutines.delay

internal suspend fun schedulePrivacyEnabled(privacyState: androidx.compose.runtime.MutableState<Boolean>) {
  // Cancelling the caller during this 45 ms delay leaves the flag unset.
  delay(45)
  privacyState.value = true
}
