package runtime;

import kotlin.jvm.functions.Function2;

/** UI toolkit stand-in: a restart scope (ScopeUpdateScope); the whole composition restarts instead. */
public interface RestartScope {
    void updateScope(Function2 block);
}
