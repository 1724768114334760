/*
 * Groups the breeding daily figures into a two-level tree. An operation count sits beside two
 * beans: one holds the piglet register and select-remain counts, the other a transfer-reserve
 * count, and each leaf is a DailyBreedingCommonEntity subtype. The whole tree is Parcelable. Each
 * writeToParcel passes its children to writeParcelable, which records their class names, and each
 * Parcel constructor reads them back through readParcelable and the child class's CREATOR. So
 * every write at any level must be mirrored by a read in the same position.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 繁殖日间数据中，通过日间头数分为：属于哺育哺乳的日间数据，另一个为日间头数
 */

public class DailyBreedingResult implements Parcelable{

    /**
     * breedingProcessForPiglet : {"pigletRegisterCount":{"boarPigHeadCount":0,"eventDescString":"","litterCount":0,"needShow":false,"pigHeadCount":0,"sowPigHeadCount":0},"selectRemainCount":{"boarPigHeadCount":0,"eventDescString":"","litterCount":0,"needShow":false,"pigHeadCount":0,"sowPigHeadCount":0}}
     * operationCount : 0
     * populationChangeForBreedingPig : {"transferReserveCount":{"boarPigHeadCount":0,"eventDescString":"","litterCount":0,"needShow":false,"pigHeadCount":0,"sowPigHeadCount":0}}
     */

    private BreedingProcessForPigletBean breedingProcessForPiglet;
    /**
     * This is a plain int that defaults to 0; it is parceled between the two beans, not inside
     * either of them.
     */
    private int operationCount;
    private PopulationChangeForBreedingPigBean populationChangeForBreedingPig;

    public BreedingProcessForPigletBean getBreedingProcessForPiglet() {
        return breedingProcessForPiglet;
    }

    public void setBreedingProcessForPiglet(BreedingProcessForPigletBean breedingProcessForPiglet) {
        this.breedingProcessForPiglet = breedingProcessForPiglet;
    }

