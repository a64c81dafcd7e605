// Stands in for the fragment-stack library's builder (FragmentationBuilder): b = the stack-view mode.
package o2.b.a;

public final class a {
    /** Stack-view mode: 0 shake, 1 bubble, 2 none. This stand-in draws no stack view in any mode. */
    public int b;
}
