/*
 * Wraps a single BaseImmuneInfoDto with one getter and one setter and has no other behaviour. The
 * nested class is a mutable holder of nineteen fields, each with one getter and one setter.
 * Nothing validates, converts or links the values, so whatever a caller stores is returned
 * unchanged.
 */
package com.brireno.smartpig.entity;

public class ImmuneIllnessResult {

    /**
     * Stays null until setBaseImmuneInfoDto is called, and the getter never creates one on demand,
     * so callers must check for null before reading the nested fields.
     */
    private BaseImmuneInfoDto baseImmuneInfoDto;

    public BaseImmuneInfoDto getBaseImmuneInfoDto() {
        return baseImmuneInfoDto;
    }

    public void setBaseImmuneInfoDto(BaseImmuneInfoDto baseImmuneInfoDto) {
        this.baseImmuneInfoDto = baseImmuneInfoDto;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * ImmuneIllnessResult. Java code can only create one through an existing wrapper, as in
     * result.new BaseImmuneInfoDto(), and it is not stored in that wrapper's field until it is
     * passed to setBaseImmuneInfoDto.
     */
    public class BaseImmuneInfoDto{
        /**
         * The int fields age_day, begin_far, end_far and execute_day start at 0 and quantity
         * starts at 0.0, so an unset number cannot be told apart from a real zero; the String
         * fields start as null.
         */
        private  int age_day;
        private  int begin_far;
        private  String company_id;
        private  int end_far;
        private  String event_type;
        private  int execute_day;
        private  String farm_id;
        private  String illness;
        private  String illnessName;
        private  String immune_detail_id;
        /**
         * immune_plan_date is kept as a plain String, so no date parsing or format check happens
         * here.
         */
        private  String immune_plan_date;
        private  String immune_type;
        private  String materiel_type;
        private  String pigType;
        /**
         * quantity is stored apart from unit and unitName, and nothing in this class keeps the
         * number and its unit consistent with each other.
         */
        private  double quantity;
        private  String unit;
        private  String unitName;
        private  String useTypeName;
        private  String use_type;

        public int getAge_day() {
            return age_day;
        }

        public void setAge_day(int age_day) {
            this.age_day = age_day;
        }

        public int getBegin_far() {
            return begin_far;
        }

        public void setBegin_far(int begin_far) {
            this.begin_far = begin_far;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getEnd_far() {
            return end_far;
        }

        public void setEnd_far(int end_far) {
            this.end_far = end_far;
        }

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public int getExecute_day() {
            return execute_day;
        }

        public void setExecute_day(int execute_day) {
            this.execute_day = execute_day;
        }

        public String getFarm_id() {
            return farm_id;
        }

        public void setFarm_id(String farm_id) {
            this.farm_id = farm_id;
        }

        public String getIllness() {
            return illness;
        }

        public void setIllness(String illness) {
            this.illness = illness;
        }

        public String getIllnessName() {
            return illnessName;
        }

        public void setIllnessName(String illnessName) {
            this.illnessName = illnessName;
        }

        public String getImmune_detail_id() {
            return immune_detail_id;
        }

        public void setImmune_detail_id(String immune_detail_id) {
            this.immune_detail_id = immune_detail_id;
        }

        public String getImmune_plan_date() {
            return immune_plan_date;
        }

        public void setImmune_plan_date(String immune_plan_date) {
            this.immune_plan_date = immune_plan_date;
        }

        public String getImmune_type() {
            return immune_type;
        }

        public void setImmune_type(String immune_type) {
            this.immune_type = immune_type;
        }

        public String getMateriel_type() {
            return materiel_type;
        }

        public void setMateriel_type(String materiel_type) {
            this.materiel_type = materiel_type;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUseTypeName() {
            return useTypeName;
        }

        public void setUseTypeName(String useTypeName) {
            this.useTypeName = useTypeName;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }
    }
}
