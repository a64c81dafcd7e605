// Stands in for the fragment-stack library's settings (me.yokeyword.fragmentation.Fragmentation) and
// its builder (Fragmentation.FragmentationBuilder).
package me.yokeyword.fragmentation;

public final class Fragmentation {
    /** A stack-view mode. This stand-in draws no stack view in any mode. */
    public static final int BUBBLE = 2;

    /** The settings in force, set by the app at start. */
    static volatile Fragmentation INSTANCE;
    private final int mode;

    Fragmentation(FragmentationBuilder builder) {
        this.mode = builder.mode;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static final class FragmentationBuilder {
        int mode;

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        /** Makes these the settings in force. */
        public Fragmentation install() {
            INSTANCE = new Fragmentation(this);
            return INSTANCE;
        }
    }
}
