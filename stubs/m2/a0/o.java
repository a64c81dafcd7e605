// Stands in for kotlin.text.StringsKt (the members the code calls, under their shortened names).
package m2.a0;

public final class o {
    private o() {
    }

    /** isBlank: null-safe, true for "" and whitespace only. */
    public static boolean b(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean b(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** lastIndexOf$default(text, string, startIndex, ignoreCase, mask): bit 2 = startIndex omitted, bit 4 = ignoreCase omitted. */
    public static int b(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = text.length() - 1;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.lastIndexOf(text, string, startIndex, ignoreCase);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
