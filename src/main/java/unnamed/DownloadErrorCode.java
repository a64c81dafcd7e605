package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Named do-nothing actions used as defaults by the download service, the task listener and the
 * media scanner until a real action is set.
 */
public final class DownloadErrorCode {
    /** MediaScanner.onComplete before a caller sets one. */
    public static final Function0 NO_OP = NoOpAction.ZERO_INSTANCE;
    /** DownloadService.finishAction before the service is created. */
    public static final Function0 NO_OP_FINISH = NoOpAction.ONE_INSTANCE;
    /** DownloadService.finishAction after the service is destroyed. */
    public static final Function0 DESTROYED_FINISH = NoOpUnitAction.FIRST;
    /** Follow-up after a completed task: finishTask already handles it. */
    public static final Function0 COMPLETED_ACTION = NoOpUnitAction.SECOND;
    /** Retry action before a cause-specific one is chosen. */
    public static final Function0 NO_RETRY_ACTION = NoOpVoidAction.FIRST;
    /** First step of the delayed retry coroutine. */
    public static final Function0 DELAY_ACTION = NoOpVoidAction.SECOND;

    private DownloadErrorCode() {
    }
}
