// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a line's data set as a LineData holds it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getValues();

    int getColor();
}
