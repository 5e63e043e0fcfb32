/*
 * Refreshes the account's node list once and maps the outcome onto shared Compose state. The class
 * is a suspend (CoroutineScope) -> Unit, so it can be passed where such a block is expected;
 * invoke ignores the scope and calls run. run calls VpnSessionRepository.syncNodes, then branches:
 * a 401 signs the user out, a 403 stops the VPN service and marks the account blocked, success
 * applies the result, and any other failure shows an error. Whatever the outcome, loading and
 * preferenceSaving are cleared and onFinished runs last.
 */
package app.vpn.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.account.ApiException
import app.account.VpnSessionRepository
import app.account.copy
import app.compose.IndicatorKt
import app.vpn.ConnectionState
import app.vpn.model.AccountState
import app.vpn.model.OrbitUiState
import app.vpn.screens.VpnScreens
import kotlinx.coroutines.CoroutineScope
import site.jalvivex.vpn.OrbitVpnService

internal class AccountRefresher(
    private val context: Context,
    private val onError: (() -> Unit)?,
    private val onFinished: (() -> Unit)?,
    private val connectionState: MutableState<ConnectionState>,
    private val uiState: MutableState<OrbitUiState>,
    private val demoState: MutableState<Boolean>,
    private val screenState: MutableState<ScreenState>,
    private val noticeState: MutableState<String?>,
    private val signedInState: MutableState<Boolean>,
    private val onRefreshed: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Read once before the sync, so a connection change during the call does not alter the
            // probe choice.
            val disconnected = connectionState.value == ConnectionState.DISCONNECTED
            // Route probes run only while the VPN is disconnected, so a live tunnel is not
            // disturbed.
            val result = VpnSessionRepository.syncNodes(context, probeRoutes = disconnected)
            val error = result.exceptionOrNull()
            when {
                // Checked before isSuccess, which is safe because a successful Result has a null
                // error and cannot match these branches. The 401 path does not call onError.
                error is ApiException && error.code == 401 -> {
                    VpnScreens.signOut(
                        context,
                        uiState,
                        demoState,
                        screenState,
                        noticeState,
                        signedInState,
                        error.message ?: "Your session expired. Sign in again.",
                    )
                }

                error is ApiException && error.code == 403 -> {
                    val stopIntent = Intent(context, OrbitVpnService::class.java)
                        .setAction("site.jalvivex.vpn.STOP")
                    context.startService(stopIntent)
                    // The server's reason text decides which blocked state is shown.
                    val accountStateValue = when {
                        // Matching is exact: "account expired" gives EXPIRED, while a null reason
                        // or any other text, including differently cased text, gives SUSPENDED.
                        error.reason == "monthly data limit reached" -> AccountState.QUOTA_REACHED
                        error.reason == "account expired" -> AccountState.EXPIRED
                        else -> AccountState.SUSPENDED
                    }
                    // The nested copies replace only accountState and keep the rest of the account
                    // and entitlement.
                    uiState.value = uiState.value.copy(
                        preferenceSaving = false,
                        errorMessage = error.message ?: "This account cannot connect right now.",
                        account = uiState.value.account.copy(
                            entitlement = uiState.value.account.entitlement.copy(
                                accountState = accountStateValue,
                            ),
                        ),
                    )
                    onError?.invoke()
                }

                result.isSuccess -> {
                    IndicatorKt.applyResult(uiState, result.getOrThrow())
                    onRefreshed?.invoke()
                }

                // Catches failures that are not ApiException, and ApiException codes other than
                // 401 and 403, such as 500.
                error != null -> {
                    uiState.value = uiState.value.copy(
                        errorMessage = error.message ?: "Could not refresh your account.",
                    )
                    onError?.invoke()
                }
            }
        } finally {
            // Runs after every branch, and also when syncNodes throws or the coroutine is
            // cancelled, so loading is not left on.
            uiState.value = uiState.value.copy(
                loading = false,
                preferenceSaving = false,
            )
            onFinished?.invoke()
        }
    }
}
