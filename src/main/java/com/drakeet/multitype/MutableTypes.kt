/*
 * Stores Type entries in a mutable list indexed by view type and returns them with an unchecked
 * cast.
 */
package com.drakeet.multitype

class MutableTypes(initialCapacity: Int = 0,
        val types: MutableList<Type<*>> = ArrayList(initialCapacity))
{
    @Suppress("UNCHECKED_CAST")
    fun <T> getType(viewType: Int): Type<T>
    {
        return types[viewType] as Type<T>
    }
}
