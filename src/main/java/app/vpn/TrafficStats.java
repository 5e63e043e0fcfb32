/*
 * Immutable traffic snapshot holding total download and upload bytes and their per-second rates,
 * all as longs. equals compares the four fields in order. hashCode folds them with multiplier 31
 * through util.HashCombiner.combineLong. toString prints them under the label LiveTraffic.
 */
package app.vpn;

public final class TrafficStats implements app.vpn.tunnel.TunnelStats {
   public final long downloadBytes;
   public final long uploadBytes;
   public final long downloadBytesPerSecond;
   public final long uploadBytesPerSecond;

   /**
    * All four values are zero; StopServiceCoroutine publishes this to reset the counters.
    */
   public TrafficStats() {
      this(0L, 0L, 0L, 0L);
   }

   public TrafficStats(long downloadBytes, long uploadBytes, long downloadBytesPerSecond, long uploadBytesPerSecond) {
      this.downloadBytes = downloadBytes;
      this.uploadBytes = uploadBytes;
      this.downloadBytesPerSecond = downloadBytesPerSecond;
      this.uploadBytesPerSecond = uploadBytesPerSecond;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrafficStats)) {
         return false;
      } else {
         TrafficStats one = (TrafficStats)other;
         // Fields are compared as primitive longs, so no boxing is involved, and the first
         // difference returns false.
         if (this.downloadBytes != one.downloadBytes) {
            return false;
         } else if (this.uploadBytes != one.uploadBytes) {
            return false;
         } else if (this.downloadBytesPerSecond != one.downloadBytesPerSecond) {
            return false;
         } else {
            return this.uploadBytesPerSecond == one.uploadBytesPerSecond;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal snapshots hash equally because the hash reads exactly the four fields that equals
      // compares.
      return util.HashCombiner.combineLong(util.HashCombiner.combineLong(Long.hashCode(this.downloadBytes) * 31, 31, this.uploadBytes), 31, this.downloadBytesPerSecond) + Long.hashCode(this.uploadBytesPerSecond);
   }

   @Override
   public final String toString() {
      // The printed label is LiveTraffic rather than the class name, so log lines show that word.
      StringBuilder builder = new StringBuilder("LiveTraffic(downloadBytes=");
      builder.append(this.downloadBytes);
      builder.append(", uploadBytes=");
      builder.append(this.uploadBytes);
      builder.append(", downloadBytesPerSecond=");
      builder.append(this.downloadBytesPerSecond);
      builder.append(", uploadBytesPerSecond=");
      builder.append(this.uploadBytesPerSecond);
      builder.append(')');
      return builder.toString();
   }
}
