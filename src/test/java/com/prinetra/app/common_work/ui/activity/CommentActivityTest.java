/*
 * Runs the comment screen through the CC component bus. An async call carrying a hint in a Bundle
 * starts the activity, and the call's callback fires only when the user sends. The typed text is
 * then read back from the CCResult under WorkConstants.COMMENT.
 */
package com.prinetra.app.common_work.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.constants.WorkConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A CC caller asks for a comment; the comment screen sends the typed text back. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void typedCommentGoesBackToTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString(WorkConstants.HINT, "回复张老师");
        // A one-element array, because the callback lambda can only capture effectively final
        // locals yet must hand the result back.
        final CCResult[] result = new CCResult[1];
        CC.obtainBuilder(WorkConstants.COMPONENT_WORK).setContext(app).setActionName(WorkConstants.ACTION_SHOW_COMMENT)
                .addParam("KEY_DATA", data).build().callAsyncCallbackOnMainThread((cc, r) -> result[0] = r);
        // Running the main looper dispatches the CC call, which starts the comment activity
        // instead of answering at once.
        shadowOf(Looper.getMainLooper()).idle();

        // The intent the component started is read back from the shadow application and used to
        // build the real activity, so the screen gets the call's extras.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, started).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        TextView send = activity.findViewById(R.id.tv_send);
        assertEquals("回复张老师", content.getHint().toString());
        // Send stays disabled while the field is empty.
        assertFalse(send.isEnabled());
        assertEquals("the call waits for the screen", null, result[0]);

        content.setText("孩子今天表现很好");
        assertTrue(send.isEnabled());
        send.performClick();
        // The result is delivered on the main thread, so the looper must run before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(result[0].isSuccess());
        assertEquals("孩子今天表现很好", result[0].getDataItem(WorkConstants.COMMENT));
        // Sending also closes the screen.
        assertTrue(activity.isFinishing());
    }
}
