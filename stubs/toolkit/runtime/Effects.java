package runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * UI toolkit stand-in: the effects. LaunchedEffect launches its block on Dispatchers.Main after the
 * pass, again when its key changes, and cancels it when it leaves the composition; DisposableEffect
 * runs after the pass and disposes its result when its key changes or it leaves; SideEffect runs
 * after every pass; rememberCoroutineScope gives a Dispatchers.Main scope cancelled on leaving.
 */
public final class Effects {
    private Effects() {
    }

    private static CoroutineScope mainScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }

    private static final class Launched implements RememberObserver {
        final Object key;
        final Function2 block;
        final CoroutineScope scope = mainScope();

        Launched(Object key, Function2 block) {
            this.key = key;
            this.block = block;
        }

        void start() {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onAbandoned() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    private static final class Disposable implements RememberObserver {
        final Object key;
        DisposableEffectResult result;
        boolean forgotten;

        Disposable(Object key) {
            this.key = key;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onAbandoned() {
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    private static final class Scope implements RememberObserver {
        final CoroutineScope scope = mainScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onAbandoned() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    public static void LaunchedEffect(Object key, Function2 block, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Launched) || !java.util.Objects.equals(((Launched) slot).key, key)) {
            Launched launched = new Launched(key, block);
            composer.updateRememberedValue(launched);
            composer.afterPass(launched::start);
        }
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Disposable) || !java.util.Objects.equals(((Disposable) slot).key, key)) {
            Disposable disposable = new Disposable(key);
            composer.updateRememberedValue(disposable);
            composer.afterPass(() -> {
                if (!disposable.forgotten) {
                    disposable.result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
                }
            });
        }
    }

    public static void SideEffect(Function0 effect, Composer composer, int changed) {
        composer.afterPass(effect::invoke);
    }

    /**
     * Unlike Compose, whose scope runs in the composition's own coroutine context, this scope runs
     * on Dispatchers.Main under a SupervisorJob, so a failing child does not cancel its siblings.
     */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Scope)) {
            slot = new Scope();
            composer.updateRememberedValue(slot);
        }
        return ((Scope) slot).scope;
    }
}
