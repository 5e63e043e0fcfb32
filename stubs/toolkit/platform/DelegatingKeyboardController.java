package platform;

/** UI toolkit stand-in: the soft keyboard controller LocalSoftwareKeyboardController gives; there is no soft keyboard here, so hide does nothing. */
public final class DelegatingKeyboardController extends q0.O0_2 {
    @Override
    public void hide() {
    }
}
