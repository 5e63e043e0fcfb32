package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.ApiException
import app.account.VpnSessionRepository
import app.vpn.model.NodePreference
import app.vpn.model.OrbitUiState
import app.vpn.model.PriorityPreference

internal suspend fun saveLocationImpl(
  location: NodePreference?,
  context: Context,
  uiState: MutableState<OrbitUiState>,
  cityState: androidx.compose.runtime.MutableState<String>,
  regionState: androidx.compose.runtime.MutableState<String>,
  countryState: androidx.compose.runtime.MutableState<String>,
  privacyState: androidx.compose.runtime.MutableState<Boolean>,
) {
  // Any location that is not a PriorityPreference, including null, sends a null node id.
  val pref = location as? PriorityPreference
  val result = VpnSessionRepository.fetchUsage(context, pref?.nodeId)
  result.exceptionOrNull()?.let { err ->
    if (err is ApiException && err.code == 401) {
      reportAuthenticationIssue(
        context,
        uiState,
        cityState,
        regionState,
        countryState,
        privacyState,
        err.message ?: "Your session expired. Sign in again.",
      )
      // A 401 returns here, so the saving flag below is not cleared on this path.
      return
    }
  }
  result.onSuccess { account -> applyAccount(uiState, account) }
    .onFailure { error ->
      val current = uiState.value
      uiState.value =
        current.copy(
          message = error.message ?: "Could not save that location.",
        )
    }
  // Reached after success or any non-401 failure, so saving is cleared either way.
  uiState.value =
    uiState.value.copy(
      saving = false,
    )
}
