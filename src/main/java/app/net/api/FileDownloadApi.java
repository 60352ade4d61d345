/*
 * Retrofit endpoint that GETs any full URL and streams the body to an Observable.
 */
package app.net.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface FileDownloadApi {

	@Streaming
	@GET
	Observable<ResponseBody> downloadFile(@Url String url);

}
