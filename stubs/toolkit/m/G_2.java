package m;

/** UI toolkit stand-in: an infinite transition's animation state; g = its value (jumps to its target). */
public final class G_2 {
    public final androidx.compose.runtime.State g;

    public G_2(float target) {
        this.g = new G.e0_2(target);
    }
}
