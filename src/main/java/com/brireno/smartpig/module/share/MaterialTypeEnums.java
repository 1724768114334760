/*
 * Material category codes as constants; each string equals the matching code field in
 * MaterialType, and spares is absent.
 */
package com.brireno.smartpig.module.share;

public class MaterialTypeEnums {

    public static final String DRUG = "materiel_drug";

    public static final String FEED = "materiel_feed";

    public static final String VACCINE = "materiel_vaccine";

    public static final String SEMEN = "materiel_semen";

    public static final String OTHER = "materiel_other";

}
