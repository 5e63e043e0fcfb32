// UI toolkit stand-in: a drawing canvas; AndroidCanvas wraps an android.graphics.Canvas.
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas(var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()) : Canvas
