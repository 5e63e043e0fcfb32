/*
 * Builds one ComposableBlock for each content singleton of CredentialFieldContent and
 * SettingsContent, once, when the class loads. Each block gets its own fixed integer key and false
 * as its last argument. The static block reads those singletons, so their classes are initialised
 * first and every field here is non-null once ComposableCache can be used. Callers such as
 * ButtonContent read the fields directly, so the same block instances are shared wherever they are
 * used.
 */
package app.vpn.ui;

import composable.ComposableBlock;

public abstract class ComposableCache {
    public static final ComposableBlock usernameFieldLambda;
    public static final ComposableBlock passwordFieldLambda;
    public static final ComposableBlock signInButtonLambda;
    public static final ComposableBlock savingRouteNoteLambda;
    public static final ComposableBlock priorityNoteLambda;
    public static final ComposableBlock usageNoteLambda;
    public static final ComposableBlock accountHeaderLambda;
    public static final ComposableBlock signOutButtonLambda;

    static {
        // The eight keys used here are all distinct, and each is paired with exactly one content
        // object.
        CredentialFieldContent usernameLabel = CredentialFieldContent.usernameLabel;
        usernameFieldLambda = new ComposableBlock(-559997119, usernameLabel, false);
        CredentialFieldContent passwordLabel = CredentialFieldContent.passwordLabel;
        passwordFieldLambda = new ComposableBlock(-83004310, passwordLabel, false);
        SettingsContent signInButton = SettingsContent.signInButton;
        signInButtonLambda = new ComposableBlock(1143477503, signInButton, false);
        SettingsContent savingRouteNote = SettingsContent.savingRouteNote;
        savingRouteNoteLambda = new ComposableBlock(437550453, savingRouteNote, false);
        SettingsContent priorityNote = SettingsContent.priorityNote;
        priorityNoteLambda = new ComposableBlock(-1781372459, priorityNote, false);
        SettingsContent usageNote = SettingsContent.usageNote;
        usageNoteLambda = new ComposableBlock(-952396403, usageNote, false);
        SettingsContent accountHeader = SettingsContent.accountHeader;
        accountHeaderLambda = new ComposableBlock(1458245137, accountHeader, false);
        SettingsContent signOutButton = SettingsContent.signOutButton;
        signOutButtonLambda = new ComposableBlock(18364967, signOutButton, false);
    }
}
