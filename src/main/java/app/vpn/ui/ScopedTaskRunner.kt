/*
 * Installs a tap detector on the pointer input scope that passes each tap's Offset to a
 * FocusClickAction. That action is built from the focus manager, the keyboard controller and 0.
 * run stays suspended for as long as detection lasts.
 */
package app.vpn.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ScopedTaskRunner(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController,
) {

    suspend fun run(scope: PointerInputScope) {
        @Suppress("UNCHECKED_CAST")
        scope.detectTapGestures(onTap = FocusClickAction(focusManager as focus.FocusController, keyboardController as platform.KeyboardController, 0) as (androidx.compose.ui.geometry.Offset) -> Unit)
    }
}
