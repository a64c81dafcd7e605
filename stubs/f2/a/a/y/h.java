// Stands in for the browser module's subscriber lambda under the short name f2.a.a.y.h: the consumer that passes the
// suggestions of a k2.a.a (RxJava Single) on to its result handler.
package f2.a.a.y;

import java.util.List;
import java.util.function.Consumer;

public class h implements Consumer<List<String>> {
    private final q handler;

    public h(q handler) {
        this.handler = handler;
    }

    @Override
    public void accept(List<String> results) {
        handler.a(results);
    }
}
