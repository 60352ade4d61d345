/*
 * Streams one response body to a file and reports to the subclass, which must implement onProgress
 * and onSuccess. onSubscribe keeps the Disposable so a subclass can cancel. onNext does the whole
 * download in one call. It posts progress after each chunk and success after both streams are
 * closed. A failure goes to onError, which does nothing unless a subclass overrides it, and is
 * called on the download thread rather than the main thread.
 */
package app.base.observer;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to savePath on the thread the body arrives on, and reports the progress
 * in percent and the finished file on the main thread, where their listeners touch views.
 */
public abstract class DownloadObserver implements Observer<ResponseBody> {

    private final String savePath;
    /**
     * Bound to the main looper, so every post runs its callback there, in the order the chunks
     * were written.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    protected Disposable disposable;

    public DownloadObserver(String savePath) {
        this.savePath = savePath;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(ResponseBody body) {
        File file = new File(savePath);
        // A bare file name has no parent, so no folder is created for it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // OkHttp reports -1 when the length is unknown; the percent then stays 0 while the byte
        // count still grows.
        final long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                // Each posted lambda needs its own final copy, because current keeps changing
                // after the post.
                final long done = current;
                // The percent is computed in long, so large files can't overflow; for example,
                // 8192 of 20000 bytes gives 819200 / 20000 = 40.
                main.post(() -> onProgress(total > 0 ? (int) (done * 100 / total) : 0, done, total));
            }
        } catch (Exception e) {
            // Success is not posted after a failure; return skips it.
            onError(e);
            return;
        }
        // Runs only after try-with-resources has closed both streams, so onSuccess sees a complete
        // file.
        main.post(() -> onSuccess(file));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public abstract void onProgress(int progress, long currentLength, long totalLength);

    public abstract void onSuccess(File file);
}
