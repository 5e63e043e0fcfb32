package app.vpn.model;

/**
 * The route preference: AutomaticPreference or a PriorityPreference for one node.
 */
public interface NodePreference {
}
