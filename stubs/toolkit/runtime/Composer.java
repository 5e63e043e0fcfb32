package runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.runtime.RememberObserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * UI toolkit stand-in (Compose runtime): the one composer. G.p_2 and runtime.UiComposer are other
 * names for it and join it by subclassing. A composition runs its root content from the top on the
 * main looper each time a state it may read is written; remembered values are kept per group path
 * (parent path, group key, occurrence) and position, so they survive recomposition. Layout nodes
 * emitted during a pass form a tree of {@link nodes.UiNode}s, which {@link ViewRenderer} turns into Views.
 */
public class Composer {
    /** Always false: every pass reads the slots it wrote before (nodes are rebuilt each pass). */
    public boolean inserting;
    public int compoundKeyHash;

    public final Activity activity;
    public final ViewGroup host;
    private final Function2 content;
    private final Map<String, List<Object>> slots = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<nodes.UiNode> nodeStack = new ArrayDeque<>();
    private final List<Runnable> applied = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private nodes.UiNode root;

    static final List<Composer> ACTIVE = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static final class Group {
        final String path;
        final List<Object> slots;
        final Map<Integer, Integer> seen = new HashMap<>();
        int cursor;

        Group(String path, List<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    public Composer(Activity activity, ViewGroup host, Function2 content) {
        this.activity = activity;
        this.host = host;
        this.content = content;
        ACTIVE.add(this);
    }

    /** Requests a new pass of every live composition (a state was written). */
    public static void invalidateAll() {
        // Every live composition reruns, not only the scopes that read the written state as in
        // Compose.
        for (Composer composer : new ArrayList<>(ACTIVE)) {
            composer.invalidate();
        }
    }

    public final void invalidate() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        handler.post(this::recompose);
    }

    /** Runs the content from its root, then renders the node tree and applies effects. */
    public final void recompose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        composing = true;
        visited.clear();
        groups.clear();
        nodeStack.clear();
        root = new nodes.UiNode(nodes.UiNode.COLUMN);
        nodeStack.push(root);
        startGroup(0);
        try {
            content.invoke(this, 1);
        } finally {
            endGroup(false);
            composing = false;
        }
        forgetUnvisited();
        ViewRenderer.render(root, host);
        List<Runnable> effects = new ArrayList<>(applied);
        applied.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    public final void dispose() {
        disposed = true;
        ACTIVE.remove(this);
        visited.clear();
        forgetUnvisited();
    }

    private void forgetUnvisited() {
        for (String path : new ArrayList<>(slots.keySet())) {
            if (!visited.contains(path)) {
                for (Object value : slots.remove(path)) {
                    if (value instanceof RememberObserver) {
                        ((RememberObserver) value).onForgotten();
                    }
                }
            }
        }
    }

    /** Runs after the current pass has been rendered (effects, DisposableEffect, SideEffect). */
    public final void afterPass(Runnable action) {
        if (composing) {
            applied.add(action);
        } else {
            action.run();
        }
    }

    /** Lets the other names of the composer mirror the key hash in their own fields. */
    protected void keyHashChanged() {
    }

    // ---- groups

    public final void startGroup(int key) {
        Group parent = groups.peek();
        String path;
        if (parent == null) {
            path = String.valueOf(key);
        } else {
            int n = parent.seen.merge(key, 1, Integer::sum);
            // Groups are keyed by path and occurrence, not by slot-table position: key 7 seen
            // twice under root 0 gives 0/7#2, so sibling groups with equal keys keep separate
            // slots.
            path = parent.path + "/" + key + "#" + n;
        }
        List<Object> list = slots.computeIfAbsent(path, p -> new ArrayList<>());
        visited.add(path);
        groups.push(new Group(path, list));
        // The hash of the path string, not Compose's compound key; the same group path gives the
        // same value on every pass.
        compoundKeyHash = path.hashCode();
        keyHashChanged();
    }

    public final void endGroup(boolean isNode) {
        if (isNode) {
            nodeStack.pop();
        }
        groups.pop();
        Group current = groups.peek();
        compoundKeyHash = current == null ? 0 : current.path.hashCode();
        keyHashChanged();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public final androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        // Returns null, so callers never register a restart lambda; recomposition always reruns
        // the whole root content instead of one scope.
        endGroup(false);
        return null;
    }

    /** Never skips: each pass composes everything. */
    public final boolean isSkipping() {
        return false;
    }

    public final boolean getSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
    }

    // ---- slots

    public final Object nextSlot() {
        Group group = groups.peek();
        if (group.cursor < group.slots.size()) {
            return group.slots.get(group.cursor++);
        }
        group.slots.add(Markers.EMPTY);
        group.cursor++;
        return Markers.EMPTY;
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    /** Replaces the value last read by nextSlot/rememberedValue; a replaced observer is forgotten. */
    public final void updateRememberedValue(Object value) {
        Group group = groups.peek();
        Object old = group.slots.set(group.cursor - 1, value);
        if (old != value && old instanceof RememberObserver) {
            ((RememberObserver) old).onForgotten();
        }
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    public final boolean changed(Object value) {
        Object old = nextSlot();
        if (old == Markers.EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- nodes

    public final void startReusableNode() {
        startGroup(-125);
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.BOX);
        nodeStack.peek().children.add(node);
        nodeStack.push(node);
    }

    public final void startNode() {
        startReusableNode();
    }

    /**
     * Ignores the factory: startReusableNode already made a BOX node, and a NodeSetter later sets
     * its kind.
     */
    public final void createNode(Object factory) {
    }

    public final void useNode() {
    }

    /** The node being filled (the innermost started node). */
    public final nodes.UiNode currentNode() {
        return nodeStack.peek();
    }

    /** Adds a finished leaf node (Text, text field, AndroidView ...) to the current node. */
    public final nodes.UiNode emit(nodes.UiNode node) {
        nodeStack.peek().children.add(node);
        return node;
    }

    /** Composes content into a node of the given kind: the node is the parent of what it emits. */
    public final nodes.UiNode emit(nodes.UiNode node, Runnable children) {
        nodeStack.peek().children.add(node);
        nodeStack.push(node);
        try {
            children.run();
        } finally {
            nodeStack.pop();
        }
        return node;
    }

    // ---- composition locals

    public final G.p0_2 currentCompositionLocalMap() {
        return G.p0_2.CURRENT;
    }

    public final G.p0_2 currentLocalMap() {
        return G.p0_2.CURRENT;
    }

    public final Object consume(CompositionLocal local) {
        return local.current(this);
    }
}
