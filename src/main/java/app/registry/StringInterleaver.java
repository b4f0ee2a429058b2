package app.registry;

public abstract class StringInterleaver {
    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String first, String second) {
        // For example, "abc" and "de" give "adbec", and "ab" with "abc" throws. Two empty strings
        // give an empty string.
        int lengthDifference = first.length() - second.length();
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int totalLength = first.length() + second.length();
        StringBuilder sb = new StringBuilder(totalLength);
        for (int index = 0; index < first.length(); index++) {
            sb.append(first.charAt(index));
            if (second.length() > index) {
                sb.append(second.charAt(index));
            }
        }
        return sb.toString();
    }
}
