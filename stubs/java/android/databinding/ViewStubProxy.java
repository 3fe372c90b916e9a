// Stand-in for the data binding runtime (android.databinding): ViewStubProxy, a ViewStub of a binding layout and the binding of what it inflates.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                mViewStub = null;
                mBinding = DataBindingUtil.bind(inflated);
            }
        });
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /** The stub, until it has inflated its layout and left the view tree. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
