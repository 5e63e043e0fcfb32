/*
 * Saves a chosen server location off the main thread and folds the outcome into Compose UI state.
 * saveLocationImpl sends the node id through SetPreference on the IO dispatcher and signs the user
 * out on a 401 API error. On any other result it applies the returned account or records an error
 * message, then clears the saving flag. NodeSelectionJob holds the states as a suspend lambda so
 * that a launcher can run the save as a coroutine.
 */
package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.ApiException
import app.account.SetPreference
import app.account.copy
import app.compose.IndicatorKt
import app.vpn.model.NodePreference
import app.vpn.model.OrbitUiState
import app.vpn.model.PriorityPreference
import app.vpn.screens.VpnScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveLocationImpl(
  location: NodePreference?,
  context: Context,
  uiState: MutableState<OrbitUiState>,
  demoState: androidx.compose.runtime.MutableState<Boolean>,
  screenState: androidx.compose.runtime.MutableState<ScreenState>,
  noticeState: androidx.compose.runtime.MutableState<String?>,
  signedInState: androidx.compose.runtime.MutableState<Boolean>,
) {
  // Only a PriorityPreference carries a node id, so any other preference, or null, sends a null
  // id.
  val pref = location as? PriorityPreference
  val result = withContext(Dispatchers.IO) { SetPreference(context, pref?.nodeId).run() }
  result.exceptionOrNull()?.let { err ->
    if (err is ApiException && err.code == 401) {
      VpnScreens.signOut(
        context,
        uiState,
        demoState,
        screenState,
        noticeState,
        signedInState,
        err.message ?: "Your session expired. Sign in again.",
      )
      // Returns before the error message and the preferenceSaving reset below are applied.
      return
    }
  }
  result.onSuccess { account -> IndicatorKt.applyResult(uiState, account) }
    .onFailure { error ->
      val current = uiState.value
      uiState.value =
        current.copy(
          errorMessage = error.message ?: "Could not save that location.",
        )
    }
  // Runs after both success and a non-401 failure, and reads uiState again so the update made just
  // above is kept.
  uiState.value =
    uiState.value.copy(
      preferenceSaving = false,
    )
}

/**
 * The node-selection job ServerSelectHandler launches: saves the resolved preference through
 * saveLocationImpl. The last argument is the completion slot of a decompiled suspend lambda.
 */
class NodeSelectionJob(
  private val location: NodePreference?,
  private val context: Context,
  private val uiState: MutableState<OrbitUiState>,
  private val demoState: MutableState<Boolean>,
  private val screenState: MutableState<ScreenState>,
  private val noticeState: MutableState<String?>,
  private val signedInState: MutableState<Boolean>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) =
    saveLocationImpl(location, context, uiState, demoState, screenState, noticeState, signedInState)
}
