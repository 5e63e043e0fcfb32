// UI toolkit stand-in: pointer input (no pointer events reach it here).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.Density

class PointerInputChange {
    var consumed = false
    fun consume() {
        consumed = true
    }
}

interface PointerInputScope : Density
