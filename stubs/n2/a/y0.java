// Stands in for kotlinx.coroutines.Incomplete: the state of a coroutine that has not finished (see n2.a.c).
package n2.a;

public interface y0 {
}
