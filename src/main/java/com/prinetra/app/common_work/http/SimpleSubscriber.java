/*
 * Observer base that unwraps BaseBean responses. A code other than "200" becomes a BaseException
 * sent through onError, and any other item reaches _onNext. onError turns every throwable into a
 * BaseException: server errors pass through, JSON parse failures become 100003 and all others
 * become 100004, with optional toasts through the overridable hooks. Results then go down a
 * delegate chain: each subscriber runs its own abstract handler, then its delegate's.
 */
package com.prinetra.app.common_work.http;

import android.text.TextUtils;
import android.util.MalformedJsonException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.prinetra.app.common_util.R;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public abstract class SimpleSubscriber<T> implements Observer<T> {

	/**
	 * The next subscriber in the chain, or null to end it. It receives results only through
	 * onNextParent or onErrorParent, never through onNext or onError.
	 */
	private SimpleSubscriber<T> delegate;

	public SimpleSubscriber(SimpleSubscriber<T> delegate) {
		this.delegate = delegate;
	}

	public SimpleSubscriber() {
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(T t) {
		if (t instanceof BaseBean) {
			BaseBean baseBean = (BaseBean) t;
			// For example, a bean with code "1603" calls onError(new BaseException("1603",
			// message)) and returns, so _onNext is skipped. A subclass's onError override, such as
			// ProgressSubscriber's dialog dismissal, runs here too.
			if (!TextUtils.equals(baseBean.getCode(), "200")) {
				onError(new BaseException(baseBean.getCode(), baseBean.getMessage()));
				if (TextUtils.equals(baseBean.getCode(), "9001")) {

				}
				return;
			} else {
				if (showSuccessFromServer()) {
					ToastUtils.showShortToast(baseBean.getMessage());
				}
			}
		}
		onNextParent(t);
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		if (e instanceof BaseException) {
			if (showErrorFromServer(e)) {
				com.blankj.utilcode.util.ToastUtils.showShort(((BaseException) e).getDisplayMessage());
			}
			onErrorParent((BaseException) e);
		} else if (e instanceof JSONException || e instanceof JsonSyntaxException || e instanceof JsonParseException || e instanceof MalformedJsonException) {
			//json解析错误
			if (showErrorFromServer(e)) {
				ToastUtils.showShortToast(R.string.json_error);
			}
			// Any org.json or Gson parse failure collapses to code 100003. The original exception
			// is only printed.
			onErrorParent(new BaseException("100003", "json解析错误"));
		} else {
			if (showErrorFromServer(e)) {
				ToastUtils.showShortToast(R.string.network_error);
			}
			// Everything else, such as I/O or timeout failures, becomes 100004.
			onErrorParent(new BaseException("100004", "网络错误"));
		}

	}

	/**
	 * 从服务器获得失败信息后，是否显示server端提供的信息
	 */
	protected boolean showErrorFromServer(Throwable e) {
		// Defaults to false, so no toast appears unless a subclass overrides this.
		return false;
	}


	/**
	 * 从服务器获得成功信息后，是否显示server端提供的信息
	 */
	protected boolean showSuccessFromServer() {
		return false;
	}

	/**
	 * This subscriber's handler runs before its delegate's. With A wrapping B, A._onNext runs,
	 * then B._onNext.
	 */
	protected void onNextParent(T t) {
		_onNext(t);
		if (delegate != null) {
			delegate.onNextParent(t);
		}
	}

	protected void onErrorParent(BaseException e) {
		_onError(e);
		if (delegate != null) {
			delegate.onErrorParent(e);
		}
	}

	protected abstract void _onError(BaseException e);

	protected abstract void _onNext(T t);
}
