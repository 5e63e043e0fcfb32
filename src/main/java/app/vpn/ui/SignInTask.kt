/*
 * Runs one sign-in attempt as a coroutine body. It sends the current username and password to
 * VpnSessionRepository.fetchRemote and writes the outcome into the caller's Compose states. The
 * sign-in screen owns those states and reads them while the request is in flight.
 */
package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.LoginResult
import app.account.ApiException
import app.account.VpnSessionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The sign-in job that SignInAction launches: a suspend block of the caller's scope. The last
 * argument is the completion slot a decompiled suspend lambda takes; launch supplies its own.
 */
class SignInTask(
    private val context: Context,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val onSuccess: (LoginResult) -> Unit,
    private val signedInState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to run, so launching the task and calling run from other suspend code do the same
     * work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = VpnSessionRepository.fetchRemote(
            context = context,
            username = usernameState.value,
            password = passwordState.value,
        )
        // A 401 gets a fixed message; other failures show the error's own message.
        result.onFailure { error ->
            errorState.value = if (error is ApiException && error.code == 401) {
                "That username or password was not accepted."
            } else {
                // For example, an ApiException with code 500 and message "Server error" shows
                // "Server error", and a failure whose message is null shows the fallback.
                error.message ?: "Could not sign in."
            }
        }.onSuccess { session ->
            signedInState.value = true
            // The signed-in state stays visible for 700 ms before onSuccess hands the session on.
            delay(700)
            onSuccess(session)
        }
        // The password is cleared on both success and failure, after onSuccess returns.
        passwordState.value = ""
        // Like the password reset, this runs only after the whole result chain. On success the
        // loading flag therefore stays on through the 700 ms pause and the onSuccess call.
        loadingState.value = false
    }
}
