/*
 * Holds two shared O.a_2 instances that wrap the RenderLambda bodies; the themed one draws
 * renderTopLevel inside OrbitVpnTheme.
 */
package app.vpn;

public abstract class ComposableSingletons {

   public static final O.a_2 renderTopLevel = new O.a_2(1935181640, RenderLambda.TOP_LEVEL, false);

   public static final O.a_2 renderThemedApp = new O.a_2(-299107012, RenderLambda.THEMED_APP, false);
}
