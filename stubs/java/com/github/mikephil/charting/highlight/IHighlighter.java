// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.highlight.IHighlighter (not served): called members only.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {

    Highlight getHighlight(float x, float y);
}
