/*
 * Holds piglet figures as a tree of plain beans that Android can pass between components through a
 * Parcel. The root holds a growth group, a nutrition-and-health group and a population-change
 * group, plus an operation count, and each group holds per-event beans with counts, a display
 * flag, a description and an event type. Each bean that declares fields writes them in
 * writeToParcel and reads them back in its Parcel constructor in the same positional order. Nested
 * beans go through writeParcelable and come back through each class's CREATOR. Several leaf beans
 * take their fields and parcel layout from DailySaleAndPigletCommonEntity instead of declaring
 * their own.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of the tree. It only stores and parcels its three group beans and one int, and computes
 * nothing from them. Any group may be null, both after the no-arg constructor and after
 * unparcelling a result whose group was null when written.
 */
public class DailyPigletResult implements Parcelable {

    private GrowthAssessmentForPigletBean growthAssessmentForPiglet;
    private NutritionalHealthForPigletBean nutritionalHealthForPiglet;
    /**
     * Plain int kept beside the group beans. It defaults to 0 and is never derived from the nested
     * counts.
     */
    private int operationCount;
    private PopulationChangeForPigletBean populationChangeForPiglet;

    /**
     * May return null if the group was never set. A null written by writeParcelable also comes
     * back as null, so callers must check before reading nested counts.
     */
    public GrowthAssessmentForPigletBean getGrowthAssessmentForPiglet() {
        return growthAssessmentForPiglet;
    }

    public void setGrowthAssessmentForPiglet(GrowthAssessmentForPigletBean growthAssessmentForPiglet) {
        this.growthAssessmentForPiglet = growthAssessmentForPiglet;
    }

    public NutritionalHealthForPigletBean getNutritionalHealthForPiglet() {
        return nutritionalHealthForPiglet;
    }

    public void setNutritionalHealthForPiglet(NutritionalHealthForPigletBean nutritionalHealthForPiglet) {
        this.nutritionalHealthForPiglet = nutritionalHealthForPiglet;
    }

