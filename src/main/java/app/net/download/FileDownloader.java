/*
 * Checks the download arguments, gets the cached download service and subscribes a
 * DownloadObserver built with savePath. That observer's start, progress, success and error
 * callbacks are passed on to a caller-supplied DownloadListener. Emissions are observed on the
 * RxJava io scheduler, not on the caller's thread.
 */
package app.net.download;

import app.base.observer.DownloadObserver;
import app.net.api.FileDownloadApi;
import app.net.retrofit.ApiServiceCache;
import app.core.utils.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FileDownloader {

	public void download(String url, String savePath, DownloadListener listener) {
		// An empty url or savePath, or a null listener, makes the call return silently: no request
		// is made and no one is notified.
		if (StringUtils.isEmpty(url) || StringUtils.isEmpty(savePath) || listener == null) {
			return;
		}
		executeDownload(url, savePath, listener);
	}

	/**
	 * Public, so it can skip download's argument checks. No Disposable is handed back, so the
	 * caller cannot cancel a download it started.
	 */
	public void executeDownload(String url, String savePath, final DownloadListener listener) {
		FileDownloadApi api = ApiServiceCache.getService(FileDownloadApi.class);
		api.downloadFile(url)
			.observeOn(Schedulers.io())
			.subscribeOn(Schedulers.io())
			.subscribe(new DownloadObserver(savePath) {

				@Override
				public void onSubscribe(Disposable d) {
					// super runs first so the DownloadObserver base gets the Disposable before
					// onStart fires.
					super.onSubscribe(d);
					if (listener != null) {
						listener.onStart();
					}
				}

				@Override
				public void onProgress(int progress, long currentLength, long totalLength) {
					if (listener != null) {
						listener.onProgress(progress, currentLength, totalLength);
					}
				}

				@Override
				public void onSuccess(File file) {
					if (listener != null) {
						listener.onComplete(file);
					}
				}

				@Override
				public void onError(Throwable throwable) {
					if (listener != null) {
						// Only the throwable's toString (class name plus any message) reaches the
						// listener; the stack trace is dropped.
						listener.onError(throwable.toString());
					}
				}


			});
	}

	public interface DownloadListener {
		void onStart();
		void onProgress(int progress, long currentLength, long totalLength);
		void onComplete(File file);
		void onError(String msg);
	}

}
