/*
 * Six states in declaration order; nothing here attaches behaviour to them.
 */
package app.vpn.ui;

public enum PullState {
  GONE,
  FADED,
  PULLED,
  ARMED,
  REFRESHING,
  COMPLETED;

  private PullState() {
  }
}
