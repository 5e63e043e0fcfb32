/*
 * Callback that applies a login result to five shared state holders: it clears the first, sets
 * loading to false, passes the result to IndicatorKt.applyResult, then sets the completed and
 * visible flags to true.
 */
package app.vpn.ui;

import app.account.LoginResult;
import app.compose.IndicatorKt;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
  public final G.e0_2 resultState;
  public final G.e0_2 loadingState;
  public final G.e0_2 resultHolder;
  public final G.e0_2 completedState;
  public final G.e0_2 visibleState;

  public ResultHandler(final G.e0_2 resultState, final G.e0_2 loadingState, final G.e0_2 resultHolder, final G.e0_2 completedState, final G.e0_2 visibleState) {
    this.resultState = resultState;
    this.loadingState = loadingState;
    this.resultHolder = resultHolder;
    this.completedState = completedState;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke(Object objResult) {
    LoginResult result = (LoginResult)objResult;
    // A null result throws here, before any state is changed.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
    this.resultState.setValue(null);
    this.loadingState.setValue(false);
    IndicatorKt.applyResult(this.resultHolder, result);
    this.completedState.setValue(true);
    this.visibleState.setValue(true);
    return kotlin.Unit.INSTANCE;
  }
}
