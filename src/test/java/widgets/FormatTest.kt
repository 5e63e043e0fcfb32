package widgets

import org.junit.Assert.assertEquals
import org.junit.Test

/** The home screen's traffic figures (Down, Up, Session) and the usage totals rest on these rules. */
class FormatTest {
    @Test
    fun bytesAndRatesUseBinaryUnits() {
        assertEquals("1023 B", Components.formatBytes(1023))
        assertEquals("1.0 KB", Components.formatBytes(1024))
        assertEquals("3.8 MB", Components.formatBytes(4_000_000))
        assertEquals("15 GB", Components.formatBytes(16_106_127_360))
        assertEquals("2048 TB", Components.formatBytes(2048L shl 40))
        assertEquals("1.5 KB/s", app.vpn.components.Components.formatRate(1536))
    }
}
