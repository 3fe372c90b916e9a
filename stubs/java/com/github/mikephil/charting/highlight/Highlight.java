// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a highlighted value; this stand-in highlights nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
