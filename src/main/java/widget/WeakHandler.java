package widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler whose queued messages hold the callback only weakly, so a pending message
 * does not keep the callback's owner (an activity or view) alive. The owner keeps the callback
 * alive by holding this object.
 */
public class WeakHandler {

    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper(), new WeakCallback(callback));
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    private static class WeakCallback implements Handler.Callback {
        private final WeakReference<Handler.Callback> reference;

        WeakCallback(Handler.Callback callback) {
            reference = new WeakReference<>(callback);
        }

        @Override
        public boolean handleMessage(Message message) {
            Handler.Callback callback = reference.get();
            return callback != null && callback.handleMessage(message);
        }
    }
}
