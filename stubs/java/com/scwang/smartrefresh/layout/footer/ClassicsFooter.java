// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.footer.ClassicsFooter): a text line that follows the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Text only here; the library's ClassicsFooter also shows an arrow and a progress image.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {
    private static final String[] TEXTS = {"上拉加载更多", "上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "加载失败", "没有更多数据了"};

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        setTextColor(Color.GRAY);
        setText(TEXTS[0]);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        setText(TEXTS[state]);
    }
}
