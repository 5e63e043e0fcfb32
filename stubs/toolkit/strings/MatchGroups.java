package strings;

/** Kotlin stdlib stand-in: a match's groups; size() = group count + 1, get(i) = group i's text (null when it did not take part). */
public final class MatchGroups {
    private final regex.RegexMatch match;

    public MatchGroups(regex.RegexMatch match) {
        this.match = match;
    }

    public int size() {
        return match.matcher.groupCount() + 1;
    }

    /**
     * Gives the group's text, where Kotlin gives a MatchGroup that holds its value and range.
     */
    public Object get(int index) {
        return match.matcher.group(index);
    }
}