    public int getOperationCount() {
        return operationCount;
    }

    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }

    public PopulationChangeForPigletBean getPopulationChangeForPiglet() {
        return populationChangeForPiglet;
    }

    public void setPopulationChangeForPiglet(PopulationChangeForPigletBean populationChangeForPiglet) {
        this.populationChangeForPiglet = populationChangeForPiglet;
    }

    /**
     * Returns 0 because no bean in this tree holds a file descriptor. Every nested bean that
     * declares this method returns 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read back positionally, so this write order must match the read order in the
        // Parcel constructor exactly. writeParcelable first records the bean's runtime class name
        // and then its contents, or a null marker when the field is null.
        dest.writeParcelable(this.growthAssessmentForPiglet, flags);
        dest.writeParcelable(this.nutritionalHealthForPiglet, flags);
        // The int sits between two nested beans. If a write is added or removed here without the
        // same change to the reads, each later field is decoded from the wrong bytes; for example,
        // populationChangeForPiglet would be read starting inside the operation count.
        dest.writeInt(this.operationCount);
        dest.writeParcelable(this.populationChangeForPiglet, flags);
    }

    /**
     * Leaves all three groups null and operationCount at 0; callers fill them through the setters.
     */
    public DailyPigletResult() {
    }

    /**
     * Reads the four values in the same order writeToParcel wrote them. A mismatch does not fail
     * cleanly and usually surfaces later as garbage values or a failed class lookup.
     */
    protected DailyPigletResult(Parcel in) {
        // The class loader given here resolves the class name stored by writeParcelable. Passing
        // the nested bean's own loader lets the platform find that bean's CREATOR.
        this.growthAssessmentForPiglet = in.readParcelable(GrowthAssessmentForPigletBean.class.getClassLoader());
        this.nutritionalHealthForPiglet = in.readParcelable(NutritionalHealthForPigletBean.class.getClassLoader());
        this.operationCount = in.readInt();
        this.populationChangeForPiglet = in.readParcelable(PopulationChangeForPigletBean.class.getClassLoader());
    }

    /**
     * The platform finds this object by reflection through a public static final field named
     * exactly CREATOR. Renaming it or making it non-static breaks unparcelling of this class.
     */
    public static final Creator<DailyPigletResult> CREATOR = new Creator<DailyPigletResult>() {
        @Override
        public DailyPigletResult createFromParcel(Parcel source) {
            return new DailyPigletResult(source);
        }

        @Override
        public DailyPigletResult[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the platform fills
            // them when it reads typed arrays.
            return new DailyPigletResult[size];
        }
    };

    /**
     * Wraps a single inventoryCount bean. Its parcel holds only that nested bean, or a null marker
     * for it.
     */
    public static class GrowthAssessmentForPigletBean implements Parcelable {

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
            // A null inventoryCount is written as the null marker, and the Parcel constructor then
            // restores it as null.
            dest.writeParcelable(this.inventoryCount, flags);
        }

        public GrowthAssessmentForPigletBean() {
        }

        protected GrowthAssessmentForPigletBean(Parcel in) {
            this.inventoryCount = in.readParcelable(InventoryCountBean.class.getClassLoader());
        }

        public static final Creator<GrowthAssessmentForPigletBean> CREATOR = new Creator<GrowthAssessmentForPigletBean>() {
            @Override
            public GrowthAssessmentForPigletBean createFromParcel(Parcel source) {
                return new GrowthAssessmentForPigletBean(source);
            }

            @Override
            public GrowthAssessmentForPigletBean[] newArray(int size) {
                return new GrowthAssessmentForPigletBean[size];
            }
        };

        /**
         * Flat leaf bean with six values. They are parcelled in declaration order: int, string,
         * string, byte-encoded flag, int, double.
         */
        public static class InventoryCountBean implements Parcelable {

            private int batchCount;
            /**
             * Both strings may be null, because writeString and readString carry a null through
             * the parcel unchanged.
             */
            private String eventDescString;
            private String eventType;
            /**
             * Stored in the parcel as one byte, since this code writes the flag with writeByte
             * rather than a boolean method.
             */
            private boolean needShow;
            private int pigHeadCount;
            /**
             * Kept as a double, unlike the int head count. It is parcelled with writeDouble and
             * read with readDouble, eight bytes in each direction.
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
                // The write order here (batchCount, eventDescString, eventType, needShow,
                // pigHeadCount, pigWeightCount) is the read order at the Parcel constructor. If a
                // new int were written after batchCount but not read there, eventDescString would
                // be decoded from that int's bytes.
                dest.writeInt(this.batchCount);
                dest.writeString(this.eventDescString);
                dest.writeString(this.eventType);
                // true becomes byte 1 and false becomes byte 0, so exactly one byte is used for
                // the flag.
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeDouble(this.pigWeightCount);
            }

            public InventoryCountBean() {
            }

            protected InventoryCountBean(Parcel in) {
                this.batchCount = in.readInt();
                this.eventDescString = in.readString();
                this.eventType = in.readString();
                // Any non-zero byte decodes as true. A written 1 gives true and a written 0 gives
                // false, so a round trip keeps the value.
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.pigWeightCount = in.readDouble();
            }

            public static final Creator<InventoryCountBean> CREATOR = new Creator<InventoryCountBean>() {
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
     * Groups four per-event beans. Cure and health-care counts reuse the common entity's layout,
     * while feeding and immune counts declare their own fields.
     */
    public static class NutritionalHealthForPigletBean implements Parcelable {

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
            // The write order (cure, feeding, health care, immune) must match the reads in the
            // Parcel constructor. Each nested bean may be null and is then written as a null
            // marker.
            dest.writeParcelable(this.cureCount, flags);
            dest.writeParcelable(this.feedingCount, flags);
            dest.writeParcelable(this.healthCareCount, flags);
            dest.writeParcelable(this.immuneCount, flags);
        }

        public NutritionalHealthForPigletBean() {
        }

        protected NutritionalHealthForPigletBean(Parcel in) {
            // Each readParcelable gets the loader of the expected bean class so the stored class
            // name can be resolved to that class's CREATOR. The result is assigned without a
            // further type check.
            this.cureCount = in.readParcelable(CureCountBean.class.getClassLoader());
            this.feedingCount = in.readParcelable(FeedingCountBean.class.getClassLoader());
            this.healthCareCount = in.readParcelable(HealthCareCountBean.class.getClassLoader());
            this.immuneCount = in.readParcelable(ImmuneCountBean.class.getClassLoader());
        }

        public static final Creator<NutritionalHealthForPigletBean> CREATOR = new Creator<NutritionalHealthForPigletBean>() {
            @Override
            public NutritionalHealthForPigletBean createFromParcel(Parcel source) {
                return new NutritionalHealthForPigletBean(source);
            }

            @Override
            public NutritionalHealthForPigletBean[] newArray(int size) {
                return new NutritionalHealthForPigletBean[size];
            }
        };

        /**
         * Declares no fields of its own. Its fields and its parcel layout come entirely from
         * DailySaleAndPigletCommonEntity, the same as HealthCareCountBean,
         * FarmTransferOutCountBean, SaleCountBean and StockingCountBean.
         */
        public static class CureCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            /**
             * The no-arg constructor implicitly runs the parent's no-arg constructor, so a new
             * instance starts with whatever defaults the parent gives.
             */
            public CureCountBean() {
            }

            /**
             * The whole read is handed to the parent's Parcel constructor. Any change to the
             * parent's parcel layout therefore changes how this bean is read and written, with
             * nothing to adjust here.
             */
            protected CureCountBean(Parcel in) {
                super(in);
            }

            /**
             * This class needs its own CREATOR even though the parent holds the fields.
             * writeParcelable records the runtime class name, and on read that name is resolved to
             * this CREATOR, so the rebuilt object is a CureCountBean rather than a parent
             * instance.
             */
            public static final Creator<CureCountBean> CREATOR = new Creator<CureCountBean>() {
                @Override
                public CureCountBean createFromParcel(Parcel source) {
                    return new CureCountBean(source);
                }

                @Override
                public CureCountBean[] newArray(int size) {
                    return new CureCountBean[size];
                }
            };
        }

        /**
         * Leaf bean with two strings, two ints and a flag. eventType is declared last and also
         * parcelled last, after the ints and the flag.
         */
        public static class FeedingCountBean implements Parcelable {

            private String eventDescString;
            private int feedingCount;
            private boolean needShow;
            private int usedMaterialCount;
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

            public int getUsedMaterialCount() {
                return usedMaterialCount;
            }

            public void setUsedMaterialCount(int usedMaterialCount) {
                this.usedMaterialCount = usedMaterialCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here (eventDescString, feedingCount, needShow, usedMaterialCount,
                // eventType) is the read order in the Parcel constructor. Moving eventType earlier
                // on one side only would shift every value after it.
                dest.writeString(this.eventDescString);
                dest.writeInt(this.feedingCount);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.usedMaterialCount);
                dest.writeString(this.eventType);
            }

            public FeedingCountBean() {
            }

            protected FeedingCountBean(Parcel in) {
                this.eventDescString = in.readString();
                this.feedingCount = in.readInt();
                // Reverses the one-byte flag encoding used in writeToParcel; any non-zero byte
                // becomes true.
                this.needShow = in.readByte() != 0;
                this.usedMaterialCount = in.readInt();
                this.eventType = in.readString();
            }

            public static final Creator<FeedingCountBean> CREATOR = new Creator<FeedingCountBean>() {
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
         * Declares no fields of its own. Its state and parcel format come from
         * DailySaleAndPigletCommonEntity.
         */
        public static class HealthCareCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public HealthCareCountBean() {
            }

            /**
             * Like the other parent-based beans, the read is left entirely to the parent's Parcel
             * constructor.
             */
            protected HealthCareCountBean(Parcel in) {
                super(in);
            }

            /**
             * Needed for the same reason as the other subclass CREATORs: the stored class name
             * must resolve to this type so getHealthCareCount gets a HealthCareCountBean back.
             */
            public static final Creator<HealthCareCountBean> CREATOR = new Creator<HealthCareCountBean>() {
                @Override
                public HealthCareCountBean createFromParcel(Parcel source) {
                    return new HealthCareCountBean(source);
                }

                @Override
                public HealthCareCountBean[] newArray(int size) {
                    return new HealthCareCountBean[size];
                }
            };
        }

        /**
         * Leaf bean with five independent int counts, two strings and a flag. No count here is
         * derived from another; each is stored and parcelled separately.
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
                // Eight values are written: two ints, a string, a flag byte, three ints and a
                // final string. The Parcel constructor must read them in this same sequence, or
                // the three trailing ints and eventType are decoded from the wrong positions.
                dest.writeInt(this.addImmuneCount);
                dest.writeInt(this.addImmunePigHeadCount);
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.standaredImmuneCount);
                dest.writeInt(this.standaredImmunePigHeadCount);
                dest.writeString(this.eventType);
            }

            public ImmuneCountBean() {
            }

            protected ImmuneCountBean(Parcel in) {
                // Reads back in the write order, decoding needShow from its byte with the
                // non-zero-is-true rule.
                this.addImmuneCount = in.readInt();
                this.addImmunePigHeadCount = in.readInt();
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.standaredImmuneCount = in.readInt();
                this.standaredImmunePigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            public static final Creator<ImmuneCountBean> CREATOR = new Creator<ImmuneCountBean>() {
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
     * Groups five per-event beans. Farm transfer-out, sale and stocking counts reuse the common
     * entity's layout, while death and transfer counts declare their own fields.
     */
    public static class PopulationChangeForPigletBean implements Parcelable {

        private DeathCountBean deathCount;
        private FarmTransferOutCountBean farmTransferOutCount;
        private SaleCountBean saleCount;
        private StockingCountBean stockingCount;
        private TransferCountBean transferCount;

        public DeathCountBean getDeathCount() {
            return deathCount;
        }

        public void setDeathCount(DeathCountBean deathCount) {
            this.deathCount = deathCount;
        }

        public FarmTransferOutCountBean getFarmTransferOutCount() {
            return farmTransferOutCount;
        }

        public void setFarmTransferOutCount(FarmTransferOutCountBean farmTransferOutCount) {
            this.farmTransferOutCount = farmTransferOutCount;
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
            // The write order (death, farm transfer out, sale, stocking, transfer) must match the
            // reads in the Parcel constructor. Any of the five may be null and is then written as
            // a null marker.
            dest.writeParcelable(this.deathCount, flags);
            dest.writeParcelable(this.farmTransferOutCount, flags);
            dest.writeParcelable(this.saleCount, flags);
            dest.writeParcelable(this.stockingCount, flags);
            dest.writeParcelable(this.transferCount, flags);
        }

        public PopulationChangeForPigletBean() {
        }

        protected PopulationChangeForPigletBean(Parcel in) {
            // Reads the five nested beans in the write order. Each loader lets the stored class
            // name resolve to that bean's CREATOR, including the three parent-based subclasses.
            this.deathCount = in.readParcelable(DeathCountBean.class.getClassLoader());
            this.farmTransferOutCount = in.readParcelable(FarmTransferOutCountBean.class.getClassLoader());
            this.saleCount = in.readParcelable(SaleCountBean.class.getClassLoader());
            this.stockingCount = in.readParcelable(StockingCountBean.class.getClassLoader());
            this.transferCount = in.readParcelable(TransferCountBean.class.getClassLoader());
        }

        public static final Creator<PopulationChangeForPigletBean> CREATOR = new Creator<PopulationChangeForPigletBean>() {
            @Override
            public PopulationChangeForPigletBean createFromParcel(Parcel source) {
                return new PopulationChangeForPigletBean(source);
            }

            @Override
            public PopulationChangeForPigletBean[] newArray(int size) {
                return new PopulationChangeForPigletBean[size];
            }
        };

        /**
         * Leaf bean with a total head count, five per-stage head counts and a weight. No code here
         * sums the stage counts into pigHeadCount, so keeping them consistent rests on whoever
         * sets them.
         */
        public static class DeathCountBean implements Parcelable {

            private String eventDescString;
            private boolean needShow;
            private int breedingPigHeadCount;
            private int finishingPigPigHeadCount;
            private int nurseryPigPigHeadCount;
            private int pigHeadCount;
            private int sucklingPigletPigHeadCount;
            private int suckedPigletPigHeadCount;
            private double pigWeightCount;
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

            public int getBreedingPigHeadCount() {
                return breedingPigHeadCount;
            }

            public void setBreedingPigHeadCount(int breedingPigHeadCount) {
                this.breedingPigHeadCount = breedingPigHeadCount;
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

            public int getPigHeadCount() {
                return pigHeadCount;
            }

            public void setPigHeadCount(int pigHeadCount) {
                this.pigHeadCount = pigHeadCount;
            }

            public int getSucklingPigletPigHeadCount() {
                return sucklingPigletPigHeadCount;
            }

            public void setSucklingPigletPigHeadCount(int sucklingPigletPigHeadCount) {
                this.sucklingPigletPigHeadCount = sucklingPigletPigHeadCount;
            }

            public int getSuckedPigletPigHeadCount() {
                return suckedPigletPigHeadCount;
            }

            public void setSuckedPigletPigHeadCount(int suckedPigletPigHeadCount) {
                this.suckedPigletPigHeadCount = suckedPigletPigHeadCount;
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
                // Ten values are written in this order: string, flag byte, six ints, a double and
                // a string. The Parcel constructor reads the same sequence, so the double must
                // stay between the last int and eventType on both sides.
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.breedingPigHeadCount);
                dest.writeInt(this.finishingPigPigHeadCount);
                dest.writeInt(this.nurseryPigPigHeadCount);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.sucklingPigletPigHeadCount);
                dest.writeInt(this.suckedPigletPigHeadCount);
                // The weight is the only double in this bean. Reading it with readInt, or in a
                // different slot, would misalign eventType, which comes after it.
                dest.writeDouble(this.pigWeightCount);
                dest.writeString(this.eventType);
            }

            public DeathCountBean() {
            }

            protected DeathCountBean(Parcel in) {
                // Reads back in the exact write order; needShow is true for any non-zero byte.
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.breedingPigHeadCount = in.readInt();
                this.finishingPigPigHeadCount = in.readInt();
                this.nurseryPigPigHeadCount = in.readInt();
                this.pigHeadCount = in.readInt();
                this.sucklingPigletPigHeadCount = in.readInt();
                this.suckedPigletPigHeadCount = in.readInt();
                this.pigWeightCount = in.readDouble();
                this.eventType = in.readString();
            }

            public static final Creator<DeathCountBean> CREATOR = new Creator<DeathCountBean>() {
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
         * Declares no fields of its own. Its state and parcel format come from
         * DailySaleAndPigletCommonEntity.
         */
        public static class FarmTransferOutCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public FarmTransferOutCountBean() {
            }

            /**
             * Delegates the whole read to the parent's Parcel constructor, so this bean's parcel
             * layout is exactly the parent's.
             */
            protected FarmTransferOutCountBean(Parcel in) {
                super(in);
            }

            /**
             * This CREATOR lets the stored class name resolve to FarmTransferOutCountBean, so
             * getFarmTransferOutCount gets this subclass back after unparcelling.
             */
            public static final Creator<FarmTransferOutCountBean> CREATOR = new Creator<FarmTransferOutCountBean>() {
                @Override
                public FarmTransferOutCountBean createFromParcel(Parcel source) {
                    return new FarmTransferOutCountBean(source);
                }

                @Override
                public FarmTransferOutCountBean[] newArray(int size) {
                    return new FarmTransferOutCountBean[size];
                }
            };
        }

        /**
         * Declares no fields of its own. Its state and parcel format come from
         * DailySaleAndPigletCommonEntity.
         */
        public static class SaleCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public SaleCountBean() {
            }

            /**
             * No field of its own is read; the parent's constructor consumes the whole parcelled
             * state.
             */
            protected SaleCountBean(Parcel in) {
                super(in);
            }

            /**
             * A per-class CREATOR is what makes readParcelable return a SaleCountBean instead of a
             * parent instance.
             */
            public static final Creator<SaleCountBean> CREATOR = new Creator<SaleCountBean>() {
                @Override
                public SaleCountBean createFromParcel(Parcel source) {
                    return new SaleCountBean(source);
                }

                @Override
                public SaleCountBean[] newArray(int size) {
                    return new SaleCountBean[size];
                }
            };
        }

        /**
         * Declares no fields of its own. Its state and parcel format come from
         * DailySaleAndPigletCommonEntity.
         */
        public static class StockingCountBean extends DailySaleAndPigletCommonEntity implements Parcelable {
            public StockingCountBean() {
            }

            /**
             * Delegates the read to the parent's Parcel constructor, as the other parent-based
             * beans do.
             */
            protected StockingCountBean(Parcel in) {
                super(in);
            }

            /**
             * This CREATOR lets the stored class name resolve to StockingCountBean when the
             * population group is unparcelled.
             */
            public static final Creator<StockingCountBean> CREATOR = new Creator<StockingCountBean>() {
                @Override
                public StockingCountBean createFromParcel(Parcel source) {
                    return new StockingCountBean(source);
                }

                @Override
                public StockingCountBean[] newArray(int size) {
                    return new StockingCountBean[size];
                }
            };
        }

        /**
         * Leaf bean with a total head count and four per-barn transfer head counts. Each count is
         * set and parcelled on its own, and nothing here checks that the four per-barn counts add
         * up to pigHeadCount.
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
                // The write order (eventDescString, needShow, pigHeadCount, the four per-barn
                // counts, eventType) is the read order in the Parcel constructor. Swapping two
                // per-barn ints on one side only would silently swap their values, because all
                // four are plain ints of the same size.
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.transferToFarrowingBarnPigHeadCount);
                dest.writeInt(this.transferToFinishingBarnPigHeadCount);
                dest.writeInt(this.transferToNurseryBarnPigHeadCount);
                dest.writeInt(this.transferToTransferBarnPigHeadCount);
                dest.writeString(this.eventType);
            }

            public TransferCountBean() {
            }

            protected TransferCountBean(Parcel in) {
                // Reads in the write order; the four per-barn counts are distinguished only by
                // their position in the parcel.
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.transferToFarrowingBarnPigHeadCount = in.readInt();
                this.transferToFinishingBarnPigHeadCount = in.readInt();
                this.transferToNurseryBarnPigHeadCount = in.readInt();
                this.transferToTransferBarnPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            public static final Creator<TransferCountBean> CREATOR = new Creator<TransferCountBean>() {
                @Override
                public TransferCountBean createFromParcel(Parcel source) {
                    return new TransferCountBean(source);
                }

                @Override
                public TransferCountBean[] newArray(int size) {
                    return new TransferCountBean[size];
                }
            };
        }
    }
}
