/*
 * Drives the domain dialog under Robolectric and checks getCurrDomains. That method returns the
 * saved address, unless its first argument is true or no usable address is saved; in those cases
 * it returns the passed default.
 */
package com.prinetra.app.common_work.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.prinetra.app.common_work.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server address: the one the user set, else the built-in one. */
@RunWith(RobolectricTestRunner.class)
public class DialogModifyDomainTest {
    private static final String DEFAULT = "https://default.invalid";

    @Test
    public void addressSetInTheDialogIsUsedFromThenOn() {
        // Before anything is saved, the second argument comes back unchanged.
        assertEquals(DEFAULT, DialogModifyDomain.getCurrDomains(false, DEFAULT));

        DialogModifyDomain dialog = new DialogModifyDomain(RuntimeEnvironment.getApplication(), DEFAULT);
        dialog.show();
        // Runs pending main-looper tasks before the dialog's fields are used.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_domain)).setText("http://127.0.0.1:8080/");
        dialog.findViewById(R.id.tv_sure).performClick();

        // The trailing slash of the typed address is dropped before it is stored. Passing true
        // ignores the stored value and yields the default.
        assertEquals("http://127.0.0.1:8080", DialogModifyDomain.getCurrDomains(false, DEFAULT));
        assertEquals(DEFAULT, DialogModifyDomain.getCurrDomains(true, DEFAULT));
    }

    @Test
    public void notAnAddressIsNotKeptAndClearingFallsBackToTheDefault() {
        DialogModifyDomain.saveDomain("http://127.0.0.1:9000");
        DialogModifyDomain dialog = new DialogModifyDomain(RuntimeEnvironment.getApplication(), DEFAULT);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_domain)).setText("127.0.0.1");
        // Text without a scheme is not saved, so the address stored just before stays in place.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("http://127.0.0.1:9000", DialogModifyDomain.getCurrDomains(false, DEFAULT));

        // An empty saved value counts as unset, so the default is returned again.
        DialogModifyDomain.saveDomain("");
        assertEquals(DEFAULT, DialogModifyDomain.getCurrDomains(false, DEFAULT));
    }
}
