/*
 * Builds a Retrofit proxy of CommonHttpService for a given base URL, using the Retrofit instance
 * that HttpHelper returns.
 */
package com.prinetra.app.common_work.http;

import com.prinetra.app.common_util.http.HttpHelper;

import okhttp3.HttpUrl;

public class CommonHttpUtil {
	public static final String domain = "";

	private static CommonHttpService service(String domain) {
		return HttpHelper.getRetrofit(HttpUrl.parse(domain)).create(CommonHttpService.class);
	}
}
