/*
 * Describes one exit server: id, display name, region, country code, an optional quality grade and
 * the set of transports it supports. Equality compares all six fields, and quality is compared by
 * identity, so null matches null. hashCode adds the constant Boolean.hashCode(true), and toString
 * always ends with available=true, so neither depends on anything beyond the six fields.
 */
package app.vpn.model;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ExitNode {
    public final String id;
    public final String displayName;
    public final String region;
    public final String countryCode;
    public final NodeQuality quality;
    public final Set transports;

    /**
     * Only transports is checked for null here. The string fields are dereferenced by equals and
     * hashCode, so they must be non-null for those calls to succeed.
     */
    public ExitNode(String id, String displayName, String region, String countryCode, NodeQuality quality, Set transports) {
        Intrinsics.checkNotNullParameter(transports, "transports");
        this.id = id;
        this.displayName = displayName;
        this.region = region;
        this.countryCode = countryCode;
        this.quality = quality;
        this.transports = transports;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitNode)) {
            return false;
        }
        ExitNode exitNode = (ExitNode) obj;
        if (!this.id.equals(exitNode.id)) {
            return false;
        }
        if (!this.displayName.equals(exitNode.displayName)) {
            return false;
        }
        if (!this.region.equals(exitNode.region)) {
            return false;
        }
        if (!this.countryCode.equals(exitNode.countryCode)) {
            return false;
        }
        if (this.quality != exitNode.quality) {
            return false;
        }
        if (Intrinsics.areEqual(this.transports, exitNode.transports)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four strings and quality with multiplier 31, counting a null quality as 0, then
     * adds the transports set and the constant term, so equal nodes hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(true) + ((this.transports.hashCode() + (((this.quality == null ? 0 : this.quality.hashCode()) + ((this.countryCode.hashCode() + ((this.region.hashCode() + ((this.displayName.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ExitNode(id=" + this.id + ", displayName=" + this.displayName + ", region=" + this.region + ", countryCode=" + this.countryCode + ", quality=" + this.quality + ", transports=" + this.transports + ", available=true)";
    }
}
