/*
 * Tests sign-in through fetchRemote and LoginTask against the account service, then reads back the
 * raw session preferences they write. Robolectric gives each test a fresh application, so a null
 * access_token means the call under test stored nothing.
 */
package app.account

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val context = appContext()

    @Test
    fun fetchRemoteStoresTheSessionAndAnEngineConfigForTheSelectedNode() {
        val result = context.signIn("alice")

        assertEquals("priority", result.planCode)
        assertEquals("alice", context.stored("username"))
        assertEquals(4102444800L, context.stored("paid_until"))
        assertEquals(result.selected.name, context.stored("node_name"))
        assertEquals(36, (context.stored("access_token") as String).length)
        // The first outbound of the stored engine config must point at the selected node's public
        // IP and VLESS UUID.
        val proxy = JSONObject(context.stored("engine_config") as String).getJSONArray("outbounds").getJSONObject(0)
        assertEquals(result.selected.publicIp, proxy.getString("server"))
        assertEquals(result.selected.vlessUuid, proxy.getString("uuid"))
    }

    @Test
    fun loginTaskStoresTheSessionAndKeepsTheDeviceKey() = runBlocking {
        // Surrounding spaces and capitals in the typed name are dropped, so " Alice " signs in and
        // is stored as alice.
        val result = LoginTask(" Alice ", "orbit-alice", context).run().getOrThrow()
        val deviceKey = context.stored("device_public_key") as String

        assertEquals("alice", result.username)
        assertEquals("alice", context.stored("username"))
        assertEquals(36, (context.stored("access_token") as String).length)
        assertEquals(43, deviceKey.length)
        // A second login must reuse the device key stored by the first one, not generate a new
        // key.
        LoginTask("alice", "orbit-alice", context).run().getOrThrow()
        assertEquals(deviceKey, context.stored("device_public_key"))
    }

    @Test
    fun aWrongPasswordFailsWith401AndStoresNothing() = runBlocking {
        val error = VpnSessionRepository.fetchRemote(context, "alice", "wrong").exceptionOrNull() as ApiException

        assertEquals(401, error.code)
        assertNull(context.stored("access_token"))
    }

    @Test
    fun anAccountWithoutUsableNodesFailsBeforeAnythingIsStored() = runBlocking {
        // frank's account has no usable route, and that check fails before any session value is
        // written.
        val error = VpnSessionRepository.fetchRemote(context, "frank", "orbit-frank").exceptionOrNull()!!

        assertEquals("No usable VPN route was returned.", error.message)
        assertNull(context.stored("access_token"))
    }
}
