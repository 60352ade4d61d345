package app.net.api;

import f.a.e_2;

import o.s.f_2;
import o.s.w;

import okhttp3.ResponseBody;

public interface FileDownloadApi {

	/**
	 * ResponseBody is handled by Retrofit's built-in converter ahead of Gson, so the file bytes
	 * arrive unparsed.
	 */
	@f_2
	e_2<ResponseBody> downloadFile(@w String url);

}
