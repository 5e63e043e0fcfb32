/*
 * Runnable that shuts down a command client and server in a fixed order: client.disconnect, then
 * server.closeService, then server.close. Each step is wrapped on its own, so a throw from one
 * step does not stop the later ones. A null client or server skips its steps. Kind 0 logs each
 * failure as a warning under the OrbitVpn tag with the step name; any other kind drops the
 * failures without a trace.
 */
package app.vpn;

import android.util.Log;

import com.hiddify.core.libbox.CommandClient;
import com.hiddify.core.libbox.CommandServer;

import kotlin.Unit;

import site.jalvivex.vpn.OrbitVpnService;

public final class ServiceCloser implements Runnable {
   public final int kind;
   public final CommandClient client;
   public final CommandServer server;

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
         Unit unit = Unit.INSTANCE;
         // Each step's outcome is held as Unit on success, a kotlin.Result.Failure wrapping the
         // throwable, or null when the object is absent; only a Failure leads to a log line.
         Object disconnectResult;
         if (client != null) {
            try {
               client.disconnect();
               disconnectResult = unit;
            } catch (Throwable failure) {
               disconnectResult = kotlin.ResultKt.createFailure(failure);
            }
         } else {
            disconnectResult = null;
         }

         Throwable disconnectError = (disconnectResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure)disconnectResult).exception : null);
         if (disconnectError != null) {
            // The throwable is joined into the message string, so the log shows its toString
            // (class and message) but no stack trace.
            Log.w("OrbitVpn", "status disconnect: " + disconnectError);
         }

         Object closeServiceResult;
         if (server != null) {
            try {
               // closeService and close are tried separately, so close still runs when
               // closeService throws.
               server.closeService();
               closeServiceResult = unit;
            } catch (Throwable failure) {
               closeServiceResult = kotlin.ResultKt.createFailure(failure);
            }
         } else {
            closeServiceResult = null;
         }

         Throwable closeServiceError = (closeServiceResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure)closeServiceResult).exception : null);
         if (closeServiceError != null) {
            Log.w("OrbitVpn", "closeService: " + closeServiceError);
         }

         Object closeResult;
         if (server != null) {
            try {
               server.close();
               closeResult = unit;
            } catch (Throwable failure) {
               closeResult = kotlin.ResultKt.createFailure(failure);
            }
         } else {
            unit = null;
            closeResult = unit;
         }

         Throwable closeError = (closeResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure)closeResult).exception : null);
         if (closeError != null) {
            Log.w("OrbitVpn", "close: " + closeError);
         }

         return;
      }
      default: {
         if (client != null) {
            try {
               client.disconnect();
            } catch (Throwable failure) {
               // The failure object is built and discarded, so the throwable is swallowed here.
               kotlin.ResultKt.createFailure(failure);
            }
         }

         if (server != null) {
            try {
               server.closeService();
            } catch (Throwable failure) {
               kotlin.ResultKt.createFailure(failure);
            }
         }

         if (server != null) {
            try {
               server.close();
            } catch (Throwable failure) {
               kotlin.ResultKt.createFailure(failure);
            }
         }

         return;
      }
      }
   }
}
