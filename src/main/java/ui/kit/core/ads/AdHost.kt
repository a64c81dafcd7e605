package ui.kit.core.ads

import android.view.ViewGroup

/**
 * A screen that shows an ad in a container view (DispatchLambda 2 creates the container).
 */
interface AdHost {
    var container: ViewGroup?
}
