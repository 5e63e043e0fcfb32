/*
 * Network callback with two behaviours chosen by kind; what parent and underlyingCallback hold
 * depends on the kind. In kind 0, parent is the OrbitVpnService and underlyingCallback an
 * InterfaceUpdateListener. There, availability and capability changes go to
 * OrbitVpnService.updateUnderlyingNetwork, and losing the service's defaultNetwork clears it and
 * reports an empty interface. In any other kind, parent is an Executor and underlyingCallback an
 * e_2, and each of the three events calls h0.c_2.z with the manager, that executor and that value.
 */
package app.vpn;

import G.e0_2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.hiddify.core.libbox.InterfaceUpdateListener;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import site.jalvivex.vpn.OrbitVpnService;

public final class UnderlyingNetworkCallback extends ConnectivityManager.NetworkCallback {
   public final Object underlyingCallback;
   /**
    * kind selects the branch in every callback, and parent and underlyingCallback are cast per
    * branch, so a mismatched pairing fails with ClassCastException at the first event.
    */
   public final int kind; public final ConnectivityManager connectivityManager;
   public final Object parent;

   public UnderlyingNetworkCallback(ConnectivityManager connectivity, Object parent, Object underlyingCallback, int kind) {
      super();
      this.kind = kind;
      this.connectivityManager = connectivity;
      this.parent = parent;
      this.underlyingCallback = underlyingCallback;
   }

   @Override
   public void onAvailable(Network network) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            ConnectivityManager manager = this.connectivityManager;
            OrbitVpnService service = (OrbitVpnService) this.parent;
            InterfaceUpdateListener listener = (InterfaceUpdateListener) this.underlyingCallback;
            // Capabilities are queried here because onAvailable supplies none; ConnectivityManager
            // returns null for a network it no longer knows, and that null is passed on.
            OrbitVpnService.updateUnderlyingNetwork(manager, service, listener, network, manager.getNetworkCapabilities(network));

            break;
         default:
            Intrinsics.checkNotNullParameter(network, "network");
            // This branch treats availability, capability and loss events alike; the network is
            // only checked for null and is not passed on.
            h0.c_2.z(this.connectivityManager, (Executor) this.parent, (e0_2) this.underlyingCallback);
      }
   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(capabilities, "caps");
            ConnectivityManager manager = this.connectivityManager;
            OrbitVpnService service = (OrbitVpnService) this.parent;
            InterfaceUpdateListener listener = (InterfaceUpdateListener) this.underlyingCallback;
            OrbitVpnService.updateUnderlyingNetwork(manager, service, listener, network, capabilities);

            break;
         default:
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            h0.c_2.z(this.connectivityManager, (Executor) this.parent, (e0_2) this.underlyingCallback);
      }
   }

   @Override
   public void onLost(Network network) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            OrbitVpnService service = (OrbitVpnService) parent;
            // Only the loss of the network the service recorded as default matters; losing any
            // other network changes nothing.
            if (Intrinsics.areEqual(service.defaultNetwork, network)) {
               // Clearing defaultNetwork first means a repeated onLost for the same network does
               // nothing more.
               service.defaultNetwork = null;
               ((InterfaceUpdateListener) underlyingCallback).updateDefaultInterface("", -1, false, false);
               Log.i("OrbitVpn", "underlying network lost");
            }

            break;
         default:
            Intrinsics.checkNotNullParameter(network, "network");
            h0.c_2.z(this.connectivityManager, (Executor) this.parent, (e0_2) this.underlyingCallback);
      }
   }
}
