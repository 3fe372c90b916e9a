// Stand-in for EZVIZ EZUIKit (com.ezvizuikit.open): no EZVIZ service or device here; the player reports that and shows a blank surface.
package com.ezvizuikit.open;

public class EZUIError {
    private final String errorString;

    public EZUIError(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() {
        return errorString;
    }
}
