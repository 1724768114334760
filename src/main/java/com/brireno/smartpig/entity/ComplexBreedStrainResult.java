/*
 * Wraps one list of ComplexBreedStrainConfigModel records, exposed through a getter and a setter,
 * with no other logic.
 */
package com.brireno.smartpig.entity;

import java.util.List;

//品系代码 解析类

public class ComplexBreedStrainResult {


    /**
     * Null until set. The getter returns the same list reference.
     */
    private List<ComplexBreedStrainConfigModel> complexBreedStrainConfigs;

    public List<ComplexBreedStrainConfigModel> getComplexBreedStrainConfigs() {
        return complexBreedStrainConfigs;
    }

    public void setComplexBreedStrainConfigs(List<ComplexBreedStrainConfigModel> complexBreedStrainConfigs) {
        this.complexBreedStrainConfigs = complexBreedStrainConfigs;
    }
}
