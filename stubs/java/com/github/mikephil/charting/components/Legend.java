// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the legend; this stand-in does not draw one.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
