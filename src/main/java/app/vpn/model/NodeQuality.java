/*
 * Grades exit nodes, each grade carrying a score from 0 to 3 and a display label.
 */
package app.vpn.model;

public enum NodeQuality {
    GOOD(0, "Good"),
    FAIR(1, "Fair"),
    POOR(2, "Poor"),
    UNKNOWN(3, "Checking");

    public final int score;
    public final String label;

    NodeQuality(int score, String label) {
        this.score = score;
        this.label = label;
    }
}
