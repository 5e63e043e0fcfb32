/*
 * Supplies a Compose DisposableEffect body. While the VPN is active and demo mode is off, it
 * registers UnderlyingNetworkCallback as the default-network callback. It then returns a result
 * that unregisters that callback when the effect is disposed; otherwise it returns a result that
 * does nothing. The state values are read only when the effect runs, so later changes do not
 * register or unregister the callback by themselves.
 */
package app.vpn.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import ui.handler.HandlerExecutor
import app.vpn.UnderlyingNetworkCallback
import app.vpn.model.OrbitUiState
import java.util.concurrent.Executor

internal class NetworkCallbackEffect(
    private val context: Context,
    private val vpnActive: MutableState<Boolean>,
    private val demo: MutableState<Boolean>,
    private val uiState: MutableState<OrbitUiState>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope) = effect(scope)

    fun effect(scope: DisposableEffectScope): DisposableEffectResult {
        // The callback is registered only while the VPN is active outside the demo; otherwise a
        // no-op result is returned.
        if (vpnActive.value && !demo.value) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Context.mainExecutor exists only from API 28, so older devices wrap the main looper
            // in a HandlerExecutor; either way the callback runs on the main thread.
            val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.mainExecutor
            } else {
                HandlerExecutor(Handler(context.mainLooper))
            }
            val callback = UnderlyingNetworkCallback(manager, executor, uiState, 1)
            h0.c_2.z(manager, executor, uiState)
            manager.registerDefaultNetworkCallback(callback)
            // The result keeps this same callback instance, so dispose unregisters exactly the
            // callback registered here.
            return ActiveNetworkEffectResult(scope, manager, callback)
        }
        return InactiveNetworkEffectResult()
    }
}

/** Unregisters the default-network callback when the effect leaves. */
internal class ActiveNetworkEffectResult(
    private val scope: DisposableEffectScope,
    private val manager: ConnectivityManager,
    private val callback: UnderlyingNetworkCallback,
) : DisposableEffectResult {
    /**
     * This is called once per registration, which pairs each unregister with the
     * registerDefaultNetworkCallback call that created the callback.
     */
    override fun dispose() = manager.unregisterNetworkCallback(callback)
}

/** Nothing was registered, so there is nothing to release. */
internal class InactiveNetworkEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
