/*
 * Holds a whole UI state in one immutable value: loading, refreshing and preference-saving flags,
 * offline and stale-config flags, an optional error message, and the account, usage, node list,
 * node preference and connection parts. It also carries the reducedMotion and diagnosticsEnabled
 * settings. Changes are made by building a new instance, for example through copy$default, which
 * replaces chosen fields and carries the rest over. Because equals and hashCode cover all thirteen
 * fields, two states built from equal parts compare equal, so an unchanged copy can be detected by
 * equality.
 */
package app.vpn.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

public final class OrbitUiState {
    public final boolean loading;
    public final boolean refreshing;
    public final boolean preferenceSaving;
    public final boolean offline;
    public final boolean staleConfig;
    public final String errorMessage;
    public final AccountSummary account;
    public final UsageSummary usage;
    /**
     * Raw List of nodes. It is the only field the constructor rejects as null.
     */
    public final List nodes;
    public final NodePreference preference;
    public final ConnectionSummary connection;
    public final boolean reducedMotion;
    public final boolean diagnosticsEnabled;

    /**
     * Accepts null for account, usage, preference, connection and errorMessage. hashCode
     * dereferences every one of those except errorMessage, so a state that will be hashed needs
     * them set.
     */
    public OrbitUiState(boolean loading, boolean refreshing, boolean preferenceSaving, boolean offline, boolean staleConfig, String errorMessage, AccountSummary account, UsageSummary usage, List nodes, NodePreference preference, ConnectionSummary connection, boolean reducedMotion, boolean diagnosticsEnabled) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.loading = loading;
        this.refreshing = refreshing;
        this.preferenceSaving = preferenceSaving;
        this.offline = offline;
        this.staleConfig = staleConfig;
        this.errorMessage = errorMessage;
        this.account = account;
        this.usage = usage;
        this.nodes = nodes;
        this.preference = preference;
        this.connection = connection;
        this.reducedMotion = reducedMotion;
        this.diagnosticsEnabled = diagnosticsEnabled;
    }

    /**
     * Builds a modified copy. For each of bits 1 through 1024 of i, a set bit keeps the original
     * field and a clear bit takes the new value. loading (bit 1) and staleConfig (bit 16) have no
     * argument, so clearing those bits resets them to false. reducedMotion and diagnosticsEnabled
     * always carry over. For example, mask 2045 (every bit except 2) changes only refreshing, and
     * mask 2028 also resets loading and staleConfig.
     */
    public static OrbitUiState copy$default(OrbitUiState orbitUiState, boolean refreshingArg, boolean preferenceSavingArg, boolean offlineArg, String errorMessageArg, AccountSummary accountSummary, UsageSummary usageSummary, ArrayList nodeList, NodePreference nodePreference, ConnectionSummary connectionSummary, int i) {
        boolean loading = (i & 1) != 0 ? orbitUiState.loading : false;
        boolean refreshing = (i & 2) != 0 ? orbitUiState.refreshing : refreshingArg;
        boolean preferenceSaving = (i & 4) != 0 ? orbitUiState.preferenceSaving : preferenceSavingArg;
        boolean offline = (i & 8) != 0 ? orbitUiState.offline : offlineArg;
        boolean staleConfig = (i & 16) != 0 ? orbitUiState.staleConfig : false;
        String errorMessage = (i & 32) != 0 ? orbitUiState.errorMessage : errorMessageArg;
        AccountSummary account = (i & 64) != 0 ? orbitUiState.account : accountSummary;
        UsageSummary usage = (i & 128) != 0 ? orbitUiState.usage : usageSummary;
        List nodes = (i & 256) != 0 ? orbitUiState.nodes : nodeList;
        NodePreference preference = (i & 512) != 0 ? orbitUiState.preference : nodePreference;
        ConnectionSummary connection = (i & 1024) != 0 ? orbitUiState.connection : connectionSummary;
        boolean reducedMotion = orbitUiState.reducedMotion;
        boolean diagnosticsEnabled = orbitUiState.diagnosticsEnabled;
        orbitUiState.getClass();
        // These checks run after merging, so a null account, usage, nodes, preference or
        // connection throws even when it came from the original state.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(usage, "usage");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        Intrinsics.checkNotNullParameter(preference, "preference");
        Intrinsics.checkNotNullParameter(connection, "connection");
        return new OrbitUiState(loading, refreshing, preferenceSaving, offline, staleConfig, errorMessage, account, usage, nodes, preference, connection, reducedMotion, diagnosticsEnabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrbitUiState)) {
            return false;
        }
        OrbitUiState orbitUiState = (OrbitUiState) obj;
        if (this.loading != orbitUiState.loading) {
            return false;
        }
        if (this.refreshing != orbitUiState.refreshing) {
            return false;
        }
        if (this.preferenceSaving != orbitUiState.preferenceSaving) {
            return false;
        }
        if (this.offline != orbitUiState.offline) {
            return false;
        }
        if (this.staleConfig != orbitUiState.staleConfig) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, orbitUiState.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, orbitUiState.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, orbitUiState.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodes, orbitUiState.nodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preference, orbitUiState.preference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connection, orbitUiState.connection)) {
            return false;
        }
        if (this.reducedMotion != orbitUiState.reducedMotion) {
            return false;
        }
        return this.diagnosticsEnabled == orbitUiState.diagnosticsEnabled;
    }

    /**
     * Chains all thirteen fields with multiplier 31 in declaration order, combining booleans
     * through Boolean.hashCode or HashCombiner and counting a null errorMessage as 0, so the
     * result follows exactly the fields equals compares.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.diagnosticsEnabled) + HashCombiner.combineBoolean((this.connection.hashCode() + ((this.preference.hashCode() + ((this.nodes.hashCode() + ((this.usage.hashCode() + ((this.account.hashCode() + ((HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.loading) * 31, 31, this.refreshing), 31, this.preferenceSaving), 31, this.offline), 31, this.staleConfig) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.reducedMotion);
    }

    public final String toString() {
        return "OrbitUiState(loading=" + this.loading + ", refreshing=" + this.refreshing + ", preferenceSaving=" + this.preferenceSaving + ", offline=" + this.offline + ", staleConfig=" + this.staleConfig + ", errorMessage=" + this.errorMessage + ", account=" + this.account + ", usage=" + this.usage + ", nodes=" + this.nodes + ", preference=" + this.preference + ", connection=" + this.connection + ", reducedMotion=" + this.reducedMotion + ", diagnosticsEnabled=" + this.diagnosticsEnabled + ")";
    }
}