    public int getOperationCount() {
        return operationCount;
    }

    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }

    public PopulationChangeForBreedingPigBean getPopulationChangeForBreedingPig() {
        return populationChangeForBreedingPig;
    }

    public void setPopulationChangeForBreedingPig(PopulationChangeForBreedingPigBean populationChangeForBreedingPig) {
        this.populationChangeForBreedingPig = populationChangeForBreedingPig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stream is bean, int, bean. Moving any of these writes without moving the matching
        // read misaligns everything after it. writeParcelable also accepts a null bean, which
        // comes back as null.
        dest.writeParcelable(this.breedingProcessForPiglet, flags);
        dest.writeInt(this.operationCount);
        dest.writeParcelable(this.populationChangeForBreedingPig, flags);
    }

    public DailyBreedingResult() {
    }

    protected DailyBreedingResult(Parcel in) {
        // readParcelable looks up the CREATOR of the class name stored in the stream using this
        // loader. The reads mirror the write order: bean, int, bean.
        this.breedingProcessForPiglet = in.readParcelable(BreedingProcessForPigletBean.class.getClassLoader());
        this.operationCount = in.readInt();
        this.populationChangeForBreedingPig = in.readParcelable(PopulationChangeForBreedingPigBean.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<DailyBreedingResult> CREATOR = new Parcelable.Creator<DailyBreedingResult>() {
        @Override
        public DailyBreedingResult createFromParcel(Parcel source) {
            return new DailyBreedingResult(source);
        }

        @Override
        public DailyBreedingResult[] newArray(int size) {
            return new DailyBreedingResult[size];
        }
    };

    /**
     * This is the inner level holding the piglet register and select-remain counts. Being static,
     * it keeps no reference to an enclosing DailyBreedingResult and can be built on its own.
     */
    public static class BreedingProcessForPigletBean implements Parcelable{
        /**
         * pigletRegisterCount : {"boarPigHeadCount":0,"eventDescString":"","litterCount":0,"needShow":false,"pigHeadCount":0,"sowPigHeadCount":0}
         * selectRemainCount : {"boarPigHeadCount":0,"eventDescString":"","litterCount":0,"needShow":false,"pigHeadCount":0,"sowPigHeadCount":0}
         */

        private PigletRegisterCountBean pigletRegisterCount;
        /**
         * The two counts use distinct subtypes even though neither adds fields. The getter types
         * tell them apart, and each one unparcels through its own CREATOR.
         */
        private SelectRemainCountBean selectRemainCount;

        public PigletRegisterCountBean getPigletRegisterCount() {
            return pigletRegisterCount;
        }

        public void setPigletRegisterCount(PigletRegisterCountBean pigletRegisterCount) {
            this.pigletRegisterCount = pigletRegisterCount;
        }

        public SelectRemainCountBean getSelectRemainCount() {
            return selectRemainCount;
        }

        public void setSelectRemainCount(SelectRemainCountBean selectRemainCount) {
            this.selectRemainCount = selectRemainCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The register count is written before the select-remain count, matching the two reads
            // in the Parcel constructor. A null count is written as a null marker and read back as
            // null.
            dest.writeParcelable(this.pigletRegisterCount, flags);
            dest.writeParcelable(this.selectRemainCount, flags);
        }

        public BreedingProcessForPigletBean() {
        }

        /**
         * Each loader belongs to the declared field type, so the subtype's CREATOR rebuilds the
         * value that gets assigned here.
         */
        protected BreedingProcessForPigletBean(Parcel in) {
            this.pigletRegisterCount = in.readParcelable(PigletRegisterCountBean.class.getClassLoader());
            this.selectRemainCount = in.readParcelable(SelectRemainCountBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<BreedingProcessForPigletBean> CREATOR = new Parcelable.Creator<BreedingProcessForPigletBean>() {
            @Override
            public BreedingProcessForPigletBean createFromParcel(Parcel source) {
                return new BreedingProcessForPigletBean(source);
            }

            @Override
            public BreedingProcessForPigletBean[] newArray(int size) {
                return new BreedingProcessForPigletBean[size];
            }
        };

        /**
         * Adds no fields or logic. The type and its own CREATOR identify the register count, and
         * the constructor passes the Parcel straight to the base reader.
         */
        public static class PigletRegisterCountBean extends DailyBreedingCommonEntity{
            public PigletRegisterCountBean() {
            }

            protected PigletRegisterCountBean(Parcel in) {
                super(in);
            }

            /**
             * This hides the inherited CREATOR. readParcelable finds CREATOR by the stored class
             * name, so it returns this subtype, which the typed field can accept, rather than a
             * base instance.
             */
            public static final Parcelable.Creator<PigletRegisterCountBean> CREATOR = new Parcelable.Creator<PigletRegisterCountBean>() {
                @Override
                public PigletRegisterCountBean createFromParcel(Parcel source) {
                    return new PigletRegisterCountBean(source);
                }

                @Override
                public PigletRegisterCountBean[] newArray(int size) {
                    return new PigletRegisterCountBean[size];
                }
            };
        }

        /**
         * This has the same shape as PigletRegisterCountBean. Only the type name and CREATOR
         * differ, and that is what keeps the select-remain count distinct when parceled.
         */
        public static class SelectRemainCountBean extends DailyBreedingCommonEntity{
            public SelectRemainCountBean() {
            }

            protected SelectRemainCountBean(Parcel in) {
                super(in);
            }

            /**
             * This hides the base CREATOR in the same way, so unparceling yields a
             * SelectRemainCountBean.
             */
            public static final Parcelable.Creator<SelectRemainCountBean> CREATOR = new Parcelable.Creator<SelectRemainCountBean>() {
                @Override
                public SelectRemainCountBean createFromParcel(Parcel source) {
                    return new SelectRemainCountBean(source);
                }

                @Override
                public SelectRemainCountBean[] newArray(int size) {
                    return new SelectRemainCountBean[size];
                }
            };
        }
    }

    /**
     * This is the second branch of the tree and holds only the transfer-reserve count. It is
     * parceled as one nested object after operationCount.
     */
    public static class PopulationChangeForBreedingPigBean implements Parcelable{
        /**
         * transferReserveCount : {"boarPigHeadCount":0,"eventDescString":"","litterCount":0,"needShow":false,"pigHeadCount":0,"sowPigHeadCount":0}
         */

        private TransferReserveCountBean transferReserveCount;

        public TransferReserveCountBean getTransferReserveCount() {
            return transferReserveCount;
        }

        public void setTransferReserveCount(TransferReserveCountBean transferReserveCount) {
            this.transferReserveCount = transferReserveCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes a single nested Parcelable; a null count is written as a null marker and read
            // back as null.
            dest.writeParcelable(this.transferReserveCount, flags);
        }

        public PopulationChangeForBreedingPigBean() {
        }

        protected PopulationChangeForBreedingPigBean(Parcel in) {
            // Uses TransferReserveCountBean's loader so that its own CREATOR, not the base one,
            // rebuilds the count.
            this.transferReserveCount = in.readParcelable(TransferReserveCountBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<PopulationChangeForBreedingPigBean> CREATOR = new Parcelable.Creator<PopulationChangeForBreedingPigBean>() {
            @Override
            public PopulationChangeForBreedingPigBean createFromParcel(Parcel source) {
                return new PopulationChangeForBreedingPigBean(source);
            }

            @Override
            public PopulationChangeForBreedingPigBean[] newArray(int size) {
                return new PopulationChangeForBreedingPigBean[size];
            }
        };

        /**
         * Like the count types above, adds no fields to DailyBreedingCommonEntity.
         */
        public static class TransferReserveCountBean extends DailyBreedingCommonEntity{
            public TransferReserveCountBean() {
            }

            protected TransferReserveCountBean(Parcel in) {
                super(in);
            }

            /**
             * Hides the inherited CREATOR so the value read back has the subtype the field
             * expects.
             */
            public static final Parcelable.Creator<TransferReserveCountBean> CREATOR = new Parcelable.Creator<TransferReserveCountBean>() {
                @Override
                public TransferReserveCountBean createFromParcel(Parcel source) {
                    return new TransferReserveCountBean(source);
                }

                @Override
                public TransferReserveCountBean[] newArray(int size) {
                    return new TransferReserveCountBean[size];
                }
            };
        }
    }
}
