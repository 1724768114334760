/*
 * Holds a daily summary for sale pigs as a tree of Android Parcelable value objects, so the whole
 * result can be flattened into a Parcel and rebuilt. The root carries an operation count and three
 * group beans for growth, nutrition and health, and population change. Each group holds leaf beans
 * with counts, a description string, an event type and a show flag. Writing walks down the tree:
 * each writeToParcel writes its own values and calls writeParcelable for each child, which stores
 * the child's class name before its body. Reading reverses this through each protected Parcel
 * constructor and CREATOR, so every constructor must read the same types in the same order its
 * writeToParcel wrote them. Several leaves extend DailySaleAndPigletCommonEntity and take both
 * their data and their parcel layout from it.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of the tree. Setters do no validation, so any group bean may be null, and operationCount
 * stays 0 until it is set.
 */
public class DailySaleResult implements Parcelable {

    /**
     * Group references may stay null. writeParcelable records a null marker for them and
     * readParcelable returns null for that marker, so a partly filled result survives a round
     * trip.
     */
    private GrowthAssessmentForSalePigBean growthAssessmentForSalePig;
    private NutritionalHealthForSalePigBean nutritionalHealthForSalePig;
    /**
     * Travels as a bare int between the second and third beans, so its position in the stream is
     * part of the format.
     */
    private int operationCount;
    private PopulationChangeForSalePigBean populationChangeForSalePig;

    /**
     * Getters return the stored object itself, so changing a bean fetched here also changes this
     * result.
     */
    public GrowthAssessmentForSalePigBean getGrowthAssessmentForSalePig() {
        return growthAssessmentForSalePig;
    }

    /**
     * Stores the reference as given. Null is accepted and is later written as a null marker.
     */
    public void setGrowthAssessmentForSalePig(GrowthAssessmentForSalePigBean growthAssessmentForSalePig) {
        this.growthAssessmentForSalePig = growthAssessmentForSalePig;
    }

    public NutritionalHealthForSalePigBean getNutritionalHealthForSalePig() {
        return nutritionalHealthForSalePig;
    }

    public void setNutritionalHealthForSalePig(NutritionalHealthForSalePigBean nutritionalHealthForSalePig) {
        this.nutritionalHealthForSalePig = nutritionalHealthForSalePig;
    }

