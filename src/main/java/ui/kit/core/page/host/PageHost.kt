package ui.kit.core.page.host

/**
 * A screen that shows a page through a controller; DispatchLambda 1 stops the page's session.
 */
interface PageHost {
    val controller: PageController
}

interface PageController {
    /** The running page session, null when none runs. */
    val session: PageSession?
}

interface PageSession {
    fun stop()
}
