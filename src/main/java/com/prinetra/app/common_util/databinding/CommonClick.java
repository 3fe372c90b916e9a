package com.prinetra.app.common_util.databinding;

import android.view.View;

/**
 * The click variable of the binding layouts.
 */
public interface CommonClick {
    void onClick(View view);
}
