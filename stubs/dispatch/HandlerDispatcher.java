// Stand-in for renamed Kotlin coroutines Handler dispatcher (HandlerContext).
package dispatch;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
