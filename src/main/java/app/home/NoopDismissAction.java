/*
 * Stateless action that does nothing when invoked and only returns Unit; GameFragment gives its
 * shared instance to MateErrorDialog for error code -22.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopDismissAction extends Lambda<Unit>
implements Function0<Unit> {
    public static final NoopDismissAction INSTANCE = new NoopDismissAction();

    public NoopDismissAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
