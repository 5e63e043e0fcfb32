/*
 * Names the server-choice levels an Entitlement can grant a plan.
 */
package app.vpn.model;

public enum ServerChoiceCapability {
    AUTO_ONLY,
    PRIORITY_REGION
}