    public int getOperationCount() {
        return operationCount;
    }

    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }

    public PopulationChangeForSalePigBean getPopulationChangeForSalePig() {
        return populationChangeForSalePig;
    }

    public void setPopulationChangeForSalePig(PopulationChangeForSalePigBean populationChangeForSalePig) {
        this.populationChangeForSalePig = populationChangeForSalePig;
    }

    @Override
    public int describeContents() {
        // Zero means none of the contents carry file descriptors. The nested beans that declare
        // their own describeContents also return 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed through unchanged, so any flag set by the caller reaches each nested
        // writeToParcel.
        dest.writeParcelable(this.growthAssessmentForSalePig, flags);
        dest.writeParcelable(this.nutritionalHealthForSalePig, flags);
        dest.writeInt(this.operationCount);
        dest.writeParcelable(this.populationChangeForSalePig, flags);
    }

    /**
     * Leaves every reference null and operationCount at 0. The setters fill it in.
     */
    public DailySaleResult() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel above. Each readParcelable gets
     * the class loader of the expected bean type, so the class name stored in the stream can be
     * resolved to its CREATOR.
     */
    protected DailySaleResult(Parcel in) {
        this.growthAssessmentForSalePig = in.readParcelable(GrowthAssessmentForSalePigBean.class.getClassLoader());
        this.nutritionalHealthForSalePig = in.readParcelable(NutritionalHealthForSalePigBean.class.getClassLoader());
        // Read exactly between the two bean reads, as it was written. Moving it would make the
        // next readParcelable treat the int's bytes as the start of a class name.
        this.operationCount = in.readInt();
        this.populationChangeForSalePig = in.readParcelable(PopulationChangeForSalePigBean.class.getClassLoader());
    }

    /**
     * The framework looks up this public static field by name when it meets this class name in a
     * parcel. Renaming or removing it makes unmarshalling fail.
     */
    public static final Parcelable.Creator<DailySaleResult> CREATOR = new Parcelable.Creator<DailySaleResult>() {
        @Override
        public DailySaleResult createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which performs every field read.
            return new DailySaleResult(source);
        }

        @Override
        public DailySaleResult[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when a typed array of
            // results is read back.
            return new DailySaleResult[size];
        }
    };

    /**
     * Group for growth assessment. Its parcel body is a single nested InventoryCountBean, which
     * may be null.
     */
    public static class GrowthAssessmentForSalePigBean implements Parcelable {

        private InventoryCountBean inventoryCount;

        public InventoryCountBean getInventoryCount() {
            return inventoryCount;
        }

        public void setInventoryCount(InventoryCountBean inventoryCount) {
            this.inventoryCount = inventoryCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The body is one writeParcelable call, so the constructor below makes exactly one
            // matching readParcelable call.
            dest.writeParcelable(this.inventoryCount, flags);
        }

        public GrowthAssessmentForSalePigBean() {
        }

        protected GrowthAssessmentForSalePigBean(Parcel in) {
            this.inventoryCount = in.readParcelable(InventoryCountBean.class.getClassLoader());
        }

        /**
         * This public static CREATOR lets readParcelable in DailySaleResult rebuild this nested
         * type from its stored class name.
         */
        public static final Parcelable.Creator<GrowthAssessmentForSalePigBean> CREATOR = new Parcelable.Creator<GrowthAssessmentForSalePigBean>() {
            @Override
            public GrowthAssessmentForSalePigBean createFromParcel(Parcel source) {
                return new GrowthAssessmentForSalePigBean(source);
            }

            @Override
            public GrowthAssessmentForSalePigBean[] newArray(int size) {
                return new GrowthAssessmentForSalePigBean[size];
            }
        };

        /**
         * Leaf holding batch and head counts, a weight as a double, a description, an event type
         * and a show flag. Its stream layout is int, String, String, byte, int, double.
         */
        public static class InventoryCountBean implements Parcelable {

            private int batchCount;
            private String eventDescString;
            private String eventType;
            private boolean needShow;
            private int pigHeadCount;
            /**
             * Kept as a double, so fractional weights round-trip exactly through writeDouble and
             * readDouble.
             */
            private double pigWeightCount;

            public int getBatchCount() {
                return batchCount;
            }

            public void setBatchCount(int batchCount) {
                this.batchCount = batchCount;
            }

            public String getEventDescString() {
                return eventDescString;
            }

            public void setEventDescString(String eventDescString) {
                this.eventDescString = eventDescString;
            }

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public boolean isNeedShow() {
                return needShow;
            }

            public void setNeedShow(boolean needShow) {
                this.needShow = needShow;
            }

            public int getPigHeadCount() {
                return pigHeadCount;
            }

            public void setPigHeadCount(int pigHeadCount) {
                this.pigHeadCount = pigHeadCount;
            }

            public double getPigWeightCount() {
                return pigWeightCount;
            }

            public void setPigWeightCount(double pigWeightCount) {
                this.pigWeightCount = pigWeightCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order defines the format shared with the constructor below. Adding a field
                // means adding its write here and its read at the same position there.
                dest.writeInt(this.batchCount);
                // writeString accepts null and readString then returns null, so a missing
                // description or event type comes back as null.
                dest.writeString(this.eventDescString);
                dest.writeString(this.eventType);
                // The boolean is sent as one byte: true becomes 1 and false becomes 0.
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeDouble(this.pigWeightCount);
            }

            /**
             * Empty leaf: the ints are 0, the double is 0.0, the strings are null and needShow is
             * false until set.
             */
            public InventoryCountBean() {
            }

            protected InventoryCountBean(Parcel in) {
                // Reads mirror the writes one for one. If this int were read after the strings
                // instead, readString would take its bytes as a length and every later field would
                // come back wrong.
                this.batchCount = in.readInt();
                this.eventDescString = in.readString();
                this.eventType = in.readString();
                // Any non-zero byte reads back as true, so the 1 written for true restores true
                // and the 0 restores false.
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                // Last value in this bean's body. The enclosing reader continues right after it.
                this.pigWeightCount = in.readDouble();
            }

            /**
             * Public static CREATOR that GrowthAssessmentForSalePigBean's readParcelable resolves
             * from the stored class name.
             */
            public static final Parcelable.Creator<InventoryCountBean> CREATOR = new Parcelable.Creator<InventoryCountBean>() {
                @Override
                public InventoryCountBean createFromParcel(Parcel source) {
                    return new InventoryCountBean(source);
                }

                @Override
                public InventoryCountBean[] newArray(int size) {
                    return new InventoryCountBean[size];
                }
            };
        }
    }

    /**
     * Group with four children written in the order cure, feeding, health care, immune. Cure and
     * health care are common-entity subclasses whose bodies follow the inherited layout, while
     * feeding and immune define their own.
     */
    public static class NutritionalHealthForSalePigBean implements Parcelable {

        private CureCountBean cureCount;
        private FeedingCountBean feedingCount;
        private HealthCareCountBean healthCareCount;
        private ImmuneCountBean immuneCount;

        public CureCountBean getCureCount() {
            return cureCount;
        }

        public void setCureCount(CureCountBean cureCount) {
            this.cureCount = cureCount;
        }

        public FeedingCountBean getFeedingCount() {
            return feedingCount;
        }

        public void setFeedingCount(FeedingCountBean feedingCount) {
            this.feedingCount = feedingCount;
        }

        public HealthCareCountBean getHealthCareCount() {
            return healthCareCount;
        }

        public void setHealthCareCount(HealthCareCountBean healthCareCount) {
            this.healthCareCount = healthCareCount;
        }

        public ImmuneCountBean getImmuneCount() {
            return immuneCount;
        }

        public void setImmuneCount(ImmuneCountBean immuneCount) {
            this.immuneCount = immuneCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four nested writes. Each child takes a slot even when null, so the reader can rely
            // on four reads in this order.
            dest.writeParcelable(this.cureCount, flags);
            dest.writeParcelable(this.feedingCount, flags);
            dest.writeParcelable(this.healthCareCount, flags);
            dest.writeParcelable(this.immuneCount, flags);
        }

        /**
         * Leaves all four children null until they are set.
         */
        public NutritionalHealthForSalePigBean() {
        }

        protected NutritionalHealthForSalePigBean(Parcel in) {
            // Each read supplies the expected class loader, but the concrete type built is chosen
            // by the class name stored in the stream.
            this.cureCount = in.readParcelable(CureCountBean.class.getClassLoader());
            this.feedingCount = in.readParcelable(FeedingCountBean.class.getClassLoader());
            this.healthCareCount = in.readParcelable(HealthCareCountBean.class.getClassLoader());
            this.immuneCount = in.readParcelable(ImmuneCountBean.class.getClassLoader());
        }

        /**
         * Resolved by name when DailySaleResult reads its second child.
         */
        public static final Parcelable.Creator<NutritionalHealthForSalePigBean> CREATOR = new Parcelable.Creator<NutritionalHealthForSalePigBean>() {
            @Override
            public NutritionalHealthForSalePigBean createFromParcel(Parcel source) {
                return new NutritionalHealthForSalePigBean(source);
            }

            @Override
            public NutritionalHealthForSalePigBean[] newArray(int size) {
                return new NutritionalHealthForSalePigBean[size];
            }
        };

        /**
         * Declares no fields of its own. Everything it stores and writes comes from
         * DailySaleAndPigletCommonEntity; its own CREATOR rebuilds it as this type.
         */
        public static class CureCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            /**
             * Empty instance with whatever defaults the parent class gives its fields.
             */
            public CureCountBean() {
            }

            /**
             * The parent constructor performs every read, so it has to consume exactly what the
             * inherited writeToParcel produced.
             */
            protected CureCountBean(Parcel in) {
                // Nothing is read after super(in). A field added to this subclass would need an
                // overriding write after the inherited ones and a matching read placed here.
                super(in);
            }

            public static final Parcelable.Creator<CureCountBean> CREATOR = new Parcelable.Creator<CureCountBean>() {
                @Override
                public CureCountBean createFromParcel(Parcel source) {
                    // Builds this subclass rather than the parent type, which matters because
                    // NutritionalHealthForSalePigBean stores the result in a field declared as
                    // CureCountBean.
                    return new CureCountBean(source);
                }

                @Override
                public CureCountBean[] newArray(int size) {
                    return new CureCountBean[size];
                }
            };
        }

        /**
         * Leaf for feeding data: a feeding count, used material as a double, a description, a show
         * flag and an event type. Its stream layout is String, int, byte, double, String.
         */
        public static class FeedingCountBean implements Parcelable {

            private String eventDescString;
            private int feedingCount;
            private boolean needShow;
            private double usedMaterialCount;
            private String eventType;

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public String getEventDescString() {
                return eventDescString;
            }

            public void setEventDescString(String eventDescString) {
                this.eventDescString = eventDescString;
            }

            public int getFeedingCount() {
                return feedingCount;
            }

            public void setFeedingCount(int feedingCount) {
                this.feedingCount = feedingCount;
            }

            public boolean isNeedShow() {
                return needShow;
            }

            public void setNeedShow(boolean needShow) {
                this.needShow = needShow;
            }

            public double getUsedMaterialCount() {
                return usedMaterialCount;
            }

            public void setUsedMaterialCount(double usedMaterialCount) {
                this.usedMaterialCount = usedMaterialCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.eventDescString);
                dest.writeInt(this.feedingCount);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeDouble(this.usedMaterialCount);
                dest.writeString(this.eventType);
            }

            /**
             * Empty leaf: the count is 0, usedMaterialCount is 0.0, the strings are null and
             * needShow is false.
             */
            public FeedingCountBean() {
            }

            protected FeedingCountBean(Parcel in) {
                // The reads follow the same five steps. Because the first and last values are both
                // strings, swapping those two reads would exchange description and event type
                // without any error.
                this.eventDescString = in.readString();
                this.feedingCount = in.readInt();
                this.needShow = in.readByte() != 0;
                this.usedMaterialCount = in.readDouble();
                this.eventType = in.readString();
            }

            /**
             * Resolved from the stored class name when the feedingCount slot is read.
             */
            public static final Parcelable.Creator<FeedingCountBean> CREATOR = new Parcelable.Creator<FeedingCountBean>() {
                @Override
                public FeedingCountBean createFromParcel(Parcel source) {
                    return new FeedingCountBean(source);
                }

                @Override
                public FeedingCountBean[] newArray(int size) {
                    return new FeedingCountBean[size];
                }
            };
        }

        /**
         * Adds no fields to DailySaleAndPigletCommonEntity. The fields and parcel layout come from
         * that class.
         */
        public static class HealthCareCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            /**
             * Empty instance with whatever defaults the parent class gives its fields.
             */
            public HealthCareCountBean() {
            }

            /**
             * All reads happen in the parent constructor, matching the inherited writeToParcel.
             */
            protected HealthCareCountBean(Parcel in) {
                super(in);
            }

            public static final Parcelable.Creator<HealthCareCountBean> CREATOR = new Parcelable.Creator<HealthCareCountBean>() {
                @Override
                public HealthCareCountBean createFromParcel(Parcel source) {
                    // Returns a HealthCareCountBean, so it can be assigned to the healthCareCount
                    // field.
                    return new HealthCareCountBean(source);
                }

                @Override
                public HealthCareCountBean[] newArray(int size) {
                    return new HealthCareCountBean[size];
                }
            };
        }

        /**
         * Leaf for immunisation data: added and standard counts, each with a head count, a total
         * head count, a description, a show flag and an event type. Its stream layout is int, int,
         * String, byte, int, int, int, String.
         */
        public static class ImmuneCountBean implements Parcelable {

            private int addImmuneCount;
            private int addImmunePigHeadCount;
            private String eventDescString;
            private boolean needShow;
            private int pigHeadCount;
            private int standaredImmuneCount;
            private int standaredImmunePigHeadCount;
            private String eventType;

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public int getAddImmuneCount() {
                return addImmuneCount;
            }

            public void setAddImmuneCount(int addImmuneCount) {
                this.addImmuneCount = addImmuneCount;
            }

            public int getAddImmunePigHeadCount() {
                return addImmunePigHeadCount;
            }

            public void setAddImmunePigHeadCount(int addImmunePigHeadCount) {
                this.addImmunePigHeadCount = addImmunePigHeadCount;
            }

            public String getEventDescString() {
                return eventDescString;
            }

            public void setEventDescString(String eventDescString) {
                this.eventDescString = eventDescString;
            }

            public boolean isNeedShow() {
                return needShow;
            }

            public void setNeedShow(boolean needShow) {
                this.needShow = needShow;
            }

            public int getPigHeadCount() {
                return pigHeadCount;
            }

            public void setPigHeadCount(int pigHeadCount) {
                this.pigHeadCount = pigHeadCount;
            }

            public int getStandaredImmuneCount() {
                return standaredImmuneCount;
            }

            public void setStandaredImmuneCount(int standaredImmuneCount) {
                this.standaredImmuneCount = standaredImmuneCount;
            }

            public int getStandaredImmunePigHeadCount() {
                return standaredImmunePigHeadCount;
            }

            public void setStandaredImmunePigHeadCount(int standaredImmunePigHeadCount) {
                this.standaredImmunePigHeadCount = standaredImmunePigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Past the flag come three ints in a row, so the order among them carries their
                // meaning.
                dest.writeInt(this.addImmuneCount);
                dest.writeInt(this.addImmunePigHeadCount);
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.standaredImmuneCount);
                dest.writeInt(this.standaredImmunePigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Empty leaf: every int is 0, the strings are null and needShow is false.
             */
            public ImmuneCountBean() {
            }

            protected ImmuneCountBean(Parcel in) {
                // Same-typed neighbours can be swapped without any error. With addImmuneCount 3
                // and addImmunePigHeadCount 40 written, exchanging these two reads yields 40 and 3
                // silently.
                this.addImmuneCount = in.readInt();
                this.addImmunePigHeadCount = in.readInt();
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                // The standard pair comes back in write order: the standard count first, then its
                // head count.
                this.standaredImmuneCount = in.readInt();
                this.standaredImmunePigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Resolved by name when NutritionalHealthForSalePigBean reads its fourth child.
             */
            public static final Parcelable.Creator<ImmuneCountBean> CREATOR = new Parcelable.Creator<ImmuneCountBean>() {
                @Override
                public ImmuneCountBean createFromParcel(Parcel source) {
                    return new ImmuneCountBean(source);
                }

                @Override
                public ImmuneCountBean[] newArray(int size) {
                    return new ImmuneCountBean[size];
                }
            };
        }
    }

    /**
     * Group with seven children in fixed order: death, farm transfer in, farm transfer out, piglet
     * receive, sale, stocking, transfer. Five are common-entity subclasses, while death and
     * transfer have their own fields and layouts.
     */
    public static class PopulationChangeForSalePigBean implements Parcelable {

        private DeathCountBean deathCount;
        private FarmTransferInCountBean farmTransferInCount;
        private FarmTransferOutCountBean farmTransferOutCount;
        private PigletReceiveCountBean pigletReceiveCount;
        private SaleCountBean saleCount;
        private StockingCountBean stockingCount;
        private TransferCountBean transferCount;

        public DeathCountBean getDeathCount() {
            return deathCount;
        }

        public void setDeathCount(DeathCountBean deathCount) {
            this.deathCount = deathCount;
        }

        public FarmTransferInCountBean getFarmTransferInCount() {
            return farmTransferInCount;
        }

        public void setFarmTransferInCount(FarmTransferInCountBean farmTransferInCount) {
            this.farmTransferInCount = farmTransferInCount;
        }

        public FarmTransferOutCountBean getFarmTransferOutCount() {
            return farmTransferOutCount;
        }

        public void setFarmTransferOutCount(FarmTransferOutCountBean farmTransferOutCount) {
            this.farmTransferOutCount = farmTransferOutCount;
        }

        public PigletReceiveCountBean getPigletReceiveCount() {
            return pigletReceiveCount;
        }

        public void setPigletReceiveCount(PigletReceiveCountBean pigletReceiveCount) {
            this.pigletReceiveCount = pigletReceiveCount;
        }

        public SaleCountBean getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(SaleCountBean saleCount) {
            this.saleCount = saleCount;
        }

        public StockingCountBean getStockingCount() {
            return stockingCount;
        }

        public void setStockingCount(StockingCountBean stockingCount) {
            this.stockingCount = stockingCount;
        }

        public TransferCountBean getTransferCount() {
            return transferCount;
        }

        public void setTransferCount(TransferCountBean transferCount) {
            this.transferCount = transferCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven nested writes, each preceded by its class name. A null child still takes a
            // slot.
            dest.writeParcelable(this.deathCount, flags);
            dest.writeParcelable(this.farmTransferInCount, flags);
            dest.writeParcelable(this.farmTransferOutCount, flags);
            dest.writeParcelable(this.pigletReceiveCount, flags);
            dest.writeParcelable(this.saleCount, flags);
            dest.writeParcelable(this.stockingCount, flags);
            dest.writeParcelable(this.transferCount, flags);
        }

        /**
         * Leaves all seven children null until they are set.
         */
        public PopulationChangeForSalePigBean() {
        }

        protected PopulationChangeForSalePigBean(Parcel in) {
            // The stored class names pick the CREATOR for each child, so the five common-entity
            // subclasses, which share one body layout, are rebuilt as their own types.
            this.deathCount = in.readParcelable(DeathCountBean.class.getClassLoader());
            this.farmTransferInCount = in.readParcelable(FarmTransferInCountBean.class.getClassLoader());
            this.farmTransferOutCount = in.readParcelable(FarmTransferOutCountBean.class.getClassLoader());
            this.pigletReceiveCount = in.readParcelable(PigletReceiveCountBean.class.getClassLoader());
            this.saleCount = in.readParcelable(SaleCountBean.class.getClassLoader());
            this.stockingCount = in.readParcelable(StockingCountBean.class.getClassLoader());
            this.transferCount = in.readParcelable(TransferCountBean.class.getClassLoader());
        }

        /**
         * Resolved by name when DailySaleResult reads its last child.
         */
        public static final Parcelable.Creator<PopulationChangeForSalePigBean> CREATOR = new Parcelable.Creator<PopulationChangeForSalePigBean>() {
            @Override
            public PopulationChangeForSalePigBean createFromParcel(Parcel source) {
                return new PopulationChangeForSalePigBean(source);
            }

            @Override
            public PopulationChangeForSalePigBean[] newArray(int size) {
                return new PopulationChangeForSalePigBean[size];
            }
        };

        /**
         * Leaf for deaths: a total head count, a weight, per-category head counts (breeding,
         * finishing, nursery, sucked piglet, suckling piglet), a description, a show flag and an
         * event type. Each count is stored as given. Its stream layout is int, String, byte, int,
         * double, int, int, int, int, String.
         */
        public static class DeathCountBean implements Parcelable {

            private int breedingPigHeadCount;
            private String eventDescString;
            private boolean needShow;
            private int pigHeadCount;
            private double pigWeightCount;
            private int finishingPigPigHeadCount;
            private int nurseryPigPigHeadCount;
            private int suckedPigletPigHeadCount;
            private int sucklingPigletPigHeadCount;
            private String eventType;

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public int getBreedingPigHeadCount() {
                return breedingPigHeadCount;
            }

            public void setBreedingPigHeadCount(int breedingPigHeadCount) {
                this.breedingPigHeadCount = breedingPigHeadCount;
            }

            public String getEventDescString() {
                return eventDescString;
            }

            public void setEventDescString(String eventDescString) {
                this.eventDescString = eventDescString;
            }

            public boolean isNeedShow() {
                return needShow;
            }

            public void setNeedShow(boolean needShow) {
                this.needShow = needShow;
            }

            public int getPigHeadCount() {
                return pigHeadCount;
            }

            public void setPigHeadCount(int pigHeadCount) {
                this.pigHeadCount = pigHeadCount;
            }

            public double getPigWeightCount() {
                return pigWeightCount;
            }

            public void setPigWeightCount(double pigWeightCount) {
                this.pigWeightCount = pigWeightCount;
            }

            public int getFinishingPigPigHeadCount() {
                return finishingPigPigHeadCount;
            }

            public void setFinishingPigPigHeadCount(int finishingPigPigHeadCount) {
                this.finishingPigPigHeadCount = finishingPigPigHeadCount;
            }

            public int getNurseryPigPigHeadCount() {
                return nurseryPigPigHeadCount;
            }

            public void setNurseryPigPigHeadCount(int nurseryPigPigHeadCount) {
                this.nurseryPigPigHeadCount = nurseryPigPigHeadCount;
            }

            public int getSuckedPigletPigHeadCount() {
                return suckedPigletPigHeadCount;
            }

            public void setSuckedPigletPigHeadCount(int suckedPigletPigHeadCount) {
                this.suckedPigletPigHeadCount = suckedPigletPigHeadCount;
            }

            public int getSucklingPigletPigHeadCount() {
                return sucklingPigletPigHeadCount;
            }

            public void setSucklingPigletPigHeadCount(int sucklingPigletPigHeadCount) {
                this.sucklingPigletPigHeadCount = sucklingPigletPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order runs breeding count, description, flag, total, weight, the four
                // category counts, then event type. The constructor must match it step for step.
                dest.writeInt(this.breedingPigHeadCount);
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                // The double sits between ints. Reading it with readInt would misalign every
                // following field.
                dest.writeDouble(this.pigWeightCount);
                dest.writeInt(this.finishingPigPigHeadCount);
                dest.writeInt(this.nurseryPigPigHeadCount);
                dest.writeInt(this.suckedPigletPigHeadCount);
                dest.writeInt(this.sucklingPigletPigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Empty leaf: all counts are 0, the weight is 0.0, the strings are null and needShow
             * is false.
             */
            public DeathCountBean() {
            }

            protected DeathCountBean(Parcel in) {
                // Mirrors the write order. The four category counts are adjacent ints, so
                // exchanging any two of these reads would swap their values with no error.
                this.breedingPigHeadCount = in.readInt();
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.pigWeightCount = in.readDouble();
                this.finishingPigPigHeadCount = in.readInt();
                this.nurseryPigPigHeadCount = in.readInt();
                this.suckedPigletPigHeadCount = in.readInt();
                this.sucklingPigletPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Resolved by name when PopulationChangeForSalePigBean reads its first child.
             */
            public static final Parcelable.Creator<DeathCountBean> CREATOR = new Parcelable.Creator<DeathCountBean>() {
                @Override
                public DeathCountBean createFromParcel(Parcel source) {
                    return new DeathCountBean(source);
                }

                @Override
                public DeathCountBean[] newArray(int size) {
                    return new DeathCountBean[size];
                }
            };
        }

        /**
         * Adds no fields: both its data and its parcel layout come from
         * DailySaleAndPigletCommonEntity. Its own CREATOR lets it be rebuilt as this type for the
         * farmTransferInCount slot.
         */
        public static class FarmTransferInCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public FarmTransferInCountBean() {
            }

            /**
             * Reading is left entirely to the parent constructor.
             */
            protected FarmTransferInCountBean(Parcel in) {
                super(in);
            }

            public static final Parcelable.Creator<FarmTransferInCountBean> CREATOR = new Parcelable.Creator<FarmTransferInCountBean>() {
                @Override
                public FarmTransferInCountBean createFromParcel(Parcel source) {
                    return new FarmTransferInCountBean(source);
                }

                @Override
                public FarmTransferInCountBean[] newArray(int size) {
                    return new FarmTransferInCountBean[size];
                }
            };
        }

        /**
         * Same as FarmTransferInCountBean: only the inherited fields and parcel layout apply.
         */
        public static class FarmTransferOutCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public FarmTransferOutCountBean() {
            }

            protected FarmTransferOutCountBean(Parcel in) {
                // The parent constructor consumes the whole body written by the inherited
                // writeToParcel.
                super(in);
            }

            public static final Parcelable.Creator<FarmTransferOutCountBean> CREATOR = new Parcelable.Creator<FarmTransferOutCountBean>() {
                @Override
                public FarmTransferOutCountBean createFromParcel(Parcel source) {
                    // Returns this subtype, so the value fits the farmTransferOutCount field.
                    return new FarmTransferOutCountBean(source);
                }

                @Override
                public FarmTransferOutCountBean[] newArray(int size) {
                    return new FarmTransferOutCountBean[size];
                }
            };
        }

        /**
         * Adds no fields. It is a separate type so that it has its own slot and class name in
         * PopulationChangeForSalePigBean.
         */
        public static class PigletReceiveCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public PigletReceiveCountBean() {
            }

            protected PigletReceiveCountBean(Parcel in) {
                // The parent constructor reads the shared layout, and nothing specific to this
                // type follows it.
                super(in);
            }

            public static final Parcelable.Creator<PigletReceiveCountBean> CREATOR = new Parcelable.Creator<PigletReceiveCountBean>() {
                @Override
                public PigletReceiveCountBean createFromParcel(Parcel source) {
                    // Rebuilds as PigletReceiveCountBean, so the result can be assigned to
                    // pigletReceiveCount.
                    return new PigletReceiveCountBean(source);
                }

                @Override
                public PigletReceiveCountBean[] newArray(int size) {
                    return new PigletReceiveCountBean[size];
                }
            };
        }

        /**
         * Adds no fields. The stored class name in the parent parcel is what tells it apart from
         * the other common-entity beans.
         */
        public static class SaleCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public SaleCountBean() {
            }

            protected SaleCountBean(Parcel in) {
                // All reads are inherited, matching the inherited writeToParcel.
                super(in);
            }

            public static final Parcelable.Creator<SaleCountBean> CREATOR = new Parcelable.Creator<SaleCountBean>() {
                @Override
                public SaleCountBean createFromParcel(Parcel source) {
                    // Returns this subtype, so the value fits the saleCount field.
                    return new SaleCountBean(source);
                }

                @Override
                public SaleCountBean[] newArray(int size) {
                    return new SaleCountBean[size];
                }
            };
        }

        /**
         * Adds no fields. It relies on DailySaleAndPigletCommonEntity for storage and its parcel
         * layout.
         */
        public static class StockingCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public StockingCountBean() {
            }

            protected StockingCountBean(Parcel in) {
                // The parent constructor consumes the whole body for this bean.
                super(in);
            }

            public static final Parcelable.Creator<StockingCountBean> CREATOR = new Parcelable.Creator<StockingCountBean>() {
                @Override
                public StockingCountBean createFromParcel(Parcel source) {
                    // Returns this subtype, so the value fits the stockingCount field.
                    return new StockingCountBean(source);
                }

                @Override
                public StockingCountBean[] newArray(int size) {
                    return new StockingCountBean[size];
                }
            };
        }

        /**
         * Leaf for barn transfers: a total head count, head counts per destination barn
         * (farrowing, finishing, nursery, transfer), a description, a show flag and an event type.
         * Its stream layout is String, byte, int, int, int, int, int, String.
         */
        public static class TransferCountBean implements Parcelable {

            private String eventDescString;
            private boolean needShow;
            private int pigHeadCount;
            private int transferToFarrowingBarnPigHeadCount;
            private int transferToFinishingBarnPigHeadCount;
            private int transferToNurseryBarnPigHeadCount;
            private int transferToTransferBarnPigHeadCount;
            private String eventType;

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public String getEventDescString() {
                return eventDescString;
            }

            public void setEventDescString(String eventDescString) {
                this.eventDescString = eventDescString;
            }

            public boolean isNeedShow() {
                return needShow;
            }

            public void setNeedShow(boolean needShow) {
                this.needShow = needShow;
            }

            public int getPigHeadCount() {
                return pigHeadCount;
            }

            public void setPigHeadCount(int pigHeadCount) {
                this.pigHeadCount = pigHeadCount;
            }

            public int getTransferToFarrowingBarnPigHeadCount() {
                return transferToFarrowingBarnPigHeadCount;
            }

            public void setTransferToFarrowingBarnPigHeadCount(int transferToFarrowingBarnPigHeadCount) {
                this.transferToFarrowingBarnPigHeadCount = transferToFarrowingBarnPigHeadCount;
            }

            public int getTransferToFinishingBarnPigHeadCount() {
                return transferToFinishingBarnPigHeadCount;
            }

            public void setTransferToFinishingBarnPigHeadCount(int transferToFinishingBarnPigHeadCount) {
                this.transferToFinishingBarnPigHeadCount = transferToFinishingBarnPigHeadCount;
            }

            public int getTransferToNurseryBarnPigHeadCount() {
                return transferToNurseryBarnPigHeadCount;
            }

            public void setTransferToNurseryBarnPigHeadCount(int transferToNurseryBarnPigHeadCount) {
                this.transferToNurseryBarnPigHeadCount = transferToNurseryBarnPigHeadCount;
            }

            public int getTransferToTransferBarnPigHeadCount() {
                return transferToTransferBarnPigHeadCount;
            }

            public void setTransferToTransferBarnPigHeadCount(int transferToTransferBarnPigHeadCount) {
                this.transferToTransferBarnPigHeadCount = transferToTransferBarnPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Description comes first, then the flag, the total and the four destination
                // counts, with event type last.
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.transferToFarrowingBarnPigHeadCount);
                dest.writeInt(this.transferToFinishingBarnPigHeadCount);
                dest.writeInt(this.transferToNurseryBarnPigHeadCount);
                dest.writeInt(this.transferToTransferBarnPigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Empty leaf: all counts are 0, the strings are null and needShow is false.
             */
            public TransferCountBean() {
            }

            protected TransferCountBean(Parcel in) {
                // The five int reads are adjacent. Exchanging two destination reads would swap
                // those counts with no error, while moving a string read would misalign the rest.
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.transferToFarrowingBarnPigHeadCount = in.readInt();
                this.transferToFinishingBarnPigHeadCount = in.readInt();
                this.transferToNurseryBarnPigHeadCount = in.readInt();
                this.transferToTransferBarnPigHeadCount = in.readInt();
                // Final value of this body. As the last child of PopulationChangeForSalePigBean,
                // it is also the last value in the whole DailySaleResult stream.
                this.eventType = in.readString();
            }

            /**
             * Resolved by name when PopulationChangeForSalePigBean reads its seventh child.
             */
            public static final Parcelable.Creator<TransferCountBean> CREATOR = new Parcelable.Creator<TransferCountBean>() {
                @Override
                public TransferCountBean createFromParcel(Parcel source) {
                    return new TransferCountBean(source);
                }

                @Override
                public TransferCountBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls, like every
                    // newArray in this tree.
                    return new TransferCountBean[size];
                }
            };
        }
    }
}
