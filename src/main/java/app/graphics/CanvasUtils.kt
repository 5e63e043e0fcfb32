/*
 * Provides a shared blank Android canvas and unwraps a Compose canvas to its Android canvas.
 */
package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

internal val emptyCanvas = Canvas()

internal fun androidx.compose.ui.graphics.Canvas.androidCanvas(): Canvas {
  return (this as AndroidCanvas).internalCanvas
}
