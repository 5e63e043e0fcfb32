package app.vpn;

import android.util.Log;

import com.hiddify.core.libbox.CommandClient;
import com.hiddify.core.libbox.CommandServer;

import kotlin.Unit;

import site.jalvivex.vpn.OrbitVpnService;

/**
 * Shuts down the command client and server. kind 0 logs each failure; any other kind swallows it.
 */
public final class ServiceCloser implements Runnable {
   public final int kind;
   public final CommandClient client;
   public final CommandServer server;

   /**
    * The service argument is not stored. A null client or server skips only its own steps.
    */
   public ServiceCloser(OrbitVpnService service, CommandClient client, CommandServer server, int kind) {
      this.kind = kind;
      this.client = client;
      this.server = server;
   }

   @Override
   public final void run() {
      CommandServer server = this.server;
      CommandClient client = this.client;
      switch (this.kind) {
      case 0: {
         // same shutdown as below, but each failure is logged
         ColorUtils lock = OrbitVpnService.setupLock;
         Unit unit = Unit.INSTANCE;
         Object disconnectResult;
         // The order is client disconnect, then closeService, then close. Each step is caught on
         // its own, so a throw never stops the later steps.
         if (client != null) {
            try {
               client.disconnect();
               disconnectResult = unit;
            } catch (Throwable failure) {
               disconnectResult = f.a_2.n(failure);
            }
         } else {
            disconnectResult = null;
         }

         Throwable disconnectError = p1.i_2.a(disconnectResult);
         if (disconnectError != null) {
            Log.w("OrbitVpn", "status disconnect: " + disconnectError);
         }

         Object closeServiceResult;
         // closeService runs before close on the same server. Both are skipped when the server is
         // null.
         if (server != null) {
            try {
               server.closeService();
               closeServiceResult = unit;
            } catch (Throwable failure) {
               closeServiceResult = f.a_2.n(failure);
            }
         } else {
            closeServiceResult = null;
         }

         Throwable closeServiceError = p1.i_2.a(closeServiceResult);
         if (closeServiceError != null) {
            Log.w("OrbitVpn", "closeService: " + closeServiceError);
         }

         Object closeResult;
         if (server != null) {
            try {
               server.close();
               closeResult = unit;
            } catch (Throwable failure) {
               closeResult = f.a_2.n(failure);
            }
         } else {
            unit = null;
            closeResult = unit;
         }

         Throwable closeError = p1.i_2.a(closeResult);
         if (closeError != null) {
            Log.w("OrbitVpn", "close: " + closeError);
         }

         return;
      }
      default: {
         ColorUtils lock = OrbitVpnService.setupLock;
         // Same three steps in the same order. Failures are wrapped and dropped without logging.
         if (client != null) {
            try {
               client.disconnect();
            } catch (Throwable failure) {
               f.a_2.n(failure);
            }
         }

         if (server != null) {
            try {
               server.closeService();
            } catch (Throwable failure) {
               f.a_2.n(failure);
            }
         }

         if (server != null) {
            try {
               server.close();
            } catch (Throwable failure) {
               f.a_2.n(failure);
            }
         }

         return;
      }
      }
   }
}
