// Stands in for androidx.recyclerview.widget.SimpleItemAnimator under its shortened name, with its
// shortened fields: g = supportsChangeAnimations, c/d/e/f = add/remove/move/change durations.
@file:JvmName("SimpleItemAnimatorFields")

package h2.r.d

import androidx.recyclerview.widget.SimpleItemAnimator

typealias x0 = SimpleItemAnimator

var SimpleItemAnimator.g: Boolean
    get() = supportsChangeAnimations
    set(value) {
        supportsChangeAnimations = value
    }

var SimpleItemAnimator.c: Long
    get() = addDuration
    set(value) {
        addDuration = value
    }

var SimpleItemAnimator.d: Long
    get() = removeDuration
    set(value) {
        removeDuration = value
    }

var SimpleItemAnimator.e: Long
    get() = moveDuration
    set(value) {
        moveDuration = value
    }

var SimpleItemAnimator.f: Long
    get() = changeDuration
    set(value) {
        changeDuration = value
    }
