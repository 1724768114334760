/*
 * Pairs an id with a code for six material categories: feed, drug, vaccine, spares, semen and
 * other. The fields are static but not final, so any assignment changes them for every reader. The
 * code strings equal those in MaterialTypeEnums, which has no spares entry.
 */
package com.brireno.smartpig.module.share;

public class MaterialType {

    public static String MATERIEL_FEED_ID = "6fd94dbc-11d6-11e6-b000-005056a74d33";
    public static String MATERIEL_FEED_CODE = "materiel_feed";
    public static String MATERIEL_DRUG_ID = "7011d628-11d6-11e6-b000-005056a74d33";
    public static String MATERIEL_DRUG_CODE = "materiel_drug";
    public static String MATERIEL_VACCINE_ID = "70465862-11d6-11e6-b000-005056a74d33";
    public static String MATERIEL_VACCINE_CODE = "materiel_vaccine";
    public static String MATERIEL_SPARES_ID = "f5211bf0-e3ad-11eb-a837-b8599f52a5f4";
    public static String MATERIEL_SPARES_CODE = "materiel_spares";
    public static String MATERIEL_SEMEN_ID = "87d1556f-7f08-469e-b706-9c82d444c884";
    public static String MATERIEL_SEMEN_CODE = "materiel_semen";
    public static String MATERIEL_OTHER_ID = "d7c9ad3a-6a9c-11e6-bda6-000c291a402f";
    public static String MATERIEL_OTHER_CODE = "materiel_other";

}
