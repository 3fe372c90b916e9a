// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the description text; this stand-in does not draw one.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
