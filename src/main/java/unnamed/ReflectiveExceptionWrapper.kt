/*
 * Wraps a caught Throwable in a new exception made through a reflected constructor, and kind
 * chooses which argument list is passed. Kinds 0 to 3 pass (message, cause), (cause), (message)
 * and no arguments. Any failure during construction, including a result that is not a Throwable,
 * yields null.
 */
package unnamed

import java.lang.reflect.Constructor

class ReflectiveExceptionWrapper(private val kind: Int, private val constructor: Any?) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = when (kind) {
        0 -> try {
            (constructor as Constructor<*>).newInstance(e.message, e) as Throwable
        } catch (t: Throwable) {
            null
        }
        1 -> try {
            (constructor as Constructor<*>).newInstance(e) as Throwable
        } catch (t: Throwable) {
            null
        }
        2 -> try {
            ((constructor as Constructor<*>).newInstance(e.message) as Throwable).apply { initCause(e) }
        } catch (t: Throwable) {
            null
        }
        3 -> try {
            ((constructor as Constructor<*>).newInstance() as Throwable).apply { initCause(e) }
        } catch (t: Throwable) {
            null
        }
        else -> throw NullPointerException()
    }
}
