/*
 * Three callbacks: two success paths that each pass a guid string, and one failure path that
 * passes a message.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ChildProfileView extends BaseView {
    void onSuccess(String guid);
    void onRelationSuccess(String guid);
    void onFail(String msg);
}
