// Stands in for kotlinx.coroutines.CoroutineScope under its shortened name.
package n2.a;

public interface a0 extends kotlinx.coroutines.CoroutineScope {
}
