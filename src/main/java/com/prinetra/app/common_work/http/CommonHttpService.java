/*
 * Retrofit service type with no request methods declared, built by CommonHttpUtil.
 */
package com.prinetra.app.common_work.http;

public interface CommonHttpService {
}
