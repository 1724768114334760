/*
 * Holds a daily boar result as a tree of Parcelable value objects so the whole result can travel
 * through an Android Parcel, such as between activities or into saved state. DailyBoarResult keeps
 * an int operationCount and four group beans; each group keeps several count beans, some
 * inheriting their fields and parcel code from DailyBoarCommonEntity and others carrying their own
 * counts, flags and strings. Writing starts at DailyBoarResult.writeToParcel, which hands each
 * child to writeParcelable and so recurses down the tree. Reading goes CREATOR, then the protected
 * Parcel constructor, then readParcelable per child in the same sequence. At every level the read
 * order must match the write order exactly.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of the tree. A new instance has all four group references null and operationCount 0, and
 * its setters accept any value without checks, so callers must expect null groups when reading a
 * result back.
 */
public class DailyBoarResult implements Parcelable {
    private NutritionalHealthForPigBean nutritionalHealthForPig;
    /**
     * The only primitive at the top level. In the parcel it sits second, between the nutritional
     * group and the other-statistic group, so moving either write or read of it shifts every value
     * after it.
     */
    private int operationCount;
    private OtherStatisticForPigBean otherStatisticForPig;
    private PopulationChangeForPigBean populationChangeForPig;
    private ReproductionProcessForPigBean reproductionProcessForPig;

    /**
     * Returns the held reference itself, so changes made through the returned bean are visible in
     * this result and in anything later written from it.
     */
    public NutritionalHealthForPigBean getNutritionalHealthForPig() {
        return nutritionalHealthForPig;
    }

    /**
     * Null is accepted. writeParcelable then writes a null marker and the matching readParcelable
     * gives null back, so a null group survives a round trip as null.
     */
    public void setNutritionalHealthForPig(NutritionalHealthForPigBean nutritionalHealthForPig) {
        this.nutritionalHealthForPig = nutritionalHealthForPig;
    }

    public int getOperationCount() {
        return operationCount;
    }

