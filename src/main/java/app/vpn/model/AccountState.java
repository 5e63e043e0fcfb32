/*
 * Lists the account conditions an Entitlement records in its accountState field.
 */
package app.vpn.model;

public enum AccountState {
    ACTIVE,
    EXPIRING_SOON,
    EXPIRED,
    SUSPENDED,
    REVOKED,
    QUOTA_REACHED
}
