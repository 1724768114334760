/*
 * Callback through which search results reach the screen, which replaces its list with them.
 */
package com.brireno.smartpig.module.input.immune.searchVaccine;

import com.brireno.smartpig.entity.MaterialResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISearchVaccineView extends IView {
    void setMaterials(MaterialResult rlts);
}
