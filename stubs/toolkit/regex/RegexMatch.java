package regex;

import java.util.regex.Matcher;

/** Kotlin stdlib stand-in (its internal regex match result, whose fields Java cannot reach): matcher, input, and the lazily made groups. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public Object groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
