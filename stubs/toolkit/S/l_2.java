package S;

import java.util.Collections;
import java.util.List;

/** UI toolkit stand-in: the Modifier companion, the empty modifier (a). ModifierCompanion and ModifierRoot are its other names. */
public class l_2 implements ui.UiModifier {
    public static final l_2 a = new l_2();

    protected l_2() {
    }

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}
