package speedtest.networksecurity.internetspeedbooster.common.util;

import java.util.Map;

/**
 * Fills a template's placeholders, written as prefix, key and suffix, with the values of their
 * keys; a placeholder whose key has no value stays as it is.
 */
public class PlaceholderFiller {
    private final String prefix;
    private final String suffix;

    public PlaceholderFiller(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String replace(String template, Map<String, String> values) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int start;
        while ((start = template.indexOf(prefix, from)) >= 0) {
            // The suffix is searched only after the prefix, so it cannot match inside the prefix
            // itself.
            int end = template.indexOf(suffix, start + prefix.length());
            if (end < 0) {
                // An unclosed placeholder ends the scan; the rest of the template, prefix
                // included, is copied as it is.
                break;
            }
            String value = values.get(template.substring(start + prefix.length(), end));
            out.append(template, from, start);
            out.append(value != null ? value : template.substring(start, end + suffix.length()));
            // E.g. prefix "{", suffix "}", values a=1: "x{a}{b}" gives "x1{b}".
            from = end + suffix.length();
        }
        return out.append(template.substring(from)).toString();
    }
}