    /**
     * No range check. Negative values are stored and parcelled unchanged as a 32-bit int.
     */
    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }

    public OtherStatisticForPigBean getOtherStatisticForPig() {
        return otherStatisticForPig;
    }

    public void setOtherStatisticForPig(OtherStatisticForPigBean otherStatisticForPig) {
        this.otherStatisticForPig = otherStatisticForPig;
    }

    public PopulationChangeForPigBean getPopulationChangeForPig() {
        return populationChangeForPig;
    }

    public void setPopulationChangeForPig(PopulationChangeForPigBean populationChangeForPig) {
        this.populationChangeForPig = populationChangeForPig;
    }

    public ReproductionProcessForPigBean getReproductionProcessForPig() {
        return reproductionProcessForPig;
    }

    public void setReproductionProcessForPig(ReproductionProcessForPigBean reproductionProcessForPig) {
        this.reproductionProcessForPig = reproductionProcessForPig;
    }

    /**
     * Groups four count beans. Cure, feeding and health-care counts are DailyBoarCommonEntity
     * subclasses, while ImmuneCountBean carries its own fields and parcel code.
     */
    public static class NutritionalHealthForPigBean implements Parcelable {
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

        /**
         * Zero tells the platform that the parcelled contents hold no file descriptors; none of
         * the fields here are descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the runtime class name of the child before its fields, or a
            // null marker when the child is null. The reader uses that name to find the child's
            // CREATOR, so the four writes must stay in this order to match the constructor below.
            dest.writeParcelable(this.cureCount, flags);
            dest.writeParcelable(this.feedingCount, flags);
            dest.writeParcelable(this.healthCareCount, flags);
            dest.writeParcelable(this.immuneCount, flags);
        }

        /**
         * Leaves all four children null; code that fills this bean through the setters starts
         * here.
         */
        public NutritionalHealthForPigBean() {
        }

        /**
         * Reads the four children in the same order writeToParcel wrote them. Each class loader
         * lets readParcelable resolve the nested class name stored in the parcel; swapping two
         * lines would hand a bean to a field of the wrong type and fail with a cast error.
         */
        protected NutritionalHealthForPigBean(Parcel in) {
            this.cureCount = in.readParcelable(CureCountBean.class.getClassLoader());
            this.feedingCount = in.readParcelable(FeedingCountBean.class.getClassLoader());
            this.healthCareCount = in.readParcelable(HealthCareCountBean.class.getClassLoader());
            this.immuneCount = in.readParcelable(ImmuneCountBean.class.getClassLoader());
        }

        /**
         * Parcel looks this field up by the exact name CREATOR on the class whose name was
         * written, so it must stay public, static, final and named this way. createFromParcel
         * simply delegates to the protected constructor.
         */
        public static final Creator<NutritionalHealthForPigBean> CREATOR = new Creator<NutritionalHealthForPigBean>() {
            @Override
            public NutritionalHealthForPigBean createFromParcel(Parcel source) {
                return new NutritionalHealthForPigBean(source);
            }

            @Override
            public NutritionalHealthForPigBean[] newArray(int size) {
                return new NutritionalHealthForPigBean[size];
            }
        };

        /**
         * Adds no fields. Its state and its writeToParcel come from DailyBoarCommonEntity; its
         * own CREATOR rebuilds it as this type, as each bean below that extends that class does.
         */
        public static class CureCountBean extends DailyBoarCommonEntity implements Parcelable {
            public CureCountBean() {
            }

            /**
             * Delegates all reading to DailyBoarCommonEntity, so the field order is defined there.
             * Adding a field to this subclass would need both an overriding writeToParcel that
             * writes it after super.writeToParcel and a matching read after this super call.
             */
            protected CureCountBean(Parcel in) {
                super(in);
            }

            /**
             * readParcelable locates this creator through the class name recorded for a
             * CureCountBean, and it yields a CureCountBean, which is the type of the field the
             * result is assigned to in NutritionalHealthForPigBean.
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
         * Same shape as CureCountBean: no own fields, parcel layout inherited from
         * DailyBoarCommonEntity, and its own CREATOR so it comes back as FeedingCountBean.
         */
        public static class FeedingCountBean extends DailyBoarCommonEntity implements Parcelable {
            public FeedingCountBean() {
            }

            /**
             * Reading is entirely the superclass's job; any field added here must also be written
             * and read explicitly, after the inherited ones.
             */
            protected FeedingCountBean(Parcel in) {
                super(in);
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
         * Another field-less DailyBoarCommonEntity subclass; it differs from the others only in
         * its type, which is what readParcelable uses to pick this CREATOR.
         */
        public static class HealthCareCountBean extends DailyBoarCommonEntity implements Parcelable {
            public HealthCareCountBean() {
            }

            protected HealthCareCountBean(Parcel in) {
                super(in);
            }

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
         * Immune statistics with their own parcel code. The eight fields are written in
         * declaration order, and nothing relates the counts to one another: for example,
         * pigHeadCount is not checked against the added or standard counts.
         */
        public static class ImmuneCountBean implements Parcelable {
            private int addImmuneCount;
            private int addImmunePigHeadCount;
            private String eventDescString;
            /**
             * Stored in the parcel as one byte, 1 for true and 0 for false.
             */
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
                // Writes ints, strings and one byte in a fixed sequence that the Parcel
                // constructor below must read in the same order. If two int writes were swapped
                // here but not there, addImmuneCount 2 and addImmunePigHeadCount 7 would silently
                // come back as 7 and 2.
                dest.writeInt(this.addImmuneCount);
                dest.writeInt(this.addImmunePigHeadCount);
                // writeString accepts null and readString returns null for it, so an unset
                // description survives the round trip as null rather than an empty string.
                dest.writeString(this.eventDescString);
                // Booleans have no direct write here, so the flag is encoded as a byte; the read
                // side turns it back with a non-zero test.
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.standaredImmuneCount);
                dest.writeInt(this.standaredImmunePigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Leaves all ints at 0, needShow false and both strings null.
             */
            public ImmuneCountBean() {
            }

            protected ImmuneCountBean(Parcel in) {
                // Mirrors writeToParcel step by step; this sequence, not the field declaration
                // order, defines the parcel layout for this class.
                this.addImmuneCount = in.readInt();
                this.addImmunePigHeadCount = in.readInt();
                this.eventDescString = in.readString();
                // Any non-zero byte reads back as true, so a written 1 gives true and a written 0
                // gives false.
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.standaredImmuneCount = in.readInt();
                this.standaredImmunePigHeadCount = in.readInt();
                // eventType is written last, after the three count ints, so it must be read last
                // as well.
                this.eventType = in.readString();
            }

            /**
             * Found by Parcel through the class name written by writeParcelable in
             * NutritionalHealthForPigBean.
             */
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
     * Zero because no file descriptors are among the parcelled contents at this level.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Top-level layout: nutritional group, operationCount, other-statistic group, population
        // group, reproduction group. For a result with operationCount 5 and all four groups null,
        // the parcel holds a null marker, 5, and three null markers, and reading it gives back the
        // same result.
        dest.writeParcelable(this.nutritionalHealthForPig, flags);
        dest.writeInt(this.operationCount);
        dest.writeParcelable(this.otherStatisticForPig, flags);
        dest.writeParcelable(this.populationChangeForPig, flags);
        dest.writeParcelable(this.reproductionProcessForPig, flags);
    }

    /**
     * Creates an empty result: four null groups and operationCount 0.
     */
    public DailyBoarResult() {
    }

    protected DailyBoarResult(Parcel in) {
        // Reads the five values in the same order as writeToParcel. The int read must stay between
        // the first and second readParcelable; otherwise the int would be taken from the bytes of
        // a class name or marker.
        this.nutritionalHealthForPig = in.readParcelable(NutritionalHealthForPigBean.class.getClassLoader());
        this.operationCount = in.readInt();
        this.otherStatisticForPig = in.readParcelable(OtherStatisticForPigBean.class.getClassLoader());
        this.populationChangeForPig = in.readParcelable(PopulationChangeForPigBean.class.getClassLoader());
        this.reproductionProcessForPig = in.readParcelable(ReproductionProcessForPigBean.class.getClassLoader());
    }

    /**
     * Entry point for rebuilding a DailyBoarResult from a parcel, for example via
     * Parcel.readParcelable or an Intent extra; it calls the protected constructor, which in turn
     * rebuilds the whole tree.
     */
    public static final Creator<DailyBoarResult> CREATOR = new Creator<DailyBoarResult>() {
        @Override
        public DailyBoarResult createFromParcel(Parcel source) {
            return new DailyBoarResult(source);
        }

        @Override
        public DailyBoarResult[] newArray(int size) {
            return new DailyBoarResult[size];
        }
    };

    /**
     * Holds a single child, the semen scrap count, parcelled through writeParcelable like the
     * other group beans.
     */
    public static class OtherStatisticForPigBean implements Parcelable {
        private SemenScrapCountBean semenScrapCount;

        public SemenScrapCountBean getSemenScrapCount() {
            return semenScrapCount;
        }

        public void setSemenScrapCount(SemenScrapCountBean semenScrapCount) {
            this.semenScrapCount = semenScrapCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null semenScrapCount is written as a null marker and read back as null by the
            // constructor below.
            dest.writeParcelable(this.semenScrapCount, flags);
        }

        public OtherStatisticForPigBean() {
        }

        /**
         * The class loader lets readParcelable resolve the nested SemenScrapCountBean name
         * recorded on write.
         */
        protected OtherStatisticForPigBean(Parcel in) {
            this.semenScrapCount = in.readParcelable(SemenScrapCountBean.class.getClassLoader());
        }

        public static final Creator<OtherStatisticForPigBean> CREATOR = new Creator<OtherStatisticForPigBean>() {
            @Override
            public OtherStatisticForPigBean createFromParcel(Parcel source) {
                return new OtherStatisticForPigBean(source);
            }

            @Override
            public OtherStatisticForPigBean[] newArray(int size) {
                return new OtherStatisticForPigBean[size];
            }
        };

        /**
         * Field-less DailyBoarCommonEntity subclass; its CREATOR makes the rebuilt object a
         * SemenScrapCountBean, the type of the field it fills.
         */
        public static class SemenScrapCountBean extends DailyBoarCommonEntity implements Parcelable {
            public SemenScrapCountBean() {
            }

            /**
             * All reading happens in DailyBoarCommonEntity; extra fields here would need their own
             * write and read after the inherited ones.
             */
            protected SemenScrapCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<SemenScrapCountBean> CREATOR = new Creator<SemenScrapCountBean>() {
                @Override
                public SemenScrapCountBean createFromParcel(Parcel source) {
                    return new SemenScrapCountBean(source);
                }

                @Override
                public SemenScrapCountBean[] newArray(int size) {
                    return new SemenScrapCountBean[size];
                }
            };
        }
    }

    /**
     * Groups ten population-change counts. Eight are DailyBoarCommonEntity subclasses (cull,
     * death, estrus, farm transfer in and out, mat-house, obstetric and ordinary transfer); the
     * introduction and sale beans carry their own head counts.
     */
    public static class PopulationChangeForPigBean implements Parcelable {
        private CullCountBean cullCount;
        private DeathCountBean deathCount;
        private EstrusCountBean estrusCount;
        private FarmTransferInCountBean farmTransferInCount;
        private FarmTransferOutCountBean farmTransferOutCount;
        private IntroductionStatisticForPigBean introductionStatisticForPig;
        private MatHouseTransferCountBean matHouseTransferCount;
        private ObstetricTransferCountBean obstetricTransferCount;
        private OrdinaryTransferCountBean ordinaryTransferCount;
        private SaleStatisticForPigItemBean saleStatisticForPigItem;

        /**
         * Returns the stored bean or null; no default instance is created on demand.
         */
        public CullCountBean getCullCount() {
            return cullCount;
        }

        public void setCullCount(CullCountBean cullCount) {
            this.cullCount = cullCount;
        }

        public DeathCountBean getDeathCount() {
            return deathCount;
        }

        public void setDeathCount(DeathCountBean deathCount) {
            this.deathCount = deathCount;
        }

        public EstrusCountBean getEstrusCount() {
            return estrusCount;
        }

        public void setEstrusCount(EstrusCountBean estrusCount) {
            this.estrusCount = estrusCount;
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

        public IntroductionStatisticForPigBean getIntroductionStatisticForPig() {
            return introductionStatisticForPig;
        }

        public void setIntroductionStatisticForPig(IntroductionStatisticForPigBean introductionStatisticForPig) {
            this.introductionStatisticForPig = introductionStatisticForPig;
        }

        public MatHouseTransferCountBean getMatHouseTransferCount() {
            return matHouseTransferCount;
        }

        public void setMatHouseTransferCount(MatHouseTransferCountBean matHouseTransferCount) {
            this.matHouseTransferCount = matHouseTransferCount;
        }

        public ObstetricTransferCountBean getObstetricTransferCount() {
            return obstetricTransferCount;
        }

        public void setObstetricTransferCount(ObstetricTransferCountBean obstetricTransferCount) {
            this.obstetricTransferCount = obstetricTransferCount;
        }

        public OrdinaryTransferCountBean getOrdinaryTransferCount() {
            return ordinaryTransferCount;
        }

        public void setOrdinaryTransferCount(OrdinaryTransferCountBean ordinaryTransferCount) {
            this.ordinaryTransferCount = ordinaryTransferCount;
        }

        public SaleStatisticForPigItemBean getSaleStatisticForPigItem() {
            return saleStatisticForPigItem;
        }

        /**
         * Null clears the sale statistic; it is then parcelled as a null marker.
         */
        public void setSaleStatisticForPigItem(SaleStatisticForPigItemBean saleStatisticForPigItem) {
            this.saleStatisticForPigItem = saleStatisticForPigItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten writes in field declaration order. Each records the child's class name so the
            // reader can find the matching CREATOR; the constructor below depends on this exact
            // sequence.
            dest.writeParcelable(this.cullCount, flags);
            dest.writeParcelable(this.deathCount, flags);
            dest.writeParcelable(this.estrusCount, flags);
            dest.writeParcelable(this.farmTransferInCount, flags);
            dest.writeParcelable(this.farmTransferOutCount, flags);
            dest.writeParcelable(this.introductionStatisticForPig, flags);
            dest.writeParcelable(this.matHouseTransferCount, flags);
            dest.writeParcelable(this.obstetricTransferCount, flags);
            dest.writeParcelable(this.ordinaryTransferCount, flags);
            dest.writeParcelable(this.saleStatisticForPigItem, flags);
        }

        /**
         * All ten children start null.
         */
        public PopulationChangeForPigBean() {
        }

        protected PopulationChangeForPigBean(Parcel in) {
            // Reads the ten children in the order written. Because each entry is self-describing
            // through its class name, a swap here would produce the wrong bean type for a field
            // and fail with a cast error rather than silently mixing values.
            this.cullCount = in.readParcelable(CullCountBean.class.getClassLoader());
            this.deathCount = in.readParcelable(DeathCountBean.class.getClassLoader());
            this.estrusCount = in.readParcelable(EstrusCountBean.class.getClassLoader());
            this.farmTransferInCount = in.readParcelable(FarmTransferInCountBean.class.getClassLoader());
            this.farmTransferOutCount = in.readParcelable(FarmTransferOutCountBean.class.getClassLoader());
            this.introductionStatisticForPig = in.readParcelable(IntroductionStatisticForPigBean.class.getClassLoader());
            this.matHouseTransferCount = in.readParcelable(MatHouseTransferCountBean.class.getClassLoader());
            this.obstetricTransferCount = in.readParcelable(ObstetricTransferCountBean.class.getClassLoader());
            this.ordinaryTransferCount = in.readParcelable(OrdinaryTransferCountBean.class.getClassLoader());
            this.saleStatisticForPigItem = in.readParcelable(SaleStatisticForPigItemBean.class.getClassLoader());
        }

        /**
         * Used by readParcelable in DailyBoarResult, which finds it through the class name written
         * for this group.
         */
        public static final Creator<PopulationChangeForPigBean> CREATOR = new Creator<PopulationChangeForPigBean>() {
            @Override
            public PopulationChangeForPigBean createFromParcel(Parcel source) {
                return new PopulationChangeForPigBean(source);
            }

            @Override
            public PopulationChangeForPigBean[] newArray(int size) {
                return new PopulationChangeForPigBean[size];
            }
        };

        /**
         * Cull counts use the shared DailyBoarCommonEntity layout; the CREATOR keeps the rebuilt
         * type CullCountBean.
         */
        public static class CullCountBean extends DailyBoarCommonEntity implements Parcelable {
            public CullCountBean() {
            }

            /**
             * Pure delegation; the superclass decides what is read and in which order.
             */
            protected CullCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<CullCountBean> CREATOR = new Creator<CullCountBean>() {
                @Override
                public CullCountBean createFromParcel(Parcel source) {
                    return new CullCountBean(source);
                }

                @Override
                public CullCountBean[] newArray(int size) {
                    return new CullCountBean[size];
                }
            };
        }

        /**
         * Death counts, same shared layout and same delegation as CullCountBean.
         */
        public static class DeathCountBean extends DailyBoarCommonEntity implements Parcelable {
            public DeathCountBean() {
            }

            protected DeathCountBean(Parcel in) {
                super(in);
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
         * Estrus counts, held in the population group; layout inherited from
         * DailyBoarCommonEntity.
         */
        public static class EstrusCountBean extends DailyBoarCommonEntity implements Parcelable {
            public EstrusCountBean() {
            }

            protected EstrusCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<EstrusCountBean> CREATOR = new Creator<EstrusCountBean>() {
                @Override
                public EstrusCountBean createFromParcel(Parcel source) {
                    return new EstrusCountBean(source);
                }

                @Override
                public EstrusCountBean[] newArray(int size) {
                    return new EstrusCountBean[size];
                }
            };
        }

        /**
         * Counts for transfers into the farm, with the inherited layout.
         */
        public static class FarmTransferInCountBean extends DailyBoarCommonEntity implements Parcelable {
            public FarmTransferInCountBean() {
            }

            protected FarmTransferInCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<FarmTransferInCountBean> CREATOR = new Creator<FarmTransferInCountBean>() {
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
         * Counts for transfers out of the farm; structurally identical to FarmTransferInCountBean
         * and told apart in the parcel only by its class name.
         */
        public static class FarmTransferOutCountBean extends DailyBoarCommonEntity implements Parcelable {
            public FarmTransferOutCountBean() {
            }

            protected FarmTransferOutCountBean(Parcel in) {
                super(in);
            }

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
         * Introduction statistics with a total and separate boar and sow head counts. Nothing
         * enforces that boarPigHeadCount plus sowPigHeadCount equals pigHeadCount; values are
         * stored and parcelled as given.
         */
        public static class IntroductionStatisticForPigBean implements Parcelable {
            private String eventDescString;
            private boolean needShow;
            private int pigHeadCount;
            private int boarPigHeadCount;
            private int sowPigHeadCount;
            private String eventType;

            /**
             * Returns whatever string was set or read from the parcel, possibly null.
             */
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

            /**
             * Returns the flag as stored; after a round trip it is true exactly when the byte read
             * was non-zero.
             */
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

            public int getBoarPigHeadCount() {
                return boarPigHeadCount;
            }

            public void setBoarPigHeadCount(int boarPigHeadCount) {
                this.boarPigHeadCount = boarPigHeadCount;
            }

            public int getSowPigHeadCount() {
                return sowPigHeadCount;
            }

            public void setSowPigHeadCount(int sowPigHeadCount) {
                this.sowPigHeadCount = sowPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: description, flag byte, total, boar, sow, event type. The constructor
                // below reads the same six steps in the same order.
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                // The total precedes the boar and sow counts here; SaleStatisticForPigItemBean
                // uses a different order for the same names, so the two layouts are not
                // interchangeable.
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.boarPigHeadCount);
                dest.writeInt(this.sowPigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Zero counts, false flag and null strings until set.
             */
            public IntroductionStatisticForPigBean() {
            }

            /**
             * Mirrors writeToParcel; the byte read converts the flag back with a non-zero test.
             */
            protected IntroductionStatisticForPigBean(Parcel in) {
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.boarPigHeadCount = in.readInt();
                this.sowPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            public static final Creator<IntroductionStatisticForPigBean> CREATOR = new Creator<IntroductionStatisticForPigBean>() {
                @Override
                public IntroductionStatisticForPigBean createFromParcel(Parcel source) {
                    return new IntroductionStatisticForPigBean(source);
                }

                @Override
                public IntroductionStatisticForPigBean[] newArray(int size) {
                    return new IntroductionStatisticForPigBean[size];
                }
            };
        }

        /**
         * Mat-house transfer counts with the inherited layout.
         */
        public static class MatHouseTransferCountBean extends DailyBoarCommonEntity implements Parcelable {
            public MatHouseTransferCountBean() {
            }

            protected MatHouseTransferCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<MatHouseTransferCountBean> CREATOR = new Creator<MatHouseTransferCountBean>() {
                @Override
                public MatHouseTransferCountBean createFromParcel(Parcel source) {
                    return new MatHouseTransferCountBean(source);
                }

                @Override
                public MatHouseTransferCountBean[] newArray(int size) {
                    return new MatHouseTransferCountBean[size];
                }
            };
        }

        /**
         * Obstetric transfer counts with the inherited layout.
         */
        public static class ObstetricTransferCountBean extends DailyBoarCommonEntity implements Parcelable {
            public ObstetricTransferCountBean() {
            }

            protected ObstetricTransferCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<ObstetricTransferCountBean> CREATOR = new Creator<ObstetricTransferCountBean>() {
                @Override
                public ObstetricTransferCountBean createFromParcel(Parcel source) {
                    return new ObstetricTransferCountBean(source);
                }

                @Override
                public ObstetricTransferCountBean[] newArray(int size) {
                    return new ObstetricTransferCountBean[size];
                }
            };
        }

        /**
         * Ordinary transfer counts with the inherited layout.
         */
        public static class OrdinaryTransferCountBean extends DailyBoarCommonEntity implements Parcelable {
            public OrdinaryTransferCountBean() {
            }

            protected OrdinaryTransferCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<OrdinaryTransferCountBean> CREATOR = new Creator<OrdinaryTransferCountBean>() {
                @Override
                public OrdinaryTransferCountBean createFromParcel(Parcel source) {
                    return new OrdinaryTransferCountBean(source);
                }

                @Override
                public OrdinaryTransferCountBean[] newArray(int size) {
                    return new OrdinaryTransferCountBean[size];
                }
            };
        }

        /**
         * Sale statistics with the same six fields as IntroductionStatisticForPigBean, but
         * boarPigHeadCount is written before pigHeadCount. Reading this layout with the
         * introduction constructor would swap them: boar 3 and total 10 written here would come
         * back as pigHeadCount 3 and boarPigHeadCount 10.
         */
        public static class SaleStatisticForPigItemBean implements Parcelable {
            private String eventDescString;
            private boolean needShow;
            private int boarPigHeadCount;
            private int pigHeadCount;
            private int sowPigHeadCount;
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

            /**
             * Stored separately from pigHeadCount and sowPigHeadCount; no relation between them is
             * checked.
             */
            public int getBoarPigHeadCount() {
                return boarPigHeadCount;
            }

            public void setBoarPigHeadCount(int boarPigHeadCount) {
                this.boarPigHeadCount = boarPigHeadCount;
            }

            public int getPigHeadCount() {
                return pigHeadCount;
            }

            public void setPigHeadCount(int pigHeadCount) {
                this.pigHeadCount = pigHeadCount;
            }

            public int getSowPigHeadCount() {
                return sowPigHeadCount;
            }

            public void setSowPigHeadCount(int sowPigHeadCount) {
                this.sowPigHeadCount = sowPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: description, flag byte, boar, total, sow, event type. The constructor
                // below must keep this exact order.
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                // Written before pigHeadCount, unlike the introduction bean.
                dest.writeInt(this.boarPigHeadCount);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.sowPigHeadCount);
                dest.writeString(this.eventType);
            }

            public SaleStatisticForPigItemBean() {
            }

            /**
             * Reads boar before total to match writeToParcel above.
             */
            protected SaleStatisticForPigItemBean(Parcel in) {
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.boarPigHeadCount = in.readInt();
                this.pigHeadCount = in.readInt();
                this.sowPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Located through the class name written for the sale bean in
             * PopulationChangeForPigBean.
             */
            public static final Creator<SaleStatisticForPigItemBean> CREATOR = new Creator<SaleStatisticForPigItemBean>() {
                @Override
                public SaleStatisticForPigItemBean createFromParcel(Parcel source) {
                    return new SaleStatisticForPigItemBean(source);
                }

                @Override
                public SaleStatisticForPigItemBean[] newArray(int size) {
                    return new SaleStatisticForPigItemBean[size];
                }
            };
        }
    }

    /**
     * Groups nine reproduction-process counts. Four are DailyBoarCommonEntity subclasses (nanny
     * pig, piglet foster, rutting, wean); farrowing, guide, mat, pregnancy-check and semen carry
     * their own fields.
     */
    public static class ReproductionProcessForPigBean implements Parcelable {
        private EventNannyPigCountBean eventNannyPigCount;
        private FarrCountBean farrCount;
        private GuideCountBean guideCount;
        private MatCountBean matCount;
        private PigletFosterCountBean pigletFosterCount;
        private PregCheckCountBean pregCheckCount;
        private RuttingCountBean ruttingCount;
        private SemenCountBean semenCount;
        private WeanCountBean weanCount;

        /**
         * Returns the stored reference directly; null when never set or when read back from a null
         * marker.
         */
        public EventNannyPigCountBean getEventNannyPigCount() {
            return eventNannyPigCount;
        }

        public void setEventNannyPigCount(EventNannyPigCountBean eventNannyPigCount) {
            this.eventNannyPigCount = eventNannyPigCount;
        }

        public FarrCountBean getFarrCount() {
            return farrCount;
        }

        public void setFarrCount(FarrCountBean farrCount) {
            this.farrCount = farrCount;
        }

        public GuideCountBean getGuideCount() {
            return guideCount;
        }

        public void setGuideCount(GuideCountBean guideCount) {
            this.guideCount = guideCount;
        }

        public MatCountBean getMatCount() {
            return matCount;
        }

        public void setMatCount(MatCountBean matCount) {
            this.matCount = matCount;
        }

        public PigletFosterCountBean getPigletFosterCount() {
            return pigletFosterCount;
        }

        public void setPigletFosterCount(PigletFosterCountBean pigletFosterCount) {
            this.pigletFosterCount = pigletFosterCount;
        }

        public PregCheckCountBean getPregCheckCount() {
            return pregCheckCount;
        }

        public void setPregCheckCount(PregCheckCountBean pregCheckCount) {
            this.pregCheckCount = pregCheckCount;
        }

        public RuttingCountBean getRuttingCount() {
            return ruttingCount;
        }

        public void setRuttingCount(RuttingCountBean ruttingCount) {
            this.ruttingCount = ruttingCount;
        }

        public SemenCountBean getSemenCount() {
            return semenCount;
        }

        public void setSemenCount(SemenCountBean semenCount) {
            this.semenCount = semenCount;
        }

        public WeanCountBean getWeanCount() {
            return weanCount;
        }

        public void setWeanCount(WeanCountBean weanCount) {
            this.weanCount = weanCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine writes in field declaration order, each tagged with the child's class name; the
            // constructor below relies on this order.
            dest.writeParcelable(this.eventNannyPigCount, flags);
            dest.writeParcelable(this.farrCount, flags);
            dest.writeParcelable(this.guideCount, flags);
            dest.writeParcelable(this.matCount, flags);
            dest.writeParcelable(this.pigletFosterCount, flags);
            dest.writeParcelable(this.pregCheckCount, flags);
            dest.writeParcelable(this.ruttingCount, flags);
            dest.writeParcelable(this.semenCount, flags);
            dest.writeParcelable(this.weanCount, flags);
        }

        /**
         * All nine children start null.
         */
        public ReproductionProcessForPigBean() {
        }

        protected ReproductionProcessForPigBean(Parcel in) {
            // Reads the nine children in the order written; each class loader resolves the nested
            // class name recorded on write.
            this.eventNannyPigCount = in.readParcelable(EventNannyPigCountBean.class.getClassLoader());
            this.farrCount = in.readParcelable(FarrCountBean.class.getClassLoader());
            this.guideCount = in.readParcelable(GuideCountBean.class.getClassLoader());
            this.matCount = in.readParcelable(MatCountBean.class.getClassLoader());
            this.pigletFosterCount = in.readParcelable(PigletFosterCountBean.class.getClassLoader());
            this.pregCheckCount = in.readParcelable(PregCheckCountBean.class.getClassLoader());
            this.ruttingCount = in.readParcelable(RuttingCountBean.class.getClassLoader());
            this.semenCount = in.readParcelable(SemenCountBean.class.getClassLoader());
            this.weanCount = in.readParcelable(WeanCountBean.class.getClassLoader());
        }

        /**
         * Found by readParcelable in DailyBoarResult through this group's class name.
         */
        public static final Creator<ReproductionProcessForPigBean> CREATOR = new Creator<ReproductionProcessForPigBean>() {
            @Override
            public ReproductionProcessForPigBean createFromParcel(Parcel source) {
                return new ReproductionProcessForPigBean(source);
            }

            @Override
            public ReproductionProcessForPigBean[] newArray(int size) {
                return new ReproductionProcessForPigBean[size];
            }
        };

        /**
         * Nanny pig event counts with the shared DailyBoarCommonEntity layout.
         */
        public static class EventNannyPigCountBean extends DailyBoarCommonEntity implements Parcelable {
            public EventNannyPigCountBean() {
            }

            protected EventNannyPigCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<EventNannyPigCountBean> CREATOR = new Creator<EventNannyPigCountBean>() {
                @Override
                public EventNannyPigCountBean createFromParcel(Parcel source) {
                    return new EventNannyPigCountBean(source);
                }

                @Override
                public EventNannyPigCountBean[] newArray(int size) {
                    return new EventNannyPigCountBean[size];
                }
            };
        }

        /**
         * Farrowing counts: eleven piglet and litter numbers plus two strings. Nothing ties the
         * parts together; for example, totalPigletCount is not computed from live, stillborn,
         * mummified or other counts, it is just stored and parcelled.
         */
        public static class FarrCountBean implements Parcelable {
            private int abnormalityPigletCount;
            private String eventDescString;
            private int healthyPigletCount;
            private int litterCount;
            private int livePigletCount;
            /**
             * The only floating-point value in this tree; it is parcelled with writeDouble and
             * readDouble, so its slot must not be swapped with an int slot.
             */
            private double livePigletWeightCount;
            private int mummifiedPigletCount;
            private boolean needShow;
            private int stillbornPigletCount;
            private int totalPigletCount;
            private int weakPigletCount;
            private String eventType;

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public int getAbnormalityPigletCount() {
                return abnormalityPigletCount;
            }

            public void setAbnormalityPigletCount(int abnormalityPigletCount) {
                this.abnormalityPigletCount = abnormalityPigletCount;
            }

            public String getEventDescString() {
                return eventDescString;
            }

            public void setEventDescString(String eventDescString) {
                this.eventDescString = eventDescString;
            }

            public int getHealthyPigletCount() {
                return healthyPigletCount;
            }

            public void setHealthyPigletCount(int healthyPigletCount) {
                this.healthyPigletCount = healthyPigletCount;
            }

            public int getLitterCount() {
                return litterCount;
            }

            public void setLitterCount(int litterCount) {
                this.litterCount = litterCount;
            }

            public int getLivePigletCount() {
                return livePigletCount;
            }

            public void setLivePigletCount(int livePigletCount) {
                this.livePigletCount = livePigletCount;
            }

            public double getLivePigletWeightCount() {
                return livePigletWeightCount;
            }

            /**
             * Any double is accepted, including negative values or NaN; no check is made.
             */
            public void setLivePigletWeightCount(double livePigletWeightCount) {
                this.livePigletWeightCount = livePigletWeightCount;
            }

            public int getMummifiedPigletCount() {
                return mummifiedPigletCount;
            }

            public void setMummifiedPigletCount(int mummifiedPigletCount) {
                this.mummifiedPigletCount = mummifiedPigletCount;
            }

            public boolean isNeedShow() {
                return needShow;
            }

            public void setNeedShow(boolean needShow) {
                this.needShow = needShow;
            }

            public int getStillbornPigletCount() {
                return stillbornPigletCount;
            }

            public void setStillbornPigletCount(int stillbornPigletCount) {
                this.stillbornPigletCount = stillbornPigletCount;
            }

            public int getTotalPigletCount() {
                return totalPigletCount;
            }

            public void setTotalPigletCount(int totalPigletCount) {
                this.totalPigletCount = totalPigletCount;
            }

            public int getWeakPigletCount() {
                return weakPigletCount;
            }

            public void setWeakPigletCount(int weakPigletCount) {
                this.weakPigletCount = weakPigletCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout follows the field declaration order: abnormal count, description,
                // healthy, litter, live, live weight, mummified, flag byte, stillborn, total,
                // weak, event type. The Parcel constructor below reads the same twelve steps in
                // this order.
                dest.writeInt(this.abnormalityPigletCount);
                dest.writeString(this.eventDescString);
                dest.writeInt(this.healthyPigletCount);
                dest.writeInt(this.litterCount);
                dest.writeInt(this.livePigletCount);
                // writeDouble places the weight between livePigletCount and mummifiedPigletCount;
                // reading an int at this position instead would take part of the double's bytes
                // and shift every later value.
                dest.writeDouble(this.livePigletWeightCount);
                dest.writeInt(this.mummifiedPigletCount);
                // The flag sits in the middle of the layout here, after mummifiedPigletCount, not
                // right after the description as in most other beans.
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.stillbornPigletCount);
                dest.writeInt(this.totalPigletCount);
                dest.writeInt(this.weakPigletCount);
                dest.writeString(this.eventType);
            }

            /**
             * Zero counts, weight 0.0, false flag and null strings until set.
             */
            public FarrCountBean() {
            }

            /**
             * Mirrors writeToParcel step for step, including readDouble at the weight's position.
             */
            protected FarrCountBean(Parcel in) {
                this.abnormalityPigletCount = in.readInt();
                this.eventDescString = in.readString();
                this.healthyPigletCount = in.readInt();
                this.litterCount = in.readInt();
                this.livePigletCount = in.readInt();
                this.livePigletWeightCount = in.readDouble();
                this.mummifiedPigletCount = in.readInt();
                this.needShow = in.readByte() != 0;
                this.stillbornPigletCount = in.readInt();
                this.totalPigletCount = in.readInt();
                this.weakPigletCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Parcel finds this creator through the class name written for farrCount in
             * ReproductionProcessForPigBean.
             */
            public static final Creator<FarrCountBean> CREATOR = new Creator<FarrCountBean>() {
                @Override
                public FarrCountBean createFromParcel(Parcel source) {
                    return new FarrCountBean(source);
                }

                @Override
                public FarrCountBean[] newArray(int size) {
                    return new FarrCountBean[size];
                }
            };
        }

        /**
         * Guide statistics. eventType is declared first but written and read last, which shows the
         * parcel layout follows writeToParcel, not field declaration order.
         */
        public static class GuideCountBean implements Parcelable {
            private String eventType;
            private String eventDescString;
            private int failedPigHeadCount;
            private boolean needShow;
            private int pigHeadCount;
            private int successPigHeadCount;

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

            /**
             * Reads the failedPigHeadCount field, even though the accessor name drops "Pig".
             */
            public int getFailedHeadCount() {
                return failedPigHeadCount;
            }

            /**
             * Writes the failedPigHeadCount field; no check against pigHeadCount or
             * successPigHeadCount.
             */
            public void setFailedHeadCount(int failedPigHeadCount) {
                this.failedPigHeadCount = failedPigHeadCount;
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

            public int getSuccessPigHeadCount() {
                return successPigHeadCount;
            }

            public void setSuccessPigHeadCount(int successPigHeadCount) {
                this.successPigHeadCount = successPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: description, failed count, flag byte, total, success count, event type.
                // The constructor below must read in this sequence.
                dest.writeString(this.eventDescString);
                dest.writeInt(this.failedPigHeadCount);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.successPigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Zero counts, false flag and null strings until set.
             */
            public GuideCountBean() {
            }

            /**
             * Mirrors writeToParcel, so eventType comes last here too despite being the first
             * field declared.
             */
            protected GuideCountBean(Parcel in) {
                this.eventDescString = in.readString();
                this.failedPigHeadCount = in.readInt();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.successPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            public static final Creator<GuideCountBean> CREATOR = new Creator<GuideCountBean>() {
                @Override
                public GuideCountBean createFromParcel(Parcel source) {
                    return new GuideCountBean(source);
                }

                @Override
                public GuideCountBean[] newArray(int size) {
                    return new GuideCountBean[size];
                }
            };
        }

        /**
         * Mating statistics with head counts for the first to the fourth insemination, overall
         * counts and semen use. None of these values are checked against one another.
         */
        public static class MatCountBean implements Parcelable {
            private String eventDescString;
            private int firstInseminationPigHeadCount;
            private int fourthInseminationPigHeadCount;
            private int inseminationCount;
            private boolean needShow;
            private int pigHeadCount;
            private int productedPigHeadCount;
            private int reservedPigHeadCount;
            private int secondInseminationPigHeadCount;
            private int thirdInseminationPigHeadCount;
            private int usedSemenCount;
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

            public int getFirstInseminationPigHeadCount() {
                return firstInseminationPigHeadCount;
            }

            public void setFirstInseminationPigHeadCount(int firstInseminationPigHeadCount) {
                this.firstInseminationPigHeadCount = firstInseminationPigHeadCount;
            }

            public int getFourthInseminationPigHeadCount() {
                return fourthInseminationPigHeadCount;
            }

            public void setFourthInseminationPigHeadCount(int fourthInseminationPigHeadCount) {
                this.fourthInseminationPigHeadCount = fourthInseminationPigHeadCount;
            }

            public int getInseminationCount() {
                return inseminationCount;
            }

            public void setInseminationCount(int inseminationCount) {
                this.inseminationCount = inseminationCount;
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

            public int getProductedPigHeadCount() {
                return productedPigHeadCount;
            }

            public void setProductedPigHeadCount(int productedPigHeadCount) {
                this.productedPigHeadCount = productedPigHeadCount;
            }

            public int getReservedPigHeadCount() {
                return reservedPigHeadCount;
            }

            public void setReservedPigHeadCount(int reservedPigHeadCount) {
                this.reservedPigHeadCount = reservedPigHeadCount;
            }

            public int getSecondInseminationPigHeadCount() {
                return secondInseminationPigHeadCount;
            }

            public void setSecondInseminationPigHeadCount(int secondInseminationPigHeadCount) {
                this.secondInseminationPigHeadCount = secondInseminationPigHeadCount;
            }

            public int getThirdInseminationPigHeadCount() {
                return thirdInseminationPigHeadCount;
            }

            public void setThirdInseminationPigHeadCount(int thirdInseminationPigHeadCount) {
                this.thirdInseminationPigHeadCount = thirdInseminationPigHeadCount;
            }

            public int getUsedSemenCount() {
                return usedSemenCount;
            }

            public void setUsedSemenCount(int usedSemenCount) {
                this.usedSemenCount = usedSemenCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout follows declaration order, not insemination order: description, first,
                // fourth, insemination count, flag, total, produced, reserved, second, third,
                // semen used, event type. For example, first 4 and second 2 are not next to each
                // other in the parcel; eight other values lie between them.
                dest.writeString(this.eventDescString);
                // The fourth-insemination count follows the first directly; the reader must keep
                // that pairing rather than reorder by number.
                dest.writeInt(this.firstInseminationPigHeadCount);
                dest.writeInt(this.fourthInseminationPigHeadCount);
                dest.writeInt(this.inseminationCount);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.productedPigHeadCount);
                dest.writeInt(this.reservedPigHeadCount);
                dest.writeInt(this.secondInseminationPigHeadCount);
                dest.writeInt(this.thirdInseminationPigHeadCount);
                dest.writeInt(this.usedSemenCount);
                dest.writeString(this.eventType);
            }

            /**
             * Zero counts, false flag and null strings until set.
             */
            public MatCountBean() {
            }

            /**
             * Mirrors writeToParcel with twelve reads; second and third come after reserved, as
             * written.
             */
            protected MatCountBean(Parcel in) {
                this.eventDescString = in.readString();
                this.firstInseminationPigHeadCount = in.readInt();
                this.fourthInseminationPigHeadCount = in.readInt();
                this.inseminationCount = in.readInt();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.productedPigHeadCount = in.readInt();
                this.reservedPigHeadCount = in.readInt();
                this.secondInseminationPigHeadCount = in.readInt();
                this.thirdInseminationPigHeadCount = in.readInt();
                this.usedSemenCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Located through the class name written for matCount in
             * ReproductionProcessForPigBean.
             */
            public static final Creator<MatCountBean> CREATOR = new Creator<MatCountBean>() {
                @Override
                public MatCountBean createFromParcel(Parcel source) {
                    return new MatCountBean(source);
                }

                @Override
                public MatCountBean[] newArray(int size) {
                    return new MatCountBean[size];
                }
            };
        }

        /**
         * Piglet foster counts with the shared DailyBoarCommonEntity layout.
         */
        public static class PigletFosterCountBean extends DailyBoarCommonEntity implements Parcelable {
            public PigletFosterCountBean() {
            }

            protected PigletFosterCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<PigletFosterCountBean> CREATOR = new Creator<PigletFosterCountBean>() {
                @Override
                public PigletFosterCountBean createFromParcel(Parcel source) {
                    return new PigletFosterCountBean(source);
                }

                @Override
                public PigletFosterCountBean[] newArray(int size) {
                    return new PigletFosterCountBean[size];
                }
            };
        }

        /**
         * Pregnancy-check statistics: a total and five outcome head counts. Nothing enforces that
         * the outcome counts add up to pigHeadCount.
         */
        public static class PregCheckCountBean implements Parcelable {
            private String eventDescString;
            private boolean needShow;
            private int pigHeadCount;
            private int pregCheckAbortionPigHeadCount;
            private int pregCheckEmptyPigHeadCount;
            private int pregCheckIndeterminacyPigHeadCount;
            private int pregCheckNegativePigHeadCount;
            private int pregCheckReturnedRstrusPigHeadCount;
            private String eventType;

            /**
             * Accessor order differs from field order; only the writeToParcel and constructor
             * sequences define the parcel layout.
             */
            public int getPregCheckEmptyPigHeadCount() {
                return pregCheckEmptyPigHeadCount;
            }

            public void setPregCheckEmptyPigHeadCount(int pregCheckEmptyPigHeadCount) {
                this.pregCheckEmptyPigHeadCount = pregCheckEmptyPigHeadCount;
            }

            public int getPregCheckIndeterminacyPigHeadCount() {
                return pregCheckIndeterminacyPigHeadCount;
            }

            public void setPregCheckIndeterminacyPigHeadCount(int pregCheckIndeterminacyPigHeadCount) {
                this.pregCheckIndeterminacyPigHeadCount = pregCheckIndeterminacyPigHeadCount;
            }

            public int getPregCheckNegativePigHeadCount() {
                return pregCheckNegativePigHeadCount;
            }

            public void setPregCheckNegativePigHeadCount(int pregCheckNegativePigHeadCount) {
                this.pregCheckNegativePigHeadCount = pregCheckNegativePigHeadCount;
            }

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

            public int getPregCheckAbortionPigHeadCount() {
                return pregCheckAbortionPigHeadCount;
            }

            public void setPregCheckAbortionPigHeadCount(int pregCheckAbortionPigHeadCount) {
                this.pregCheckAbortionPigHeadCount = pregCheckAbortionPigHeadCount;
            }

            /**
             * Returns the stored count; the name is used as it stands in the field and both
             * accessors.
             */
            public int getPregCheckReturnedRstrusPigHeadCount() {
                return pregCheckReturnedRstrusPigHeadCount;
            }

            public void setPregCheckReturnedRstrusPigHeadCount(int pregCheckReturnedRstrusPigHeadCount) {
                this.pregCheckReturnedRstrusPigHeadCount = pregCheckReturnedRstrusPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: description, flag byte, total, abortion, empty, indeterminacy, negative,
                // returned count, event type, matching field declaration order. The constructor
                // below reads the same nine steps.
                dest.writeString(this.eventDescString);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.pregCheckAbortionPigHeadCount);
                dest.writeInt(this.pregCheckEmptyPigHeadCount);
                dest.writeInt(this.pregCheckIndeterminacyPigHeadCount);
                dest.writeInt(this.pregCheckNegativePigHeadCount);
                dest.writeInt(this.pregCheckReturnedRstrusPigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Zero counts, false flag and null strings until set.
             */
            public PregCheckCountBean() {
            }

            /**
             * Mirrors writeToParcel. A read order that followed the accessor order instead (empty,
             * indeterminacy, negative first) would scramble the outcome counts.
             */
            protected PregCheckCountBean(Parcel in) {
                this.eventDescString = in.readString();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.pregCheckAbortionPigHeadCount = in.readInt();
                this.pregCheckEmptyPigHeadCount = in.readInt();
                this.pregCheckIndeterminacyPigHeadCount = in.readInt();
                this.pregCheckNegativePigHeadCount = in.readInt();
                this.pregCheckReturnedRstrusPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Found through the class name written for pregCheckCount.
             */
            public static final Creator<PregCheckCountBean> CREATOR = new Creator<PregCheckCountBean>() {
                @Override
                public PregCheckCountBean createFromParcel(Parcel source) {
                    return new PregCheckCountBean(source);
                }

                @Override
                public PregCheckCountBean[] newArray(int size) {
                    return new PregCheckCountBean[size];
                }
            };
        }

        /**
         * Rutting counts with the shared DailyBoarCommonEntity layout.
         */
        public static class RuttingCountBean extends DailyBoarCommonEntity implements Parcelable {
            public RuttingCountBean() {
            }

            protected RuttingCountBean(Parcel in) {
                super(in);
            }

            public static final Creator<RuttingCountBean> CREATOR = new Creator<RuttingCountBean>() {
                @Override
                public RuttingCountBean createFromParcel(Parcel source) {
                    return new RuttingCountBean(source);
                }

                @Override
                public RuttingCountBean[] newArray(int size) {
                    return new RuttingCountBean[size];
                }
            };
        }

        /**
         * Semen collection statistics. The qualified and unqualified head counts are not checked
         * to sum to pigHeadCount, and generateSemenCount is stored independently of them.
         */
        public static class SemenCountBean implements Parcelable {
            private String eventDescString;
            private int generateSemenCount;
            private boolean needShow;
            private int pigHeadCount;
            private int qualifiedPigHeadCount;
            private int unqualifiedPigHeadCount;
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

            public int getGenerateSemenCount() {
                return generateSemenCount;
            }

            public void setGenerateSemenCount(int generateSemenCount) {
                this.generateSemenCount = generateSemenCount;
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

            public int getQualifiedPigHeadCount() {
                return qualifiedPigHeadCount;
            }

            public void setQualifiedPigHeadCount(int qualifiedPigHeadCount) {
                this.qualifiedPigHeadCount = qualifiedPigHeadCount;
            }

            public int getUnqualifiedPigHeadCount() {
                return unqualifiedPigHeadCount;
            }

            public void setUnqualifiedPigHeadCount(int unqualifiedPigHeadCount) {
                this.unqualifiedPigHeadCount = unqualifiedPigHeadCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: description, generated count, flag byte, total, qualified, unqualified,
                // event type; the constructor below reads in the same order.
                dest.writeString(this.eventDescString);
                dest.writeInt(this.generateSemenCount);
                dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.pigHeadCount);
                dest.writeInt(this.qualifiedPigHeadCount);
                dest.writeInt(this.unqualifiedPigHeadCount);
                dest.writeString(this.eventType);
            }

            /**
             * Zero counts, false flag and null strings until set.
             */
            public SemenCountBean() {
            }

            /**
             * Mirrors writeToParcel; the flag read sits third, after the generated count, as
             * written.
             */
            protected SemenCountBean(Parcel in) {
                this.eventDescString = in.readString();
                this.generateSemenCount = in.readInt();
                this.needShow = in.readByte() != 0;
                this.pigHeadCount = in.readInt();
                this.qualifiedPigHeadCount = in.readInt();
                this.unqualifiedPigHeadCount = in.readInt();
                this.eventType = in.readString();
            }

            /**
             * Found through the class name written for semenCount in
             * ReproductionProcessForPigBean.
             */
            public static final Creator<SemenCountBean> CREATOR = new Creator<SemenCountBean>() {
                @Override
                public SemenCountBean createFromParcel(Parcel source) {
                    return new SemenCountBean(source);
                }

                @Override
                public SemenCountBean[] newArray(int size) {
                    return new SemenCountBean[size];
                }
            };
        }

        /**
         * Weaning counts, the last child of the reproduction group, with the shared
         * DailyBoarCommonEntity layout.
         */
        public static class WeanCountBean extends DailyBoarCommonEntity implements Parcelable {
            public WeanCountBean() {
            }

            /**
             * Pure delegation to DailyBoarCommonEntity for reading; any field added here would
             * need its own write and a matching read after this call.
             */
            protected WeanCountBean(Parcel in) {
                super(in);
            }

            /**
             * Rebuilds a WeanCountBean, the type of the weanCount field it is assigned to.
             */
            public static final Creator<WeanCountBean> CREATOR = new Creator<WeanCountBean>() {
                @Override
                public WeanCountBean createFromParcel(Parcel source) {
                    return new WeanCountBean(source);
                }

                @Override
                public WeanCountBean[] newArray(int size) {
                    return new WeanCountBean[size];
                }
            };
        }
    }
}
