/*
 * Provides two shared, stateless content lambdas, chosen by kind, that each draw one fixed text
 * label. Kind 0 draws "Username" and any other kind draws "Password".
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Texts;
import runtime.UiComposer;

public final class CredentialFieldContent implements Function2 {
    public static final CredentialFieldContent usernameLabel = new CredentialFieldContent(0);
    public static final CredentialFieldContent passwordLabel = new CredentialFieldContent(1);
    /**
     * Only 0 is told apart. The constructor accepts any int, and every non-zero value behaves as
     * the password label.
     */
    public final int kind;

    public CredentialFieldContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    // Skips when the low two bits of the flags equal 2 and the composer can skip.
                    // For example, flags of 2 or 6 skip, while 0, 1 or 3 draw the label again.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Texts.text("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Texts.text("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
