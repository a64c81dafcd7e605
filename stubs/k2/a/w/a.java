// Stands in for RxJava's io.reactivex.functions.Action under its shortened name.
package k2.a.w;

public interface a {
    void run() throws Exception;
}
