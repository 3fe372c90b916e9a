/*
 * Checks JsonDialogCallback against a real loopback HTTP server. Each test sets the body to
 * return, and call runs a GET through OkGo and pumps the main looper until one of the two
 * callbacks fires. The test then inspects which path ran and what the response carries. Code "200"
 * yields a parsed BaseBean, while another code or an unparsable body yields a BaseException with a
 * code. With showErrorFromServer on, the server's message is also toasted.
 */
package com.prinetra.baselibrary.http.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.bean.BaseBean;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonDialogCallbackTest {

	private HttpServer server;
	/**
	 * Set by call before each request and read on the server's handler thread.
	 */
	private String reply;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, which call reads back through getAddress. A
		// backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			// For the empty reply the length is 0, which HttpServer treats as chunked. Nothing is
			// written, so the client still gets an empty body.
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** Runs a GET against the loopback server; returns the response handed to the callback. */
	private Response<BaseBean<List<String>>> call(String json, String[] path) throws Exception {
		reply = json;
		// Holds the response from the callback; it stays null until one of the two overrides runs.
		final Object[] got = new Object[1];
		OkGo.<BaseBean<List<String>>>get("http://127.0.0.1:" + server.getAddress().getPort() + "/x")
				.execute(new JsonDialogCallback<BaseBean<List<String>>>(RuntimeEnvironment.getApplication()) {
					@Override
					public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
						path[0] = "success";
						got[0] = response;
					}

					@Override
					public void onSimpleError(Response<BaseBean<List<String>>> response) {
						path[0] = "error";
						got[0] = response;
					}

					@Override
					protected boolean showErrorFromServer() {
						// Turns on the toast of the server's message that the error test checks.
						return true;
					}
				});
		// Polls for at most 500 × 10 ms = 5 s, idling the main looper each time so callbacks
		// posted to it run. On timeout the method returns null.
		for (int i = 0; i < 500 && got[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		@SuppressWarnings("unchecked")
		Response<BaseBean<List<String>>> r = (Response<BaseBean<List<String>>>) got[0];
		return r;
	}

	@Test
	public void code200ParsesIntoTheTypeArgument() throws Exception {
		String[] path = new String[1];
		Response<BaseBean<List<String>>> r = call("{\"code\":\"200\",\"message\":\"ok\",\"extraData\":[\"a\",\"b\"]}", path);
		assertEquals("success", path[0]);
		assertEquals("b", r.body().getExtraData().get(1));
	}

	@Test
	public void otherCodeGoesToTheErrorPathWithTheServersMessage() throws Exception {
		String[] path = new String[1];
		Response<BaseBean<List<String>>> r = call("{\"code\":\"1603\",\"message\":\"账号已禁用\",\"extraData\":null}", path);
		assertEquals("error", path[0]);
		// On the error path the body is not parsed into a bean, so it is null.
		assertNull(r.body());
		BaseException e = (BaseException) r.getException();
		assertEquals("1603", e.getCode());
		assertEquals("账号已禁用", e.getDisplayMessage());
		// Runs the posted toast before its text is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("账号已禁用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void badJsonAndEmptyBodyBecomeBaseExceptions() throws Exception {
		String[] path = new String[1];
		// extraData is an object where a List<String> is expected, so parsing fails even with code
		// 200.
		Response<BaseBean<List<String>>> r = call("{\"code\":\"200\",\"extraData\":{\"not\":\"a list\"}}", path);
		assertEquals("error", path[0]);
		assertTrue(r.getException() instanceof BaseException);
		assertEquals("100003", ((BaseException) r.getException()).getCode());
		// An empty body gets a different code from a parse failure.
		assertEquals("100001", ((BaseException) call("", path).getException()).getCode());
	}
}
