package o2.a.a

class f(size: Int = 0,
        val types: MutableList<Type<*>> = ArrayList(size))
{
    @Suppress("UNCHECKED_CAST")
    fun <T> a(viewType: Int): Type<T>
    {
        // The cast is unchecked: a wrong T fails only where the value is used, and an index
        // outside types throws.
        return types[viewType] as Type<T>
    }
}
