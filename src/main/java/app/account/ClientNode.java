/*
 * Immutable description of one exit node: identity, location, measured quality, and the parameters
 * for REALITY, Hysteria and VLESS connections. All thirteen fields take part in equals, hashCode
 * and toString, in the same order as the constructor arguments, so two nodes are interchangeable
 * only when every field matches. Instances are built once from the constructor and never change
 * afterwards.
 */
package app.account;

import app.vpn.model.NodeQuality;

import kotlin.jvm.internal.Intrinsics;

public final class ClientNode {
    public final String country;
    public final String hysteriaObfs;
    public final String hysteriaPassword;
    public final String hysteriaSni;
    public final String id;
    public final String name;
    public final String publicIp;
    public final NodeQuality quality;
    public final String realityPublicKey;
    public final String realityShortId;
    public final String realitySni;
    public final String region;
    public final String vlessUuid;

    public ClientNode(String id, String name, String region, String country, String publicIp, NodeQuality quality, String realityPublicKey, String realityShortId, String realitySni, String hysteriaSni, String hysteriaObfs, String vlessUuid, String hysteriaPassword) {
        this.id = id;
        this.name = name;
        this.region = region;
        this.country = country;
        this.publicIp = publicIp;
        this.quality = quality;
        this.realityPublicKey = realityPublicKey;
        this.realityShortId = realityShortId;
        this.realitySni = realitySni;
        this.hysteriaSni = hysteriaSni;
        this.hysteriaObfs = hysteriaObfs;
        this.vlessUuid = vlessUuid;
        this.hysteriaPassword = hysteriaPassword;
    }

    /**
     * Two nodes are equal only when every field matches. Strings are compared with null-tolerant
     * equality, and quality is compared by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientNode)) {
            return false;
        }
        ClientNode node = (ClientNode) obj;
        // The chain of && stops at the first differing field, so the cheaper id and name checks
        // run before the connection parameters.
        return Intrinsics.areEqual(this.id, node.id) && Intrinsics.areEqual(this.name, node.name) && Intrinsics.areEqual(this.region, node.region) && Intrinsics.areEqual(this.country, node.country) && Intrinsics.areEqual(this.publicIp, node.publicIp) && this.quality == node.quality && Intrinsics.areEqual(this.realityPublicKey, node.realityPublicKey) && Intrinsics.areEqual(this.realityShortId, node.realityShortId) && Intrinsics.areEqual(this.realitySni, node.realitySni) && Intrinsics.areEqual(this.hysteriaSni, node.hysteriaSni) && Intrinsics.areEqual(this.hysteriaObfs, node.hysteriaObfs) && Intrinsics.areEqual(this.vlessUuid, node.vlessUuid) && Intrinsics.areEqual(this.hysteriaPassword, node.hysteriaPassword);
    }

    /**
     * The hash starts from id, then for each later field multiplies the running value by 31 and
     * adds that field's hash. For example, with id hash 1 and name hash 2 the first two steps give
     * 1*31 + 2 = 33, and 33*31 + region hash follows. Every field is dereferenced directly, so a
     * null field throws NullPointerException here even though equals accepts nulls.
     */
    public final int hashCode() {
        return this.hysteriaPassword.hashCode() + ((this.vlessUuid.hashCode() + ((this.hysteriaObfs.hashCode() + ((this.hysteriaSni.hashCode() + ((this.realitySni.hashCode() + ((this.realityShortId.hashCode() + ((this.realityPublicKey.hashCode() + ((this.quality.hashCode() + ((this.publicIp.hashCode() + ((this.country.hashCode() + ((this.region.hashCode() + ((this.name.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * The text lists every field by name, including hysteriaPassword and the other connection
     * parameters.
     */
    public final String toString() {
        return "ClientNode(id=" + this.id + ", name=" + this.name + ", region=" + this.region + ", country=" + this.country + ", publicIp=" + this.publicIp + ", quality=" + this.quality + ", realityPublicKey=" + this.realityPublicKey + ", realityShortId=" + this.realityShortId + ", realitySni=" + this.realitySni + ", hysteriaSni=" + this.hysteriaSni + ", hysteriaObfs=" + this.hysteriaObfs + ", vlessUuid=" + this.vlessUuid + ", hysteriaPassword=" + this.hysteriaPassword + ")";
    }
}
